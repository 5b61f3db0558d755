/*
 * Shows a centered popup built from the loading_dialog layout, with an image that spins while the
 * popup is open. onCreate builds and starts the rotation animator after the layout is inflated,
 * and onDestroy cancels it, so the lateinit animator must be set before onDestroy runs.
 */
package com.lormelix.mijiao.view

import android.animation.ObjectAnimator
import android.content.Context
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import com.lxj.xpopup.animator.PopupAnimator
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.lormelix.mijiao.R

class LoadingDialog(context: Context, var msg: String) : CenterPopupView(context) {
    lateinit var xuanzhuan: ObjectAnimator
    override fun onCreate() {
        super.onCreate()
        // Rotates loading_iv from 0 to 360 degrees every 1800 ms with a linear interpolator and
        // endless repeats, so the speed stays constant.
        xuanzhuan = ObjectAnimator.ofFloat(
            findViewById<ImageView>(R.id.loading_iv), "rotation",
            0f,
            360f
        )
        xuanzhuan.repeatCount = ObjectAnimator.INFINITE
        xuanzhuan.duration = 1800
        xuanzhuan.interpolator = LinearInterpolator()
        xuanzhuan.start()
    }

    override fun onDestroy() {
        super.onDestroy()
        // An INFINITE animator only stops when cancelled, so this ends the spinning.
        xuanzhuan.cancel()
    }

    override fun getMaxWidth(): Int {
        // Caps width at 80 percent of the window, so a 1000 px window gives an 800 px cap even
        // though getPopupWidth asks for the full width.
        return (XPopupUtils.getWindowWidth(context) * 0.8f).toInt()
    }

    override fun getMaxHeight(): Int {
        return (XPopupUtils.getScreenHeight(context))
    }

    override fun getPopupAnimator(): PopupAnimator? {
        return super.getPopupAnimator()
    }

    override fun getPopupWidth(): Int {
        return XPopupUtils.getWindowWidth(context)
    }

    override fun getPopupHeight(): Int {
        return XPopupUtils.getScreenHeight(context)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.loading_dialog
    }
}
