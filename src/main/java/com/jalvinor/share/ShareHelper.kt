/*
 * A singleton entry point for sharing that sets up the Umeng SDK and sends each share request to
 * ShareActivity when the matching plugin record exists. If the record is missing, it offers a
 * dialog that opens that plugin's download page in a browser. The "wechat_friend" platform is
 * checked against the _qun record, name and URL, and every other platform uses the default set,
 * all read from SharePluginConfig's global state.
 */
package com.jalvinor.share

import android.app.AlertDialog
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import com.umeng.socialize.PlatformConfig
import com.umeng.socialize.UMShareAPI
import com.jalvinor.share.constants.SharePluginConfig
import com.jalvinor.share.modle.ShareBean
import com.jalvinor.share.ui.ShareActivity
import kotlin.LazyThreadSafetyMode

class ShareHelper private constructor() {
    var shareBean: ShareBean? = null
    var shareMoney: String? = "0.0"

    companion object {
        /**
         * Created on first access, and SYNCHRONIZED mode means concurrent first calls still share
         * one instance. JvmName gives Java callers an instance() getter.
         */
        @get:JvmName("instance") val instance: ShareHelper by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED, initializer = { ShareHelper() })
        fun getInstance() = instance
    }

    fun initShareConfig(context: Context) {
        PlatformConfig.setWeixin("YOUR_WEIXIN_APP_ID", "YOUR_WEIXIN_APP_SECRET")
        UMShareAPI.get(context)
        com.umeng.socialize.Config.DEBUG = false
    }

    fun openShare(context: Context, shareBean: ShareBean) {
        when (shareBean.platform) {
            // Friend shares go through the separate group-share plugin
            "wechat_friend" -> {
                // A null record means the plugin is not set up, so the user is offered the
                // download instead of the share screen.
                if (SharePluginConfig.wcShareBean_qun == null) {
                    showInstallDialog_qun(context)
                    return
                }
                ShareActivity.newInstance(context, shareBean)
            }
            else -> {
                if (SharePluginConfig.wcShareBean == null) {
                    showInstallDialog(context)
                    return
                }
                ShareActivity.newInstance(context, shareBean)
            }
        }
    }

    fun openBrowser(context: Context, url: String?) {
        // A null or empty URL returns silently, so no ACTION_VIEW is started.
        if (TextUtils.isEmpty(url)) return
        val uri: Uri = Uri.parse(url)
        context.startActivity(Intent(Intent.ACTION_VIEW, uri))
    }

    fun showInstallDialog(context: Context) {
        // No dialog is shown without a download URL, because the positive button would have
        // nothing to open.
        if (TextUtils.isEmpty(SharePluginConfig.downloadUrl)) return
        // The message names the plugin when shareName is set and otherwise uses a generic prompt.
        val message = if (TextUtils.isEmpty(SharePluginConfig.shareName)) "没有安装相关的分享插件，是否下载安装"
        else "需要安装${SharePluginConfig.shareName}才可以正常分享文章，是否下载安装？"
        // Any exception while building or showing the dialog is swallowed, so no prompt appears.
        try {
            val dialog = AlertDialog.Builder(context)
                    .setTitle("提示").setMessage(message)
                    .setNegativeButton("取消") { dialog, _ ->
                        dialog.dismiss()
                    }.setPositiveButton("确定") { dialog, _ ->
                        openBrowser(context, SharePluginConfig.downloadUrl)
                        dialog.dismiss()
                    }.create()
            dialog.show()
        } catch (e: Exception) {
        }
    }

    fun showInstallDialog_qun(context: Context) {
        // This is the same flow as showInstallDialog, but it reads the _qun name and URL.
        if (TextUtils.isEmpty(SharePluginConfig.downloadUrl_qun)) return
        val message = if (TextUtils.isEmpty(SharePluginConfig.shareName_qun)) "没有安装相关的分享插件，是否下载安装"
        else "需要安装${SharePluginConfig.shareName_qun}才可以正常分享文章，是否下载安装？"
        try {
            val dialog = AlertDialog.Builder(context)
                    .setTitle("提示").setMessage(message)
                    .setNegativeButton("取消") { dialog, _ ->
                        dialog.dismiss()
                    }.setPositiveButton("确定") { dialog, _ ->
                        openBrowser(context, SharePluginConfig.downloadUrl_qun)
                        dialog.dismiss()
                    }.create()
            dialog.show()
        } catch (e: Exception) {
        }
    }

    /**
     * Sends the text straight to a fixed activity in the com.tencent.mm package.
     * FLAG_ACTIVITY_NEW_TASK lets a context that is not an Activity start it.
     */
    private fun showLocationShare(context: Context, content: String) {
        val intent = Intent()
        val comp = ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI")
        intent.component = comp
        intent.action = Intent.ACTION_SEND
        intent.putExtra(Intent.EXTRA_TEXT, content)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
    }
}
