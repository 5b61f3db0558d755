/*
 * Keeps at most one custom-view dialog open, like CustomerDialogHelper, but with a wider side
 * inset. Its field is separate from CustomerDialogHelper's, so one dialog from each helper can be
 * open at the same time.
 */
package com.valtemex.common.view

import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.WindowManager
import com.valtemex.common.R

object CustomerDialogHelper2 {

    /**
     * 全局唯一的dialog
     */
    var mDialog: Dialog? = null

    /**
     * 弹出dialog
     * @param context 上下文Context
     * @param contentView dialog的布局岐视图,布局里面的点击事件要自己写(null时dialog不会展示)
     */
    fun showDialog(context: Context, contentView: View?, cancleable: Boolean = true) {
        // A null view returns early and leaves the current dialog in place.
        if (contentView == null) return
        closeDialog()
        mDialog = Dialog(context, R.style.NormalDialogStyle)
        mDialog!!.setContentView(contentView)
        mDialog!!.setCancelable(cancleable)
        mDialog!!.setCanceledOnTouchOutside(cancleable)
        mDialog!!.show()
        // The width is set to MATCH_PARENT after show(). The 100 px padding on each side makes the
        // content 200 px narrower than the window.
        val window = mDialog!!.window
        val decorView = window!!.decorView
        val padding = 100
        decorView.setPadding(padding, 0, padding, 0)

        val wl = window.attributes
        wl.width = WindowManager.LayoutParams.MATCH_PARENT
        wl.height = WindowManager.LayoutParams.WRAP_CONTENT
        window.attributes = wl

    }

    fun closeDialog() {
        if (mDialog != null) {
            // Cancel fires any cancel listener; clearing the field makes a second call do nothing.
            mDialog!!.cancel()
            mDialog = null
        }
    }

    /**
     * Same as calling with cancleable = true.
     */
    fun showDialog(context: Context, view: View?) {
        showDialog(context, view, true)
    }

}
