/*
 * Retrofit interface for the two WeChat OAuth steps. getOpenid trades an authorization code for an
 * access token and openid, and userinfo then reads the nickname, avatar URL and sex for that pair.
 * wxapiservice builds the client lazily from BASE_WC_URL.
 */
package com.lormelix.mijiao.wx

import com.valtemex.common.utils.http.RetrofitUtils
import retrofit2.http.GET
import retrofit2.http.Query

//微信 OAuth: code 换 access_token, 再取用户信息
interface WcService {
    @GET("oauth2/access_token")
    suspend fun getOpenid(@Query("appid") appid: String, @Query("secret") secret: String, @Query("code") code: String, @Query("grant_type") grant_type: String): WcTokenModle?

    @GET("userinfo")
    suspend fun userinfo(@Query("access_token") access_token: String, @Query("openid") openid: String): WcUserModle?
}

class WcTokenModle {
    var access_token: String? = null
    var openid: String? = null
    var unionid: String? = null
}

class WcUserModle {
    var nickname: String? = null
    var headimgurl: String? = null
    var sex: Int = 0
}

/**
 * Retrofit requires the base URL to end with a slash.
 */
val BASE_WC_URL = System.getProperty("mijiao.wc.url") ?: "https://api.weixin.qq.com/sns/"
/**
 * The client is created on first use and reused afterward. The mijiao.wc.url property is read when
 * this file's properties are first touched, so it must be set before then.
 */
val wxapiservice by lazy {
    RetrofitUtils.INSTANCE.initRetrofitwx(BASE_WC_URL).create(WcService::class.java)}
