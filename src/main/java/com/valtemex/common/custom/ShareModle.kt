/*
 * Plain mutable holder: share_data nests a ShareDataBean, which can nest a ShareApp of two
 * nullable strings.
 */
package com.valtemex.common.custom

import com.valtemex.common.custom.bean.BaseBean

class ShareModle: BaseBean() {
    var share_data:ShareDataBean?=null
    class ShareDataBean{
        class ShareApp{
            var shareAppPackAge:String?=null
            var shareAppKey:String?=null
        }
        var title:String?=null
        var friend_type:Int=0
        /**
         * Unlike its nullable neighbours, sort starts as an empty string.
         */
        var sort:String = ""
        var app:ShareApp?=null
        var share_picture:String?=null
        var friend_url:String?=null
        var content_describe:String?=null
        var url:String?=null
    }
}
