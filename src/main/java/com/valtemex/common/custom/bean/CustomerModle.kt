/*
 * Holds contact strings; zxkey and wechat_url start empty, the other strings null, qqtype zero.
 */
package com.valtemex.common.custom.bean

class CustomerModle :BaseBean(){
    var key: String?=null
    var keys:String?=null
    var qqtype:Int=0
    var qqsw: String?=null          //qq群key
    var wechat:String?=null         //微信二维码
    var zxkey:String=""
    var wechat_url:String=""              //微信客服连接
}
