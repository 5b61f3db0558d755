/*
 * Income record response: nested user totals kept as nullable strings, plus a list of records,
 * each with title, money and time strings.
 */
package com.valtemex.common.custom.bean

class IncomeRecordModle : BaseBean() {
    var userinfo: UserinfoBean? = null
    var data: List<DataBean>? = null
    class UserinfoBean {
        var profit_recruit: String? = null
        var profit_share: String? = null
        var profit_total: String? = null
    }
    class DataBean {
        var title: String? = null
        var money: String? = null
        var time: String? = null
    }
}
