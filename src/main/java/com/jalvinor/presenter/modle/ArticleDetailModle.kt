/*
 * Holds an article-detail response on top of BaseBean: a collect_type flag plus a nullable data
 * payload carrying the article's category, title, content kind, content and frame URL.
 */
package com.jalvinor.presenter.modle

import com.valtemex.common.custom.bean.BaseBean

class ArticleDetailModle : BaseBean() {
    var collect_type: Int = 0
    var data: DataBean? = null
    class DataBean {
        var category_id: Int = 0
        var title: String? = null
        var content_type: Int = 0
        var content: String? = null
        var frame_url: String? = null
    }
}
