/*
 * Holds one key and value pair; both are nullable and can be set through either constructor or
 * directly.
 */
package com.jalvinor.share.modle

class WCShareBean {

    constructor()
    constructor(wc_key: String, wc_value: String) {
        this.wc_key = wc_key
        this.wc_value = wc_value
    }

    var wc_key: String? = null
    var wc_value: String? = null
}
