/*
 * Sets up the application at startup. It stores the instance for static context access,
 * initialises sharing and Umeng, and starts a background request that loads WeChat app credentials
 * into BaseAppConfig before calling registerToWC. getContext depends on onCreate having run first.
 */
package com.lormelix.mijiao.config

import android.app.Application
import android.content.Context
import com.valtemex.common.base.BaseAppConfig
import com.valtemex.common.base.BaseApplication
import com.valtemex.common.custom.bean.JsonParamsHelper
import com.valtemex.common.utils.data.SpUtils
import com.valtemex.common.utils.http.apiservice
import com.umeng.commonsdk.UMConfigure
import com.jalvinor.share.ShareHelper
import com.jalvinor.utils.scrypt.AESUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MyApp : BaseApplication() {

    companion object {
        var mContext: Application? = null
        @JvmStatic
        fun getContext(): Context {
            // Throws NullPointerException if called before onCreate assigns mContext.
            return mContext!!
        }
    }


    override fun onCreate() {
        super.onCreate()
        mContext = this
        ShareHelper.getInstance().initShareConfig(this)
        wechat_info()
        UMConfigure.init(this, "YOUR_UMENG_APPKEY", "umeng",UMConfigure.DEVICE_TYPE_PHONE,"");

    }



    fun wechat_info() {
        // Runs on GlobalScope, so onCreate returns before the request finishes.
        GlobalScope.launch {
            // Any thrown failure, such as a network error or a null credential, ends in the catch,
            // which registers with whatever WX_ID BaseAppConfig already holds.
            try {
                withContext(Dispatchers.IO) {
                    val token = SpUtils.decodeString("token")
                    val jsonParams =
                        JsonParamsHelper.creatRequestParams(ArrayList())
                    // The request parameters are built from an empty list and AES-encrypted before
                    // being sent with the saved token.
                    val params = AESUtils.encrypt(jsonParams, "YOUR_AES_KEY_16B")
                    val modle = apiservice.wechat_info(token, params)
                    // A status other than 200 leaves the credentials unchanged and skips
                    // registerToWC entirely, because nothing is thrown.
                    if (modle.status == 200) {
                        BaseAppConfig.WX_ID = modle.wechat_app_id!!
                        BaseAppConfig.WX_Secret = modle.wechat_app_secret!!
                        //注册微信-------------------------------------------------------------
                        registerToWC(BaseAppConfig.WX_ID)
                    }
                }
            } catch (e: Throwable) {
                //注册微信-------------------------------------------------------------
                registerToWC(BaseAppConfig.WX_ID)
            }
        }
    }

}
