/*
 * Grid of withdrawal amounts in yuan that highlights the entry equal to the chosen amount.
 */
package com.lormelix.mijiao.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lormelix.mijiao.R

class WithDrawAdapter : BaseQuickAdapter<Int, BaseViewHolder>(R.layout.item_grid_text) {
    private var money = 0

    /**
     * Only stores the value; the highlight moves when rows are next bound, e.g. after
     * notifyDataSetChanged.
     */
    fun setMoney(money: Int) {
        this.money = money
    }

    override fun convert(holder: BaseViewHolder, item: Int) {
        // Matches by value, so every equal amount in the list is highlighted.
        val selected = item == money
        holder.setText(R.id.titleView, "${item}元")
            .setTextColor(R.id.titleView, if (selected) Color.WHITE else Color.parseColor("#333333"))
            .setBackgroundColor(R.id.titleView, if (selected) Color.parseColor("#FF5A3C") else Color.parseColor("#F2F2F2"))
    }
}
