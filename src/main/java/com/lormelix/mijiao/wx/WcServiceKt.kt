package com.lormelix.mijiao.wx

import com.valtemex.common.utils.http.RetrofitUtils

/**
 * Retrofit requires the base URL to end with a slash.
 */
val BASE_WC_URL = System.getProperty("mijiao.wc.url") ?: "https://api.weixin.qq.com/sns/"
val wxapiservice by lazy {
    RetrofitUtils.INSTANCE.initRetrofitwx(BASE_WC_URL).create(WcService::class.java)}
