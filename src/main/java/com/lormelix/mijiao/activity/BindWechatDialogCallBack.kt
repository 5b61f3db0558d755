/*
 * Dialog callback that starts WeChat login on confirm and does nothing on cancel.
 */
package com.lormelix.mijiao.activity

import com.valtemex.common.view.DialogCallBack
import com.jalvinor.login.ui.LoginHelper

//分享前绑定微信
class BindWechatDialogCallBack : DialogCallBack {
    override fun onNext() {
        LoginHelper.wxLogin()
    }

    override fun cancle() {
    }
}
