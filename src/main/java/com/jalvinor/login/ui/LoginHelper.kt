/*
 * Runs a WeChat sign-in that ends by binding the WeChat account to the user already logged in to
 * the app. wxLogin only sends the auth request, and the auth code that comes back must then be
 * passed to getOpenID. getOpenID, on an IO coroutine, turns the code into a token and openid,
 * fetches the profile and hands its fields to bindWechat. bindWechat sends them encrypted with the
 * stored login token, then posts an event on success or shows a toast otherwise. Both coroutines
 * run on GlobalScope, so they are not tied to any screen's lifecycle.
 */
package com.jalvinor.login.ui

import com.valtemex.common.base.BaseApplication
import com.valtemex.common.base.BaseAppConfig
import com.valtemex.common.custom.bean.JsonParamsHelper
import com.valtemex.common.event.EventBusUtils
import com.valtemex.common.event.EventCode
import com.valtemex.common.event.EventMessage
import com.valtemex.common.utils.ToastUtil
import com.valtemex.common.utils.data.SpUtils
import com.valtemex.common.utils.http.apiservice
import com.valtemex.common.utils.http.error.ErrorResult
import com.lormelix.mijiao.wx.wxapiservice
import com.orhanobut.logger.Logger
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.jalvinor.utils.data.ParamBean
import com.jalvinor.utils.scrypt.AESUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object  LoginHelper{

    fun wxLogin() {
        val req = SendAuth.Req()
        // The snsapi_userinfo scope asks for profile access, which the later userinfo call in
        // getOpenID needs.
        req.scope = "snsapi_userinfo"
        req.state = "wx_login"
        BaseApplication.mWxApi.sendReq(req)

    }

    fun getOpenID(code: String) {
        GlobalScope.launch(Dispatchers.IO) {
            try {
                // Exchange the auth code for a token, then load the user's profile
                val model = wxapiservice.getOpenid(
                    BaseAppConfig.WX_ID,
                    BaseAppConfig.WX_Secret, code, "authorization_code"
                )
                // Any null here makes !! throw, and the catch below only logs it, so bindWechat is
                // never called.
                val accesstoken = model!!.access_token!!
                val openid = model.openid!!
                val userModel = wxapiservice.userinfo(
                    accesstoken,
                    openid
                )
                val headimgurl = userModel!!.headimgurl!!
                val nickname = userModel.nickname!!
                // toString on a nullable value yields the text "null" instead of failing, and the
                // same holds for openid and unionid below.
                val sex: String = userModel.sex.toString()
                // bindWechat starts its own coroutine, so this coroutine ends without waiting for
                // the binding result.
                bindWechat(
                    headimgurl, nickname, sex, model.openid.toString(),
                    model.unionid.toString()
                )
            } catch (e: Throwable) {
                Logger.e("请求异常>>" + e.message)
            }
        }
    }
    fun bindWechat(
        headimgurl: String,
        nickname: String,
        sex: String,
        openid: String,
        unionid: String
    ) {
        GlobalScope.launch {
            // Errors from the token read, the encryption or the request inside withContext come
            // back to this try.
            try {
                withContext(Dispatchers.IO) {
                    // The five profile fields are built into request params and AES-encrypted
                    // before they are sent.
                    val result = apiservice.bindWechat(
                        SpUtils.decodeString("token"),
                        AESUtils.encrypt(
                            JsonParamsHelper.creatRequestParams(
                                arrayListOf(
                                    ParamBean("headimgurl", headimgurl),
                                    ParamBean("nickname", nickname),
                                    ParamBean("sex", sex),
                                    ParamBean("unionid", unionid),
                                    ParamBean("openid", openid)
                                )
                            ), "YOUR_AES_KEY_16B"
                        )
                    )
                    // A status of 200 counts as bound, and subscribers to SQLogin can react to it.
                    if (result.status == 200) {
                        EventBusUtils.post(
                           EventMessage(
                                EventCode.SQLogin
                            )
                        )
                    } else {
                        // Toasts must run on the main thread, so the server message is shown from
                        // a separate Main coroutine.
                        GlobalScope.launch(Dispatchers.Main) {
                            ToastUtil.showToast(
                                BaseApplication.context,
                                result.msg
                            )
                        }
                    }
                }
            } catch (e: Throwable) {
                ErrorResult().errMsg = e.message
            }
        }
    }

}
