/*
 * Lists titled items and opens WebActivity with the item's title and id, so WebActivity fetches
 * that id's content. An id of 0 would make WebActivity look for a url extra, which is not passed
 * here.
 */
package com.lormelix.mijiao.adapter

import android.content.Intent
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valtemex.common.custom.bean.UserItemBean
import com.lormelix.mijiao.R
import com.lormelix.mijiao.activity.WebActivity

class CjAdapter : BaseQuickAdapter<UserItemBean, BaseViewHolder>(R.layout.item_text) {
    init {
        setOnItemClickListener { _, _, position ->
            val item = getItem(position)
            context.startActivity(Intent(context, WebActivity::class.java).putExtra("title", item.title).putExtra("id", item.id))
        }
    }

    override fun convert(holder: BaseViewHolder, item: UserItemBean) {
        holder.setText(R.id.titleView, item.title)
    }
}
