/*
 * Withdrawal response: a nullable list of records with title, state, money and time, all kept as
 * strings.
 */
package com.valtemex.common.custom.bean

class WithDrawModle : BaseBean() {
    var data: List<DataBean>? = null
    class DataBean {
        var title: String? = null
        var state: String? = null
        var money: String? = null
        var time: String? = null
    }
}
