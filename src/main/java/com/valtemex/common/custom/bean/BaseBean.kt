/*
 * Shared response fields inherited by every model here that extends it. Numbers default to 0, msg
 * to null, and qq to an empty string.
 */
package com.valtemex.common.custom.bean

open class BaseBean {
    var status: Int = 0
    var code: Int = 0
    var msg: String? = null
    var qq: String = ""
}
