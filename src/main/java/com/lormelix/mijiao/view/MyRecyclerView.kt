/*
 * Decides, for each gesture, whether the parent may intercept touches. On down it blocks parent
 * interception. On move it keeps blocking for vertical drags and releases once a horizontal drag
 * passes 90 px. On up or cancel it releases again. startX and startY hold the down point that
 * every move is compared against.
 */
package com.lormelix.mijiao.view

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

class MyRecyclerView : RecyclerView {
    var startX = 0
    var startY = 0
    private var mTouchSlop: Int

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val configuration = ViewConfiguration.get(context)
        mTouchSlop = configuration.scaledTouchSlop
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // ev is force-unwrapped, so a null event throws here.
        when (ev!!.action) {
            MotionEvent.ACTION_DOWN -> {
                startX = ev.x.toInt()
                startY = ev.y.toInt()
                parent.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                //父view不拦截触摸事件
                val endX = ev.x.toInt()
                val endY = ev.y.toInt()
                val disX = abs(endX - startX)
                val disY = abs(endY - startY)
                // Example: down at (100,100) and move to (200,130) give disX 100 and disY 30;
                // since 100 > 90 the parent may take over, while a move to (150,130) gives disX 50
                // and leaves blocking unchanged.
                if (disX > disY) {
                    Log.e("ACTIONdisX > disY:",disX.toString())
                    if (disX > 90)
                        parent.requestDisallowInterceptTouchEvent(false)
                } else {
                    // Vertical or equal movement keeps the parent out, so this list gets the
                    // scroll.
                    parent.requestDisallowInterceptTouchEvent(true)
                }
            }
            MotionEvent.ACTION_UP -> {
                // Ending the gesture hands interception back to the parent before the next touch.
                parent.requestDisallowInterceptTouchEvent(false)
            }
            MotionEvent.ACTION_CANCEL -> parent.requestDisallowInterceptTouchEvent(false)
            else -> {
            }
        }
        // Normal RecyclerView dispatch always follows; the flags above only affect the parent.
        return super.dispatchTouchEvent(ev)
    }


}
