/*
 * Copies a platform's plugin record key and value into two global fields, defaulting to empty
 * strings.
 */
package com.jalvinor.share

import com.jalvinor.share.constants.SharePluginConfig
import com.jalvinor.share.modle.WCShareBean

object Config {
    /**
     * Reading these lateinit fields before checkIfNoneShowIntall runs throws.
     */
    lateinit var sharePkg: String
    lateinit var shareAppId: String
    fun checkIfNoneShowIntall(platform: String) {
        val wcShareBean: WCShareBean? = SharePluginConfig.getWcShareData(platform)
        if (wcShareBean == null) {
            sharePkg = ""
            shareAppId = ""
            return
        }
        sharePkg = wcShareBean.wc_key ?: ""
        shareAppId = wcShareBean.wc_value ?: ""
    }
}
