/*
 * Response model that adds a nullable list of title and URL pairs to BaseBean's status fields.
 */
package com.valtemex.common.custom.bean

class AdConfigBean : BaseBean() {
    var list: List<ListBean>? = null
    class ListBean {
        var title: String? = null
        var url: String? = null
    }
}
