/*
 * Builds a BaseDialogFragment, sets its arguments through getBudle before showing it, and passes
 * the callback; cancelable covers both back presses and outside touches.
 */
package com.valtemex.common.view

import android.content.Context

object DialogHelper {

    /**
     * @param cancelable 能否取消
     */
    fun showDialog(context: Context?, title: String?, msg: String?, positive: String?, negative: String?, cancelable: Boolean, callBack: DialogCallBack?){

        val fragment = BaseDialogFragment()
        fragment.arguments = BaseDialogFragment.getBudle(title, msg, positive, negative, cancelable)
        fragment.show(context,callBack)
    }
}
