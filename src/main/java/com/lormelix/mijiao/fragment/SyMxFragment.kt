/*
 * Shows a paged list of income records for one record type, with a header of profit totals. The
 * fragment is created through newInstance, which stores the type as the "type" argument. The view
 * model's querySyMx(type, page) is called on lazy load, on pull-to-refresh and on load-more, and
 * one LiveData observer handles every result. page is shared state: refresh resets it to 1, and
 * the observer advances it only after a page of at least 10 items arrives.
 */
package com.lormelix.mijiao.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.valtemex.common.base.BaseFragment
import com.valtemex.common.base.BaseViewModel
import com.lormelix.mijiao.R
import com.lormelix.mijiao.adapter.IncomeRecordAdapter
import com.lormelix.mijiao.databinding.FragmentSymxBinding
import com.lormelix.mijiao.vm.SyMxVM

/**
 * Paged list of income records with a header showing the profit totals.
 */
class SyMxFragment:BaseFragment<FragmentSymxBinding,SyMxVM>() {
    private val layoutId: Int = R.layout.fragment_symx
    private val viewModel: BaseViewModel = SyMxVM()
    override fun getLayoutId() = layoutId
    override fun getViewModel() = viewModel

    var type: Int = 0
    /**
     * Holds the next page to request, and only the observer advances it.
     */
    var page:Int = 1

    lateinit var adapter:IncomeRecordAdapter

    override fun lazyLoadData() {

        vm.querySyMx(type,page)
    }

    override fun initVD(savedInstanceState: Bundle?) {
        // requireArguments throws if the fragment has no arguments, so create it through
        // newInstance.
        type = requireArguments().getInt("type")
        vd.progressBar.visibility= View.VISIBLE

        adapter = IncomeRecordAdapter()

        vd.swf.setOnRefreshListener {
            page = 1
            vm.querySyMx(type,page)
            // The refresh spinner is hidden at once, not when the results arrive.
            vd.swf.setRefreshing(false)
        }

        // Reuses page, which the observer has already moved past the last full page.
        adapter.loadMoreModule.setOnLoadMoreListener { vm.querySyMx(type,page) }
        vd.recy.layoutManager = LinearLayoutManager(requireContext())
        vd.recy.adapter = adapter
        vd.recy.setHasFixedSize(true)
        var header = View.inflate(activity, R.layout.layout_wallet_header, null)
        var recruitView: TextView = header.findViewById(R.id.recruitView)
        var shareView: TextView = header.findViewById(R.id.shareView)
        var totalView:TextView=header.findViewById(R.id.totalView)
        adapter.addHeaderView(header)

        vm.querySyMx.observe(viewLifecycleOwner,{ modle ->
            if (modle.data!!.isEmpty()){
                adapter.setEmptyView(R.layout.layout_empty_view)
            }

            // A null or empty profit string shows "0.0", but a null userinfo makes the !! throw.
            recruitView.setText(if (TextUtils.isEmpty(modle.userinfo!!.profit_recruit))"0.0" else modle.userinfo!!.profit_recruit)
            shareView.setText(if (TextUtils.isEmpty(modle.userinfo!!.profit_share))"0.0" else modle.userinfo!!.profit_share)
            totalView.setText(if (TextUtils.isEmpty(modle.userinfo!!.profit_total))"0.0" else modle.userinfo!!.profit_total)

            // Page 1 replaces the whole list.
            if (page == 1){
                adapter.setList(modle.data)
            }else{
                adapter.addData(modle.data!!)
                // Later pages are appended instead. For example, if page 2 returns 7 items,
                // loadMoreEnd stops paging and page stays 2.
                adapter.loadMoreModule.loadMoreComplete()
            }
            // fewer than a full page means there is nothing more to load
            if (modle.data!!.size <10){adapter.loadMoreModule.loadMoreEnd()}else page ++

            vd.progressBar.visibility= View.GONE
            vd.recy.visibility =View.VISIBLE
        })
    }

    override fun initImmersionBar() {
    }

    companion object{
        /**
         * The type put here is read back in initVD.
         */
        fun newInstance(type:Int):Fragment{
            val bundle = Bundle()
            bundle.putInt("type",type)
            val fragment = SyMxFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
