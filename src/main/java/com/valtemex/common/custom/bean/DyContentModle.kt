/*
 * Wraps one nullable UserItemBean in a BaseBean subclass.
 */
package com.valtemex.common.custom.bean

class DyContentModle :BaseBean(){
    var data:UserItemBean?=null
}
