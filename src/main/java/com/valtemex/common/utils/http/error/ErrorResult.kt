/*
 * Mutable error holder; @JvmOverloads lets Java callers omit trailing arguments.
 */
package com.valtemex.common.utils.http.error

class ErrorResult @JvmOverloads constructor(var status: Int=0, var code: Int = 0, var errMsg: String? = "", var show:Boolean = false,var index:Int=0,var qq:String="0") {
}
