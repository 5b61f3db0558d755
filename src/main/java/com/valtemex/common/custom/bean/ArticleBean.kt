/*
 * Holds one article's fields plus companion values: four fixed codes and two mutable type numbers.
 */
package com.valtemex.common.custom.bean

class ArticleBean : BaseBean() {
    var category_id: Int = 0
    var article_id: Int = 0
    var title: String? = null
    var title_end: String? = null
    var fake_view_begin: String? = null
    var fake_view_max: Int = 0
    var cover_picture: String? = null
    var content_type: Int = 0
    /**
     * money_view_user and vedio_url start as empty strings, so they are never null.
     */
    var money_view_user: String = ""
    var view_count: Int = 0
    var g_type: Int = 0
    var a_type: Int = 0
    var vedio_url: String = ""
    var artice_type_del: Int = 0
    var activeMoney:String=""
    var activeType:Boolean=false

    /**
     * The ARTICLE_ codes are read-only, while VEDIO_TYPE and HighPrice_TYPE are vars any caller
     * can reassign at runtime.
     */
    companion object {
        val ARTICLE_TEXT = 1 //文章
        val ARTICLE_VEDIO = 2//视频
        val ARTICLE_IMAGE = 3//图文
        val ARTICLE_ADF = 4 //广告
        var VEDIO_TYPE=47
        var HighPrice_TYPE=44
    }


}
