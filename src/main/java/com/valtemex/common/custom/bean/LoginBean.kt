/*
 * Holds an integer first_tyoe, default zero, and a nullable token string.
 */
package com.valtemex.common.custom.bean

class LoginBean : BaseBean() {
    var first_tyoe: Int=0
    var token:String?=null
}
