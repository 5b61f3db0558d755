/*
 * Shows a paged list of withdrawal records. initView sets up the title bar, a list backed by
 * DrawRecordAdapter, pull-to-refresh and load-more, then asks for the first page. Every request
 * goes through vm.bill(page), and the single observer on vm.bill decides whether to replace or
 * append rows. The page field is state shared by the refresh handler, the load-more handler and
 * that observer.
 */
package com.lormelix.mijiao.activity

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.valtemex.common.base.BaseActivity
import com.valtemex.common.base.BaseViewModel
import com.valtemex.common.event.EventMessage
import com.gyf.immersionbar.ImmersionBar
import com.lormelix.mijiao.R
import com.lormelix.mijiao.adapter.DrawRecordAdapter
import com.lormelix.mijiao.databinding.ActivityTxjlBinding
import com.lormelix.mijiao.vm.TiXianVM

/***
 * 提现记录页
 */
class TxjlActivity : BaseActivity<ActivityTxjlBinding, TiXianVM>() {
    lateinit var adapter: DrawRecordAdapter
    private val layoutId: Int = R.layout.activity_txjl

    private val viewModel: BaseViewModel = TiXianVM()
    override fun getLayoutId() = layoutId
    override fun getViewModel() = viewModel

    override fun initView() {
        ImmersionBar.with(this).titleBar(vd.stateVw).init()//沉浸式状态栏
        vd.includeLl.titleBackTv.setOnClickListener {//返回键监听
            finish()
        }

        vd.includeLl.titleNameTv.setText(resources.getString(R.string.app_name)+"提现记录")
        adapter = DrawRecordAdapter()
        vd.recy.layoutManager = LinearLayoutManager(this)
        vd.recy.setHasFixedSize(true)
        vd.recy.adapter = adapter

        vd.swf.setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                // Setting page back to 1 makes the observer replace the list instead of appending;
                // the spinner is hidden at once, not when the data arrives.
                page=1
                vm.bill(page)
                vd.swf.isRefreshing = false
            }
        })
        adapter.apply {
            this.loadMoreModule.setOnLoadMoreListener(object: OnLoadMoreListener {
                override fun onLoadMore() {
                    // No increment here: the observer has already advanced page after the previous
                    // full page arrived.
                    vm.bill(page)
                }
            })
        }
        vm.bill.observe(this@TxjlActivity, Observer {
            // data is assumed non-null; any empty response sets the empty view, including one for
            // a later page.
            if(it.data!!.isEmpty()){
                adapter.setEmptyView(R.layout.layout_empty_view)
            }
            if(page==1){
                adapter.setList(it.data)
            }
            else{
                adapter.addData(it.data!!)
                adapter.loadMoreModule.loadMoreComplete()
            }
            // A page of fewer than 10 items counts as the last and ends load-more; otherwise page
            // advances, e.g. page 1 returning 10 items makes the next load-more ask for page 2.
            if(it.data!!.size<10){
                adapter.loadMoreModule.loadMoreEnd()
            }
            else{
                page++
            }
        })
        vm.bill(page)//首次加载数据
    }

    /**
     * Declared below initView but set to 1 when the activity is constructed, before initView runs.
     */
    var page=1

    override fun handleEvent(msg: EventMessage) {
    }
}
