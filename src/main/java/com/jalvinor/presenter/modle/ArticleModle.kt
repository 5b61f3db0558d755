/*
 * Holds one page of an article-list response. The page number defaults to 1 and money defaults to
 * "0.0". It also carries two title/money/type groups and a nullable list of articles.
 */
package com.jalvinor.presenter.modle

import com.valtemex.common.custom.bean.ArticleBean
import com.valtemex.common.custom.bean.BaseBean

class ArticleModle : BaseBean() {
    var page: Int = 1
    var money: String = "0.0"
    var g_title: String? = null
    var g_money: String? = null
    var g_type: Int = 0
    var a_title: String? = null
    var a_money: String? = null
    var a_type: Int = 0
    var data: List<ArticleBean>? = null
}
