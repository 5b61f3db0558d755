/*
 * A global store of two plugin records with their display names and download URLs, chosen by
 * platform: "wechat_friend" gets the _qun set and any other value gets the default set.
 */
package com.jalvinor.share.constants

import android.content.Context
import com.jalvinor.share.modle.WCShareBean

object SharePluginConfig {
    var wcShareBean: WCShareBean? = null
    var wcShareBean_qun: WCShareBean? = null

    var shareName: String? = ""
    var downloadUrl: String? = ""

    var shareName_qun: String? = ""
    var downloadUrl_qun: String? = ""


    var appClassName: String? = ""
    var appPackageName: String? = ""
    var shareType = 1

    fun getWcShareData(platform:String?): WCShareBean? {
        // equals on a nullable String is null-safe, so a null platform falls through to
        // wcShareBean.
        return if(platform.equals("wechat_friend")){
             wcShareBean_qun
        }else{
            wcShareBean
        }
    }


    /**
     * Looks for an exact package-name match among the installed packages and returns false on a
     * null list or on any exception.
     */
    fun isPageAvilible(context: Context, packagename: String): Boolean {
        try {
            val pinfo = context.packageManager.getInstalledPackages(0)
            if (pinfo != null) {
                val pinfolen = pinfo.size
                for (i in 0 until pinfolen) {
                    if (pinfo[i].packageName == packagename)
                        return true
                }
            }
        } catch (e: Exception) {
        }
        return false
    }
}
