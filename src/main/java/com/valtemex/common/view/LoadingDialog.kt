/*
 * Builds a centred, lightly dimmed loading dialog through the companion create factory, because
 * the constructor is private; hide is redirected to dismiss.
 */
package com.valtemex.common.view

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.WindowManager
import com.valtemex.common.R

class LoadingDialog private constructor(context: Context, theme: Int) : Dialog(
    context, theme
) {
    override fun show() {
        super.show()
    }

    /**
     * Dismisses this dialog, whichever create() call built it.
     */
    override fun hide() {
        dismiss()
    }

    companion object {
        /**
         * Holds only the dialog from the latest create call, which replaces it each time.
         */
        private lateinit var mDialog: LoadingDialog
        @SuppressLint("StaticFieldLeak")
        fun create(context: Context): LoadingDialog {
            mDialog = LoadingDialog(context, R.style.NormalDialogStyle)
            mDialog.setContentView(R.layout.layout_loading_view)
            mDialog.setCancelable(true)
            // The back key can cancel the dialog, but taps outside its window cannot.
            mDialog.setCanceledOnTouchOutside(false)
            mDialog.window!!.attributes.gravity = Gravity.CENTER
            val atr: WindowManager.LayoutParams = mDialog.window!!.attributes
            // 0.2 on dimAmount's 0 (no dimming) to 1 (fully dark) scale dims the content behind
            // slightly.
            atr.dimAmount = 0.2f
            mDialog.window!!.attributes = atr
            return mDialog
        }
    }
}
