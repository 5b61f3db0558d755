/*
 * Response model with an integer type defaulting to 0 and nullable title and content strings.
 */
package com.valtemex.common.custom.bean

class TitleModle : BaseBean() {
    var type: Int = 0
    var title: String? = null
    var content: String? = null
}
