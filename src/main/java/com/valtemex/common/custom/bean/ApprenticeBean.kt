/*
 * One user's record of an int id and nullable strings, without BaseBean as parent.
 */
package com.valtemex.common.custom.bean

class ApprenticeBean {
    var user_id:Int=0
    var bonus_grant:String?=null
    var bonus_amount:String?=null
    var mobile:String?=null
    var head_avatar:String?=null
    var profit_total:String?=null
}
