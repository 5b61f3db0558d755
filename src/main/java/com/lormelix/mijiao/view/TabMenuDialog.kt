/*
 * Shows an attached popup with a four-column grid of article types from list, passing posTag to
 * the adapter's setItemAnim. Item taps are forwarded as a position to the
 * OnItemClickListenerDialog set through setOnItemClickListenerDialog. That setter must be called
 * before the user taps, or reading the lateinit listener throws.
 */
package com.lormelix.mijiao.view

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.valtemex.common.custom.bean.ArticleTypeModle
import com.lxj.xpopup.animator.PopupAnimator
import com.lxj.xpopup.core.AttachPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.lormelix.mijiao.R
import com.lormelix.mijiao.adapter.TabMenuAdapter
import com.lormelix.mijiao.listener.OnItemClickListenerDialog

class TabMenuDialog(ac: Context,var list:List<ArticleTypeModle.DataBean>,var posTag:Int): AttachPopupView(ac) {
    lateinit var adapter: TabMenuAdapter
    override fun onCreate() {
        super.onCreate()
        adapter= TabMenuAdapter()
        var recy:RecyclerView=findViewById(R.id.rec)
        // With four columns, 10 types lay out as rows of 4, 4 and 2.
        recy.layoutManager=GridLayoutManager(context,4)
        recy.adapter=adapter
        recy.setHasFixedSize(true);

        adapter.setList(list)
        adapter.setItemAnim(posTag)
        adapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

                // Only the position is forwarded, so the receiver must index into the same list to
                // find the tapped type.
                onItemClickListener.onCick(position)
            }
        })

    }
    /**
     * Unset until setOnItemClickListenerDialog runs; a tap before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var onItemClickListener: OnItemClickListenerDialog
    fun setOnItemClickListenerDialog(onItemClickListener: OnItemClickListenerDialog){
        this.onItemClickListener=onItemClickListener
    }

    override fun getMaxWidth(): Int {
        // Both the width limit and the requested width are the full window width, and the height
        // may reach the full screen height.
        return XPopupUtils.getWindowWidth(context!!)
    }

    override fun getMaxHeight(): Int {
        return XPopupUtils.getScreenHeight(context)
    }

    override fun getPopupAnimator(): PopupAnimator? {
        return super.getPopupAnimator()
    }

    override fun getPopupWidth(): Int {
        return XPopupUtils.getWindowWidth(context)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_tab_menu
    }
}
