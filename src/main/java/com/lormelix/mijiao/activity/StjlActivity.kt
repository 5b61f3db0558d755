/*
 * Shows a paged list of apprentice records with pull-to-refresh and load-more. Both listeners call
 * vm.invite_list with the shared page counter. One observer on that LiveData either replaces or
 * appends the adapter's data, then decides whether another page exists.
 */
package com.lormelix.mijiao.activity

import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.valtemex.common.base.BaseActivity
import com.valtemex.common.base.BaseViewModel
import com.valtemex.common.event.EventMessage
import com.gyf.immersionbar.ImmersionBar
import com.lormelix.mijiao.R
import com.lormelix.mijiao.adapter.ApprenticeAdapter
import com.lormelix.mijiao.databinding.ActivityStjlBinding
import com.lormelix.mijiao.vm.StVM

/**
收徒记录
 */
class StjlActivity:BaseActivity<ActivityStjlBinding, StVM>() {
    private val layoutId = R.layout.activity_stjl
    private val viewModel: BaseViewModel = StVM()
    lateinit var adapter: ApprenticeAdapter
    /**
     * Next page to request; the observer advances it only after a full page arrives.
     */
    var page:Int = 1
    override fun getLayoutId(): Int {
       return layoutId
    }

    override fun getViewModel(): BaseViewModel {
       return viewModel
    }

    override fun handleEvent(msg: EventMessage) {

    }

    override fun initView() {
        ImmersionBar.with(this).titleBar(vd.stateVw).init()
        vd.includeLl.titleBackTv.setOnClickListener {
            finish()
        }
        vd.includeLl.titleNameTv.text = "徒弟列表"
        vd.recy.layoutManager = LinearLayoutManager(this)
        vd.recy.setHasFixedSize(true)

        adapter = ApprenticeAdapter()
        vd.recy.adapter = adapter
        val view = View.inflate(this,R.layout.header_apprentice_layout,null)
        adapter.addHeaderView(view)

        // Refresh restarts at page 1, and the spinner is hidden right away rather than when the
        // response arrives.
        vd.swf.setOnRefreshListener {
            page = 1
            vm.invite_list(page)
            this@StjlActivity.vd.swf.isRefreshing = false
        }

        // Load-more requests page, which the observer has already moved past the last full page.
        adapter.loadMoreModule.setOnLoadMoreListener { vm.invite_list(page) }
        vm.invite_list.observe(this, Observer {
            if (it.data!!.isEmpty()) {
                adapter.setEmptyView(R.layout.layout_empty_view)
            }
            // page still holds the requested page here because it only grows below, so page 1
            // replaces the list and later pages append.
            if (page == 1) {
                adapter.setList(it.data)
            } else {
                adapter.addData(it.data!!)
                adapter.loadMoreModule.loadMoreComplete()
            }
            // A page of fewer than 10 items ends paging, and a full page advances the counter. For
            // example, 10 items on page 1 set page to 2, and 4 items on page 2 end loading with
            // page left at 2.
            if (it.data!!.size < 10) {
                adapter.loadMoreModule.loadMoreEnd()
            } else {
                page += 1
            }
        })
        // Starts the first request after the observer is in place.
        vm.invite_list(page)
    }
}
