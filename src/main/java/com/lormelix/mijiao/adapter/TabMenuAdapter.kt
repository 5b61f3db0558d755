/*
 * Grid of category tabs with one selected position. The selected tab shows white text on orange,
 * and the others show dark text on grey.
 */
package com.lormelix.mijiao.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valtemex.common.custom.bean.ArticleTypeModle
import com.lormelix.mijiao.R

class TabMenuAdapter : BaseQuickAdapter<ArticleTypeModle.DataBean, BaseViewHolder>(R.layout.item_grid_text) {
    private var selected = 0

    /**
     * Redraws every row so the old and new selections both repaint. Position 0 is selected until
     * this is called.
     */
    fun setItemAnim(position: Int) {
        selected = position
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: ArticleTypeModle.DataBean) {
        // Selection is matched by the item's position, not by any field of the item.
        val on = getItemPosition(item) == selected
        holder.setText(R.id.titleView, item.name)
            .setTextColor(R.id.titleView, if (on) Color.WHITE else Color.parseColor("#333333"))
            .setBackgroundColor(R.id.titleView, if (on) Color.parseColor("#FF5A3C") else Color.parseColor("#F2F2F2"))
    }
}
