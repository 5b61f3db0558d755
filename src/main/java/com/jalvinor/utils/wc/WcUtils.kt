/*
 * Looks for the WeChat package among the installed apps and offers a dialog to download its APK.
 * checkWcInstall does no check of its own and shows the prompt every time it is called.
 */
package com.jalvinor.utils.wc

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageInfo
import android.net.Uri
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity

/**
 * 微信相关
 */
object WcUtils {

    fun isWeixinAvilible(context: Context): Boolean {
        // Flags 0 requests plain package info; a linear scan compares each package name with the
        // WeChat package id, and a null list yields false.
        var packageInfo: List<PackageInfo>? = context.packageManager.getInstalledPackages(0)
        if (packageInfo != null) {
            for (i in packageInfo.indices) {
                if (packageInfo[i].packageName == "com.tencent.mm") {
                    return true
                }
            }
        }
        return false
    }

    /**
     * 提示未安装微信，并提供下载
     */
    fun checkWcInstall(context: AppCompatActivity) {
        val builder = AlertDialog.Builder(context)
        builder.setTitle("温馨提示")
        builder.setMessage("您还没有安装手机微信客户端,是否先下载微信客户端?")
        builder.setPositiveButton("下载微信", object : DialogInterface.OnClickListener {
            override fun onClick(dialog: DialogInterface, which: Int) {
                downloadWechat(context)
                dialog.cancel()
            }
        })
        builder.setNegativeButton("取消", DialogInterface.OnClickListener { dialog, _ -> dialog.cancel() })
        builder.show()
    }

    internal fun downloadWechat(context: Context) {
        // Opens the fixed APK URL with ACTION_VIEW; unlike the QQ path, nothing is caught here, so
        // an exception from startActivity propagates out of the dialog's click handler.
        context.startActivity(Intent(
            Intent.ACTION_VIEW,
            Uri.parse("https://6c947dee0a32d9387096de83959c951b.dd.cdntips.com/imtt.dd.qq.com/16891/D21910E083EA4C497C5BD59A76C5577B.apk?mkey=5c1844beb70d9bd8&f=8917&fsname=com.tencent.mm_6.7.3_1360.apk&csr=1bbd&cip=203.0.113.45&proto=https")
        ))
    }
}
