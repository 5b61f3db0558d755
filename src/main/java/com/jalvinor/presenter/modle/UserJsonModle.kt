/*
 * Holds a user-account response. The top level carries invite and income figures and three
 * description strings. The nullable data payload holds id, mobile, avatar and profit totals.
 */
package com.jalvinor.presenter.modle

import com.valtemex.common.custom.bean.BaseBean

class UserJsonModle : BaseBean() {
    var data: DataBean? = null
    /**
     * first_user_id is a String here, unlike the Int field of the same name in
     * UserInfoModile.DataBean.
     */
    var first_user_id: String? = null
    var count_invite: Int = 0
    var count_income: String? = null
    var describe_zs: String? = null
    var describe_yk: String? = null
    var describe_fc: String? = null
    var pt_money: String? = null
    class DataBean {
        var user_id: Int = 0
        var mobile: String? = null
        var head_avatar: String? = null
        var profit_total: String? = null
        var profit_balance: String? = null
    }
}
