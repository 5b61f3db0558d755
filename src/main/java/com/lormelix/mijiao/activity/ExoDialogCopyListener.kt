/*
 * Handles the copy-link button. It walks the dialog's context back to the article screen. A user
 * with no saved token is sent to login; otherwise a type-3 share is recorded. The dialog is
 * cancelled in every case.
 */
package com.lormelix.mijiao.activity

import android.app.Dialog
import android.content.ContextWrapper
import android.content.Intent
import android.view.View
import com.valtemex.common.utils.data.SpUtils

//复制链接: 记录分享 (type 3), 回复后由 executShare 复制并打开微信
class ExoDialogCopyListener(private val dialog: Dialog) : View.OnClickListener {
    override fun onClick(v: View) {
        var context = dialog.context
        // Unwraps ContextWrapper layers until the article activity is found or no wrapper is left.
        while (context !is ArtrcleDetailsActivity && context is ContextWrapper) context = context.baseContext
        if (context is ArtrcleDetailsActivity) {
            if (SpUtils.decodeString("token").isEmpty()) {
                context.startActivity(Intent(context, LoginActivity::class.java))
            } else {
                context.shareType = 3
                // The article id falls back to 0 when the ARTICLEID extra is missing.
                context.vm.shareRecord(context.intent.getIntExtra("ARTICLEID", 0), 3)
            }
        }
        dialog.cancel()
    }
}
