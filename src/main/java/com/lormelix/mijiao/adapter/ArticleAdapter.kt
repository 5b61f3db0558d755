/*
 * Binds article rows and opens the article detail screen on tap. Long press hands the article id,
 * as a string, to an optional listener. A single type label, when set, appears on every row.
 */
package com.lormelix.mijiao.adapter

import android.content.Intent
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valtemex.common.custom.bean.ArticleBean
import com.lormelix.mijiao.R
import com.lormelix.mijiao.activity.ArtrcleDetailsActivity
import com.lormelix.mijiao.listener.OnClickLongListener
import com.lormelix.mijiao.utils.GlideUtils

class ArticleAdapter : BaseQuickAdapter<ArticleBean, BaseViewHolder>(R.layout.item_article), LoadMoreModule {
    private var typeName = ""
    private var onClickLongListener: OnClickLongListener? = null

    init {
        setOnItemClickListener { _, _, position ->
            val item = getItem(position)
            context.startActivity(Intent(context, ArtrcleDetailsActivity::class.java)
                .putExtra("MONEY", item.money_view_user).putExtra("ARTICLEID", item.article_id).putExtra("IMAGEURL", item.cover_picture))
        }
        setOnItemLongClickListener { _, _, position ->
            onClickLongListener?.onCickLong(getItem(position).article_id.toString())
            // With no listener set this returns false, so the long press is left unconsumed.
            onClickLongListener != null
        }
    }

    /**
     * Does not refresh rows; convert reads typeName as each row binds, so set it before binding or
     * refresh after.
     */
    fun setTypeName(name: String) {
        typeName = name
    }

    fun setOnClickLongListener(listener: OnClickLongListener) {
        onClickLongListener = listener
    }

    override fun convert(holder: BaseViewHolder, item: ArticleBean) {
        holder.setText(R.id.titleView, item.title)
            .setText(R.id.moneyView, "+${item.money_view_user}/位")
            .setText(R.id.activeView, item.activeMoney).setGone(R.id.activeView, !item.activeType)
            .setText(R.id.typeView, typeName).setGone(R.id.typeView, typeName.isEmpty())
        GlideUtils.loadImage(context, item.cover_picture, holder.getView(R.id.coverView))
    }
}
