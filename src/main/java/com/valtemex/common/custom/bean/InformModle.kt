/*
 * Response model carrying one nullable content string alongside BaseBean's status fields.
 */
package com.valtemex.common.custom.bean

class InformModle : BaseBean() {
    var content: String? = null
}
