/*
 * Opens a QQ chat or group-join link through an intent that carries only a URI built from the key.
 * If starting it fails, a dialog offers to open the QQ download page in whatever app views http
 * links.
 */
package com.jalvinor.utils.wc

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity

object QQUtils {

    fun jionQQorQQGroup(qqKey: String, type: Int, context: AppCompatActivity) {
        val intent = Intent()
        // Type 0 builds a one-to-one chat URI with the key as the uin, and type 1 builds a group
        // QR link with the key URL-encoded inside it; any other type leaves the intent without
        // data.
        when (type) {
            0 -> intent.data = Uri.parse("mqqwpa://im/chat?chat_type=wpa&uin=$qqKey")
            1 -> intent.data = Uri.parse(
                "mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26k%3D$qqKey"
            )
        }
        try {
            context.startActivity(intent)
        } catch (e: Exception) {
            showDownloadDialog(context)
            e.printStackTrace()
        }
    }

    private fun showDownloadDialog(context: AppCompatActivity) {

        val builder = AlertDialog.Builder(context)
        builder.setTitle("温馨提示")
        builder.setMessage("您还没有安装手机QQ,请先安装手机QQ!")
        builder.setPositiveButton("下载QQ", object : DialogInterface.OnClickListener {
            override fun onClick(dialog: DialogInterface?, which: Int) {
                downloadQQ(context)
                dialog?.cancel()
            }
        })
        builder.setNegativeButton("取消", DialogInterface.OnClickListener { dialog, _ -> dialog.cancel() })
        builder.show()

    }

    internal fun downloadQQ(context: Activity) {
        context.startActivity(Intent("android.intent.action.VIEW", Uri.parse("http://im.qq.com/download/")))
    }

}
