/*
 * Shows the user's income records as a paged list with recruit and share totals. The refresh and
 * load-more listeners call DaySyMxVM.everyday_detail(page), and one observer handles every reply.
 * It replaces the list on page 1 and appends on later pages. page only moves forward after a full
 * batch of 10.
 */
package com.lormelix.mijiao.activity

import androidx.recyclerview.widget.LinearLayoutManager
import com.valtemex.common.base.BaseActivity
import com.valtemex.common.base.BaseViewModel
import com.valtemex.common.custom.bean.IncomeRecordModle2
import com.gyf.immersionbar.ImmersionBar
import com.lormelix.mijiao.R
import com.lormelix.mijiao.adapter.IncomeRecordAdapter2
import com.lormelix.mijiao.databinding.ActivityMysyBinding
import com.lormelix.mijiao.vm.DaySyMxVM

/** 我的收益界面 */
class ShouRuActivity : BaseActivity<ActivityMysyBinding, DaySyMxVM>() {

    private val layoutId: Int = R.layout.activity_mysy
    override fun getLayoutId(): Int = layoutId

    private val viewModel: BaseViewModel = DaySyMxVM()
    override fun getViewModel(): BaseViewModel = viewModel
    lateinit var adapter: IncomeRecordAdapter2

    override fun initView() {
        ImmersionBar.with(this)
            .titleBar(vd.stateVw)  //解决状态栏和布局重叠问题
            .init()
        vd.includeLl.titleBackTv.setOnClickListener {
            finish()
        }
        vd.includeLl.titleNameTv.text="收益中心"
        adapter = IncomeRecordAdapter2()
        vd.swf.setOnRefreshListener {
            page = 1
            // The spinner is cleared as soon as the request is sent, not when data arrives.
            vm.everyday_detail(page)
            vd.swf.isRefreshing = false
        }
        adapter.loadMoreModule.setOnLoadMoreListener {
            // This asks for page as the observer last set it, which is the next unseen page after
            // a full batch.
            vm.everyday_detail(page)
        }
        vd.recy.adapter = adapter
        vd.recy.layoutManager = LinearLayoutManager(this)

        vm.everyday_detail.observe(this) { modle: IncomeRecordModle2 ->
            if (modle.list!!.isEmpty()) {
                adapter.setEmptyView(R.layout.layout_empty_view)
            }
            // Null totals show as "0.0".
            vd.recruitView!!.text=if(modle.count_all==null) "0.0" else modle.count_all
            vd.shareView!!.text=if(modle.share_all==null) "0.0" else modle.share_all
            if (page == 1) {
                adapter.setList(modle.list)
            } else {
                    adapter.addData(modle.list!!)
                    adapter.loadMoreModule.loadMoreComplete()

            }
            // A batch of 10 moves page from 1 to 2. A batch of 7 ends load-more and leaves page as
            // it is.
            if (modle.list!!.size < 10) {
                adapter.loadMoreModule.loadMoreEnd()
            } else {
                page++
            }
        }
        vm.everyday_detail(page)
    }

    /**
     * Shared by the listeners and the observer. A refresh resets it to 1.
     */
    var page = 1
    override fun onResume() {
        super.onResume()
    }
}
