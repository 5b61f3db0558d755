/*
 * Receives WeChat SDK callbacks. The incoming intent is handed to BaseApplication.mWxApi, and the
 * activity finishes at once if the SDK does not handle it. A successful SendAuth response passes
 * its code to LoginHelper.getOpenID, and every callback then closes the activity.
 */
package com.lormelix.mijiao.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.valtemex.common.base.BaseApplication
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.jalvinor.login.ui.LoginHelper

//微信回调: 授权成功后用 code 换取 openid 并绑定
class WXEntryActivity : Activity(), IWXAPIEventHandler {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // mWxApi is lateinit, so BaseApplication.registerToWC must have run first or this access
        // throws.
        if (!BaseApplication.mWxApi.handleIntent(intent, this)) finish()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent makes later getIntent calls see the new intent rather than the one that
        // started the activity.
        setIntent(intent)
        if (!BaseApplication.mWxApi.handleIntent(intent, this)) finish()
    }

    override fun onReq(req: BaseReq) {
        finish()
    }

    override fun onResp(resp: BaseResp) {
        // Cancelled, denied and non-auth responses skip the code exchange and just finish.
        if (resp is SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) LoginHelper.getOpenID(resp.code)
        finish()
    }
}
