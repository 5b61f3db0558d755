/*
 * Holds a user-profile response. In the nullable data payload, numeric ids and gender default to 0
 * and the text fields default to null.
 */
package com.jalvinor.presenter.modle

import com.valtemex.common.custom.bean.BaseBean

class UserInfoModile : BaseBean() {
    var data: DataBean? = null
    class DataBean {
        var user_id: Int = 0
        var head_avatar: String? = null
        var gender: Int = 0
        var province_name: String? = null
        var city_name: String? = null
        var mobile: String? = null
        var first_user_id: Int = 0
    }
}
