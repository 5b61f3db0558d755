/*
 * Carries a single nullable count, held as a string rather than a number.
 */
package com.valtemex.common.custom.bean

class CountBeanModle :  BaseBean() {
    var count :String?=null
}
