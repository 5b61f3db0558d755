/*
 * Copies content to the clipboard under label, shows a toast, then tries to open WeChat's launcher
 * screen. If starting that screen throws, WcUtils.checkWcInstall is called instead.
 */
package com.lormelix.mijiao.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.valtemex.common.utils.ToastUtil
import com.jalvinor.utils.wc.WcUtils

//复制内容并打开微信
object WCHelper {
    fun copyAnnOpenWechat(label: String, content: String, activity: AppCompatActivity) {
        val cmb = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The copy happens before the launch attempt, so the text stays on the clipboard even when
        // opening fails.
        cmb.setPrimaryClip(ClipData.newPlainText(label, content))
        ToastUtil.showToast(activity, "复制成功")
        try {
            // The explicit component makes startActivity throw when no such activity exists, which
            // routes that case into the catch.
            activity.startActivity(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setComponent(ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI")).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        } catch (e: Exception) {
            WcUtils.checkWcInstall(activity)
        }
    }
}
