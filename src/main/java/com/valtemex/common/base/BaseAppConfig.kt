/*
 * Process-wide mutable settings kept in static fields. BASE_URL takes the mijiao.base.url system
 * property when it is present at initialization; the other fields start from fixed defaults and
 * are reassigned at runtime.
 */
package com.valtemex.common.base

object BaseAppConfig {
    @JvmField var BASE_URL: String = System.getProperty("mijiao.base.url") ?: "http://127.0.0.1:8080/"
    @JvmField var WX_ID = ""
    @JvmField var WX_Secret = ""
    @JvmField var TOKEN = ""
    @JvmField var CHANNEL_KEY = 1
    @JvmField var USER_ID = ""
    @JvmField var LM_NAME = "长按识别二维码 加入我们"
    @JvmField var DAN_JIA = "1元"
    @JvmField var ZONG_SONG = "100元"
    @JvmField var mShareType = 0
    @JvmField var articlePrice = "0.0"
    @JvmField var WZ_NUM = "0"

    fun setWZ_NUM(num: String) { WZ_NUM = num }
    fun setUSER_ID(id: String) { USER_ID = id }
}
