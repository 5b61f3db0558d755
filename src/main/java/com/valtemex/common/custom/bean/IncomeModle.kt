/*
 * Income response: balance and totals as Doubles defaulting to 0.0, an integer subscribe flag, an
 * integer type list, and value and title pairs.
 */
package com.valtemex.common.custom.bean

class IncomeModle : BaseBean() {
    var wechat_subscribe: Int = 0
    var profit_balance: Double = 0.0
    var all_money: Double = 0.0
    var profit_total: Double = 0.0
    var typelist: List<Int>? = null
    var list: List<ListBean>? = null
    class ListBean {
        var value: Int = 0
        var title: String? = null
    }
}
