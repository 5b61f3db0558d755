/*
 * Shows one tab of articles from contribute_list as a paged list with pull-to-refresh, load-more
 * and long-press delete. newInstance stores the tab name and number as arguments, and lazyLoadData
 * reads them before it builds the adapter and registers the observers. Every list request sends
 * the current page and type, and the list observer uses page to choose between replacing and
 * appending rows.
 */
package com.lormelix.mijiao.fragment

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.valtemex.common.base.BaseAppConfig
import com.valtemex.common.base.BaseFragment
import com.valtemex.common.base.BaseViewModel
import com.valtemex.common.custom.bean.ArticleBean
import com.valtemex.common.utils.ToastUtil
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.OnSelectListener
import com.lormelix.mijiao.R
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.lormelix.mijiao.adapter.ArticleAdapter
import com.lormelix.mijiao.databinding.FragmentMydrBinding
import com.lormelix.mijiao.listener.OnClickLongListener
import com.lormelix.mijiao.vm.DaoRuVM

class MyDaoRuFragment :BaseFragment<FragmentMydrBinding,DaoRuVM>() {

    /**
     * Created in lazyLoadData, so it must not be used before that runs.
     */
    lateinit var adapter:ArticleAdapter
    /**
     * Assigned on the first long press.
     */
    lateinit var popupView:BasePopupView

    /**
     * Tab number sent with every list request; it stays "0" until lazyLoadData reads the
     * arguments.
     */
    var type="0"
    /**
     * Page of the latest request, starting at 1; the observers read it to decide between replace
     * and append.
     */
    var page = 1
    var isF5 =1
    var typename = ""


    companion object {
        fun newInstance(tabName:String,tabNum:String): Fragment {
            val args = Bundle()
            val fragment = MyDaoRuFragment()
            args.putString("tabName", tabName)
            args.putString("tabNum", tabNum)
            fragment.setArguments(args)
            return fragment
        }

    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_mydr
    }

    override fun initImmersionBar() {
    }

    override fun initVD(savedInstanceState: Bundle?) {
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


    }

    override fun getViewModel(): BaseViewModel {
        return DaoRuVM()
    }

    override fun lazyLoadData() {
        // getString gives null for a missing key, and toString then turns it into the text "null".
        type = requireArguments().getString("tabNum").toString()
        typename = requireArguments().getString("tabName").toString()
        Log.e("懒加载我的导入",type+","+typename)

        adapter = ArticleAdapter()
        adapter.setTypeName(typename)
        vd.recy.layoutManager = LinearLayoutManager(requireContext())
        vd.recy.adapter = adapter
        vd.recy.setHasFixedSize(true)
        vm.contribute_list(page,type)
        // The spinner is hidden at once, not when the response arrives.
        vd.swf.setOnRefreshListener {
            page = 1
            vm.contribute_list(page,type)
            vd.swf.isRefreshing=false

        }

        adapter.loadMoreModule.setOnLoadMoreListener {
            // The pre-increment makes page match the request: after page 1, this asks for page 2.
            vm.contribute_list(++page,type)
        }
        adapter.setOnClickLongListener(object :OnClickLongListener{
            override fun onCickLong(id: String) {
                popupView = XPopup.Builder(context)
                    .asBottomList("确认删除？", arrayOf("删除", "取消"),
                        OnSelectListener { position, text ->
                            if(position==0){
                                // Position 0 is the 删除 choice; the popup is then closed by the
                                // delete observer.
                                vm.contribute_del(id)
                            }else{
                                popupView.dismiss()
                            }
                        })
                    .show()
            }

        })

        // After a delete, the list reloads from page 1, so the removed row disappears and paging
        // restarts.
        vm.contribute_del.observe(this, Observer {
            if (popupView!=null){
                popupView.dismiss()
            }
            page =1
            ToastUtil.showToast(requireContext(),it.msg)
            vm.contribute_list(page,type)




        })

        vm.errorData.observe(this,{
            adapter.setEmptyView(R.layout.layout_error_view)
            // A failed next page is asked for again on retry.
            if (adapter.loadMoreModule.loadMoreStatus == LoadMoreStatus.Loading) { page--; adapter.loadMoreModule.loadMoreFail() }
            vd.progressBar.visibility =  View.GONE
            vd.recy.visibility = View.VISIBLE

        })

        vm.contribute_list.observe(this, {
            // An empty list shows the empty view and still goes through setList below, which
            // clears the old rows.
            if (it.data!!.isEmpty()){
                adapter.setEmptyView(R.layout.layout_empty_view)
            }
            for (item in it.data!!){ //最底层的处理
                // An item in the HighPrice_TYPE category takes the g_ title and money, and any
                // other item takes the a_ pair.
                item.activeMoney = if (item.category_id== ArticleBean.HighPrice_TYPE) it.g_title+":"+it.g_money else it.a_title+":"+it.a_money
                item.activeType = if (item.category_id==ArticleBean.HighPrice_TYPE) it.g_type!=0 else it.a_type!=0
                item.g_type = it.g_type
                item.a_type = it.a_type
                // Keeps a positive price such as "1.5"; "0" falls back to the response's money.
                item.money_view_user = if (item.money_view_user.toDouble()>0) item.money_view_user else it.money
                // After the loop this holds the last item's price.
                BaseAppConfig.articlePrice=item.money_view_user
            }
            if (page==1){
                adapter.setList(it.data!!)
                // Fewer than 10 rows marks the last page: 7 rows end load-more, while exactly 10
                // leave it open.
                if (it.data!!.size<10) adapter.loadMoreModule.loadMoreEnd()
            }else{
                adapter.addData(it.data!!)
                // For example, page 3 with 7 rows appends them and stops paging, while 10 rows
                // complete the load so the next scroll asks for page 4.
                if (it.data!!.size<10){
                    adapter.loadMoreModule.loadMoreEnd()
                }else{
                    adapter.loadMoreModule.loadMoreComplete()
                }
            }
            vd.progressBar.visibility =  View.GONE
            vd.recy.visibility = View.VISIBLE

        })



    }

}
