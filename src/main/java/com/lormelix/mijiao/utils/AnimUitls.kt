package com.lormelix.mijiao.utils

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View

//动画工具类
object AnimUitls {
    /**
     * Holds one rotation shared by all views, so a new call to xuanzhuan replaces the view that
     * stopXuanzhuan can stop.
     */
    var rotation1: ObjectAnimator? = null
    /*旋转动画*/
    fun xuanzhuan(view: View) {
        // Turns the view once, from 0 to 360 degrees, over 600 ms.
        rotation1 = ObjectAnimator.ofFloat(view, "rotation", 0f, 360f)
        rotation1?.setDuration(600)
        rotation1?.start()
        rotation1?.addListener(object : Animator.AnimatorListener{
            override fun onAnimationStart(animation: Animator) {

            }

            // Clears the shared field when this turn ends, unless a newer turn has replaced it.
            override fun onAnimationEnd(animation: Animator) {
                if(rotation1===animation){
                    rotation1?.pause()
                    rotation1?.cancel()
                    rotation1=null
                }
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {

            }

        })

    }

    /**
     * Does nothing when no rotation is held.
     */
    fun stopXuanzhuan(){
        if(rotation1!=null){
            rotation1?.pause()
            rotation1?.cancel()
            rotation1=null
        }
    }
}
