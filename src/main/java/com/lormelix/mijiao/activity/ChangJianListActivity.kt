/*
 * Shows a vertical list filled from CjListVM. The adapter is attached first, and the dynamics
 * observer replaces the list contents with each result's data. Only then is the request started
 * with dynamics(1).
 */
package com.lormelix.mijiao.activity

import androidx.recyclerview.widget.LinearLayoutManager
import com.valtemex.common.base.BaseActivity
import com.valtemex.common.base.BaseViewModel
import com.gyf.immersionbar.ImmersionBar
import com.lormelix.mijiao.R
import com.lormelix.mijiao.adapter.CjAdapter
import com.lormelix.mijiao.databinding.ActivityCjlistBinding
import com.lormelix.mijiao.vm.CjListVM

class ChangJianListActivity(
    private val layoutId: Int = R.layout.activity_cjlist,
    private val viewModel: BaseViewModel = CjListVM()
) : BaseActivity<ActivityCjlistBinding, CjListVM>() {
    override fun getLayoutId() = layoutId
    override fun getViewModel() = viewModel

    private lateinit var adapter: CjAdapter
    override fun initView() {
        ImmersionBar.with(this@ChangJianListActivity)
            .titleBar(vd.stateVw)
            .init()
        vd.includeLl.titleBackTv.setOnClickListener {
            finish()
        }
        vd.includeLl.titleNameTv.text="新手指导"
        adapter= CjAdapter()
        vd.recy.layoutManager=LinearLayoutManager(this@ChangJianListActivity)
        vd.recy.adapter=adapter
        // Fixed size tells RecyclerView that changes to its items do not change the RecyclerView's
        // own size.
        vd.recy.setHasFixedSize(true)
        // The lateinit adapter must be assigned above before this observer can fire, otherwise
        // reading it throws.
        vm.dynamics.observe(this@ChangJianListActivity) {
            adapter.setList(it.data)
        }
        vm.dynamics(1)
    }
}
