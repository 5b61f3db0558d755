/*
 * Shows a paged list of articles loaded through ScListVM.collect_list, with pull-to-refresh and
 * load-more. Both triggers call collect_list with the shared page counter. A single observer on
 * the collect_list LiveData adds price and activity fields from the response to each item, then
 * fills the adapter. The observer reads page to choose between replacing and appending, so page
 * must be updated before each request is sent. Failures arrive through errorData and show an error
 * view, and either outcome hides the progress bar.
 */
package com.lormelix.mijiao.activity

import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.valtemex.common.base.BaseActivity
import com.valtemex.common.base.BaseAppConfig
import com.valtemex.common.base.BaseViewModel
import com.valtemex.common.custom.bean.ArticleBean
import com.gyf.immersionbar.ImmersionBar
import com.lormelix.mijiao.R
import com.lormelix.mijiao.adapter.ArticleAdapter
import com.lormelix.mijiao.databinding.ActivitySclistBinding
import com.lormelix.mijiao.vm.ScListVM

class ScListActivity : BaseActivity<ActivitySclistBinding, ScListVM>() {
    private val layoutId = R.layout.activity_sclist
    private val viewModel: BaseViewModel = ScListVM()

    lateinit var adapter: ArticleAdapter
    override fun getLayoutId() = layoutId

    override fun getViewModel() = viewModel

    /**
     * One-based page index shared by the request triggers and the observer: refresh resets it to 1
     * and load-more increments it.
     */
    var page = 1;
    override fun initView() {
        ImmersionBar.with(this).titleBar(vd!!.stateVw).init()
        vd!!.includeLl.titleBackTv.setOnClickListener { finish() }
        vd!!.includeLl.titleNameTv.text = "我的收藏"
        adapter =
            ArticleAdapter()
        vd!!.recy.layoutManager = LinearLayoutManager(this)
        vd!!.recy.adapter = adapter
        vd!!.recy.setHasFixedSize(true)
        vd!!.swf.setOnRefreshListener {
            page = 1
            vm!!.collect_list(page)
            // The spinner stops as soon as the request is sent, not when the observer gets data.
            vd!!.swf.isRefreshing=false
        }
        // The pre-increment runs before the call, so the observer already sees page greater than 1
        // and appends.
        adapter.loadMoreModule.setOnLoadMoreListener { vm!!.collect_list(++page) }
        vm!!.collect_list.observe(this, Observer { modle ->
            if (modle!!.data!!.isEmpty()){
                adapter.setEmptyView(R.layout.layout_empty_view)
            }
            for (item in modle.data!!){
                // Items whose category_id equals HighPrice_TYPE take the g_ title, money and type
                // from the response, and all others take the a_ fields, giving text such as
                // "title:money".
                item.activeMoney = if (item.category_id== ArticleBean.HighPrice_TYPE) "${modle.g_title}:${modle.g_money}" else "${modle.a_title}:${modle.a_money}"
                item.activeType = if (item.category_id== ArticleBean.HighPrice_TYPE) modle.g_type!=0 else modle.a_type!=0
                item.g_type = modle.g_type
                item.a_type = modle.a_type
                // A per-item price of zero or below falls back to the response-wide money value.
                item.money_view_user = if (item.money_view_user.toDouble()<=0) modle.money else item.money_view_user
                // This is overwritten on every pass, so after the loop it holds the last item's
                // price.
                BaseAppConfig.articlePrice =  item.money_view_user
            }
            // Page 1 replaces the whole list; later pages append. Any page with fewer than 10
            // items marks the end of loading.
            if (page == 1) {
                adapter.setList(modle.data!!)
                if (modle.data!!.size<10) adapter.loadMoreModule.loadMoreEnd(false)
            } else {
                adapter.addData(modle.data!!)
                if (modle.data!!.size<10){
                    adapter.loadMoreModule.loadMoreEnd(false)
                }else{
                    adapter.loadMoreModule.loadMoreComplete()
                }
            }
            vd!!.progressBar.visibility=View.GONE
            vd!!.recy.visibility=View.VISIBLE
        })
        vm!!.errorData.observe(this, Observer { it->
            adapter.setEmptyView(R.layout.layout_error_view)
            vd!!.progressBar.visibility=View.GONE
            vd!!.recy.visibility=View.VISIBLE
        })
        // The first load uses page 1 and runs once the observers are registered.
        vm!!.collect_list(page)
    }
}
