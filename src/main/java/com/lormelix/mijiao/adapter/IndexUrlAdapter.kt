/*
 * Lists titled links and opens WebActivity with the title and url. No id extra is passed, so
 * WebActivity reads id 0 and loads the url directly.
 */
package com.lormelix.mijiao.adapter

import android.content.Intent
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valtemex.common.custom.bean.AdConfigBean
import com.lormelix.mijiao.R
import com.lormelix.mijiao.activity.WebActivity

class IndexUrlAdapter : BaseQuickAdapter<AdConfigBean.ListBean, BaseViewHolder>(R.layout.item_text) {
    init {
        setOnItemClickListener { _, _, position ->
            val item = getItem(position)
            context.startActivity(Intent(context, WebActivity::class.java).putExtra("title", item.title).putExtra("url", item.url))
        }
    }

    override fun convert(holder: BaseViewHolder, item: AdConfigBean.ListBean) {
        holder.setText(R.id.titleView, item.title)
    }
}
