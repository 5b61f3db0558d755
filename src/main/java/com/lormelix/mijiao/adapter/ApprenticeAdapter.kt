/*
 * Binds apprentice rows with load-more support. Each row shows an ID label, mobile, profit total
 * and bonus, with "0.0" when the total or bonus is null, plus a circular avatar.
 */
package com.lormelix.mijiao.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valtemex.common.custom.bean.ApprenticeBean
import com.lormelix.mijiao.R

class ApprenticeAdapter : BaseQuickAdapter<ApprenticeBean, BaseViewHolder>(R.layout.item_apprentice), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: ApprenticeBean) {
        holder.setText(R.id.idView, "ID:${item.user_id}").setText(R.id.phoneView, item.mobile)
            .setText(R.id.totalView, item.profit_total ?: "0.0").setText(R.id.bonusView, item.bonus_amount ?: "0.0")
        // The same placeholder image covers loading, a failed load and a null URL, through
        // placeholder, error and fallback.
        Glide.with(context).load(item.head_avatar)
            .apply(RequestOptions.circleCropTransform().placeholder(R.mipmap.uh).error(R.mipmap.uh).fallback(R.mipmap.uh))
            .into(holder.getView<ImageView>(R.id.headView))
    }
}
