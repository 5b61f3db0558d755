/*
 * Shared click listener that shows the share-explanation dialog. It uses the text stored by
 * SetContentObserver, or a built-in default while none has arrived.
 */
package com.lormelix.mijiao.activity

import android.view.View
import com.valtemex.common.view.DialogHelper

object ExoDialogShareExplainListener : View.OnClickListener {
    var content: String? = null

    override fun onClick(v: View) {
        DialogHelper.showDialog(v.context, "分享说明", content ?: "分享文章给好友阅读即可获得收益", "知道了", "", true, null)
    }
}
