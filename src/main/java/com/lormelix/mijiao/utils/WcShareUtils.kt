/*
 * Sends one image file, given by path, to WeChat as an ACTION_SEND with a file Uri. The target
 * screen is a chat for shareImages or the timeline for sharePictureToTimeLine; both call share
 * with a different activity name.
 */
package com.lormelix.mijiao.utils

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.StrictMode
import com.valtemex.common.utils.ToastUtil
import java.io.File

//图片分享到微信好友 / 朋友圈
object WcShareUtils {
    fun shareImages(context: Context, path: String) = share(context, path, "com.tencent.mm.ui.tools.ShareImgUI")

    fun sharePictureToTimeLine(context: Context, path: String) = share(context, path, "com.tencent.mm.ui.tools.ShareToTimeLineUI")

    private fun share(context: Context, path: String, ui: String) {
        StrictMode.setVmPolicy(StrictMode.VmPolicy.Builder().build())
        try {
            // NEW_TASK is set because context need not be an activity.
            context.startActivity(Intent(Intent.ACTION_SEND).setComponent(ComponentName("com.tencent.mm", ui)).setType("image/*")
                .putExtra(Intent.EXTRA_STREAM, Uri.fromFile(File(path))).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        } catch (e: Exception) {
            // Any failure to start the target screen shows a not-installed toast instead of
            // propagating.
            ToastUtil.showToast(context, "您还没有安装微信")
        }
    }
}
