/*
 * Spins a view one full turn over 600 ms through a single shared ObjectAnimator field, which each
 * new call overwrites and stopXuanzhuan halts and clears.
 */
package com.lormelix.mijiao.utils

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View

//动画工具类
object AnimUitls {
    /**
     * Holds only the most recently started spin, and is null once it ends or is stopped.
     */
    var rotation: ObjectAnimator? = null
    /*旋转动画*/
    fun xuanzhuan(view: View) {
        // Animating the rotation property from 0 to 360 degrees gives exactly one full turn.
        rotation = ObjectAnimator.ofFloat(view, "rotation", 0f, 360f)
        rotation?.setDuration(600)
        rotation?.start()
        rotation?.addListener(object : Animator.AnimatorListener{
            override fun onAnimationStart(animation: Animator) {

            }

            // Clears the shared field when this turn ends, unless a newer turn has replaced it.
            override fun onAnimationEnd(animation: Animator) {
                if(rotation===animation){
                    rotation?.pause()
                    rotation?.cancel()
                    rotation=null
                }
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {

            }

        })

    }

    fun stopXuanzhuan(){
        if(rotation!=null){
            rotation?.pause()
            rotation?.cancel()
            rotation=null
        }
    }
}
