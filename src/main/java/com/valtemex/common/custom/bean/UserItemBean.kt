/*
 * Standalone item with an id, title and content; unlike the response models it does not extend
 * BaseBean.
 */
package com.valtemex.common.custom.bean

class UserItemBean {
    var id: Int = 0
    var title: String? = null
    var content: String? = null
}
