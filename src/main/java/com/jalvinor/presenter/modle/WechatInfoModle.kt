/*
 * Holds a response with two nullable WeChat app credential strings.
 */
package com.jalvinor.presenter.modle

import com.valtemex.common.custom.bean.BaseBean

class WechatInfoModle : BaseBean() {
    var wechat_app_id: String? = null
    var wechat_app_secret: String? = null
}
