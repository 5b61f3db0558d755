/*
 * Stores the application context in a companion field during onCreate, and creates and registers
 * the WeChat API in registerToWC. context and getContext throw if read before onCreate, and mWxApi
 * throws if read before registerToWC.
 */
package com.valtemex.common.base

import android.app.Application
import android.content.Context
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

open class BaseApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        mContext = this
    }

    fun registerToWC(appId: String) {
        mWxApi = WXAPIFactory.createWXAPI(this, appId, true)
        mWxApi.registerApp(appId)
    }

    companion object {
        @JvmField
        var mContext: Context? = null
        lateinit var mWxApi: IWXAPI
        @get:JvmName("context")
        val context: Context get() = mContext!!
        @JvmStatic
        fun getContext(): Context = mContext!!
    }
}
