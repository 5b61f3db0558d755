/*
 * Shows a paged list of one category's articles, loading page one lazily and appending later pages
 * on scroll. initVD wires the swipe refresh, the load-more listener and the LiveData observer;
 * lazyLoadData and handleEvent only start requests. isF5 is set just before each request and tells
 * the observer whether to replace the list or append to it. Each article's price label and active
 * flag are filled from response-level fields before display.
 */
package com.lormelix.mijiao.fragment

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.valtemex.common.base.BaseAppConfig
import com.valtemex.common.base.BaseFragment
import com.valtemex.common.custom.bean.ArticleBean
import com.valtemex.common.event.EventCode
import com.valtemex.common.event.EventMessage
import com.lormelix.mijiao.R
import com.lormelix.mijiao.adapter.ArticleAdapter
import com.lormelix.mijiao.databinding.FragmentWzlistBinding
import com.lormelix.mijiao.vm.WzListVM
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class WzListFragment : BaseFragment<FragmentWzlistBinding, WzListVM>() {
    private val layoutId = R.layout.fragment_wzlist
    private val viewModel: WzListVM = WzListVM()
    override fun getLayoutId() = layoutId
    override fun getViewModel() = viewModel
    lateinit var adapter: ArticleAdapter
    var category_id = 0

    var page = 1
    var CONTRIBUTE = -1
    /**
     * 0 makes the next response replace the list, 1 appends it; the observer reads it only when
     * the response arrives.
     */
    var isF5 = 0
    override fun lazyLoadData() {
        category_id = requireArguments().getInt("category_id")
        CONTRIBUTE = requireArguments().getInt("category_id")
        vm.articlelist(category_id, page)
    }


    override fun handleEvent(msg: EventMessage) {
        GlobalScope.launch(Dispatchers.Main) {
            when (msg.code) {
                EventCode.REFRESH -> {
                    vd.swf.isRefreshing = true
                    isF5 = 0
                    // Shows the refresh indicator for half a second before reloading page 1.
                    delay(500)
                    vm.articlelist(category_id, 1)
                    vd.swf.isRefreshing = false
                }
            }


        }


    }


    override fun initVD(savedInstanceState: Bundle?) {
        vd.progressBar.visibility = View.VISIBLE
        adapter = ArticleAdapter()
        vd.recy.layoutManager = LinearLayoutManager(requireContext())
        vd.recy.adapter = adapter
        vd.recy.setHasFixedSize(true)
        val headView = View.inflate(activity, R.layout.layout_wallet_header_q, null)
        val wznum_tv = headView.findViewById<TextView>(R.id.wznum_tv)
        wznum_tv.text = BaseAppConfig.WZ_NUM
        adapter.addHeaderView(headView)
        vd.swf.setOnRefreshListener {
            isF5 = 0
            vm.articlelist(category_id, 1)
            // The spinner is cleared as soon as the request is issued, not when its data comes
            // back.
            vd.swf.isRefreshing = false
        }
        adapter.loadMoreModule.setOnLoadMoreListener {
            //上拉加载更多
            isF5 = 1
            // The page is incremented before the request, and the observer then overwrites it with
            // the page the response reports.
            vm.articlelist(category_id, ++page)

        }

        vm.articlelist.observe(this, {
            Log.e("tabdata,", it!!.page.toString())

            // The empty view is set, but setList below still runs with the empty list.
            if (it.data!!.isEmpty()) {
                adapter.setEmptyView(R.layout.layout_empty_view)
            }
            page = it.page
            for (data in it.data!!) {
                // Articles of HighPrice_TYPE take the g_ title and amount; all others take the a_
                // pair, joined as "title:money".
                data.activeMoney =
                    if (data.category_id == ArticleBean.HighPrice_TYPE) "${it.g_title}:${it.g_money}" else "${it.a_title}:${it.a_money}"
                data.activeType =
                    if (data.category_id == ArticleBean.HighPrice_TYPE) it.g_type != 0 else it.a_type != 0
                data.g_type = it.g_type
                data.a_type = it.a_type
                // A per-article price of zero or less falls back to the response-wide money value.
                data.money_view_user =
                    if (data.money_view_user.toDouble() <= 0) it.money else data.money_view_user

                // After the loop, this holds the last article's price.
                BaseAppConfig.articlePrice = data.money_view_user
            }
            if (isF5 == 0) {
                adapter.setList(it.data!!)
            } else {
                adapter.addData(it.data!!)
                // An appended page with fewer than 10 items stops further loading; 10 or more
                // re-enables it.
                if (it.data!!.size < 10) adapter.loadMoreModule.loadMoreEnd() else adapter.loadMoreModule.loadMoreComplete()
            }

            vd.progressBar.visibility = View.GONE
            vd.recy.visibility = View.VISIBLE
        })

    }


    override fun initImmersionBar() {

    }


}
