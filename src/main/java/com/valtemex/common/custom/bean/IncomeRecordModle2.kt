/*
 * Holds two total strings and a nullable list of entries, each with money, time and comparison
 * strings.
 */
package com.valtemex.common.custom.bean

class IncomeRecordModle2 : BaseBean(){
    var count_all:String?=null
    var share_all:String?=null
    var  list:List<ListBean>?=null
    class ListBean{
        var money:String?=null
        var time:String?=null
        var comparison:String?=null
    }
}
