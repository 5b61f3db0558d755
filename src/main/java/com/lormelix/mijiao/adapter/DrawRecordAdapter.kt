/*
 * Binds withdrawal records: title joined with state, the time, and the amount with a minus sign,
 * e.g. 10 shows as "-10".
 */
package com.lormelix.mijiao.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valtemex.common.custom.bean.WithDrawModle
import com.lormelix.mijiao.R

class DrawRecordAdapter : BaseQuickAdapter<WithDrawModle.DataBean, BaseViewHolder>(R.layout.item_record), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: WithDrawModle.DataBean) {
        holder.setText(R.id.titleView, "${item.title} ${item.state}").setText(R.id.timeView, item.time).setText(R.id.moneyView, "-${item.money}")
    }
}
