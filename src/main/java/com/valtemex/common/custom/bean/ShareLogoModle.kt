/*
 * Response model listing share targets, each with app name, key, package name and download URL,
 * all nullable.
 */
package com.valtemex.common.custom.bean

class ShareLogoModle : BaseBean() {
    var list: List<ListBean>? = null
    class ListBean {
        var appName: String? = null
        var shareAppKey: String? = null
        var shareAppPackAge: String? = null
        var downloadUrl: String? = null
    }
}
