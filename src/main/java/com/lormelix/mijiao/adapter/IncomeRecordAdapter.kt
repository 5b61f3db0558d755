/*
 * Binds income records to the shared record row: title, time, and the amount with a plus sign,
 * e.g. 5.0 shows as "+5.0".
 */
package com.lormelix.mijiao.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valtemex.common.custom.bean.IncomeRecordModle
import com.lormelix.mijiao.R

class IncomeRecordAdapter : BaseQuickAdapter<IncomeRecordModle.DataBean, BaseViewHolder>(R.layout.item_record), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: IncomeRecordModle.DataBean) {
        holder.setText(R.id.titleView, item.title).setText(R.id.timeView, item.time).setText(R.id.moneyView, "+${item.money}")
    }
}
