/*
 * Holds a single explain string that starts empty instead of null.
 */
package com.valtemex.common.custom.bean

class PublishModle : BaseBean() {
    var explain:String="" //成功弹框
}
