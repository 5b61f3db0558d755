/*
 * Binds the second income list form onto the same record row. It puts the time in the title slot
 * and the comparison text in the time slot. Amounts get a plus sign.
 */
package com.lormelix.mijiao.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valtemex.common.custom.bean.IncomeRecordModle2
import com.lormelix.mijiao.R

class IncomeRecordAdapter2 : BaseQuickAdapter<IncomeRecordModle2.ListBean, BaseViewHolder>(R.layout.item_record), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: IncomeRecordModle2.ListBean) {
        holder.setText(R.id.titleView, item.time).setText(R.id.timeView, item.comparison).setText(R.id.moneyView, "+${item.money}")
    }
}
