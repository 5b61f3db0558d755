/*
 * Wraps a nullable list of UserItemBean entries in a BaseBean subclass.
 */
package com.valtemex.common.custom.bean

class DynamicsModle : BaseBean() {
    var data:List<UserItemBean>?=null
}
