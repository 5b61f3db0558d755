/*
 * Hosts five labelled tabs over a ViewPager2, each page a SyMxFragment built by
 * TabViewPageAdapter. TabLayoutMediator takes tab titles from the same lists that sets the
 * adapter's page count, so titles and pages stay in step.
 */
package com.lormelix.mijiao.activity

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.valtemex.common.base.BaseActivity
import com.valtemex.common.base.BaseViewModel
import com.google.android.material.tabs.TabLayoutMediator
import com.gyf.immersionbar.ImmersionBar
import com.lormelix.mijiao.R
import com.lormelix.mijiao.databinding.ActivitySymxBinding
import com.lormelix.mijiao.fragment.SyMxFragment
import com.lormelix.mijiao.vm.SyMxVM

/**
 *  收益详情 的父类
 */
class SyMxFuActivity:BaseActivity<ActivitySymxBinding,SyMxVM>() {
    private val layoutId = R.layout.activity_symx
    private val viewModel: BaseViewModel = SyMxVM()
    lateinit var tabAdapter : TabViewPageAdapter
    override fun getLayoutId(): Int {
       return layoutId
    }

    override fun getViewModel(): BaseViewModel {
       return viewModel
    }

    override fun initView() {
        ImmersionBar.with(this).titleBar(vd.stateVw).init()
        vd.includeLl.titleBackTv.setOnClickListener {
            finish()
        }
        vd.includeLl.titleNameTv.text = resources.getString(R.string.app_name) + "收益明细"

        val lists = listOf("全部","收徒","浏览","活动","其他")
        tabAdapter = TabViewPageAdapter(lists,this)
        vd.vp2.adapter = tabAdapter
        // A limit of 7 exceeds the five pages, so every created page stays attached while swiping.
        vd.vp2.offscreenPageLimit = 7
        // position indexes lists directly, so titles follow the adapter's page order.
        val tabLayoutMediator = TabLayoutMediator(vd.tab, vd.vp2, TabLayoutMediator.TabConfigurationStrategy(){
            tab, position -> tab.text = lists[position]
        })
        tabLayoutMediator.attach()
    }


    /**
     * 适配器
     */
    class TabViewPageAdapter(lists: List<String>, activity: SyMxFuActivity) : FragmentStateAdapter(activity) {
        var list: List<String> = lists
        /**
         * The page count comes from the titles list, so an added title adds a page that falls back
         * to type 0 unless a case is added below.
         */
        override fun getItemCount(): Int {
            return list.size
        }

        /**
         * The tab position is not passed through unchanged: positions 2, 3 and 4 map to 3, 6 and
         * 5. Reordering lists therefore requires editing this mapping too, and any other position
         * falls back to 0.
         */
        override fun createFragment(position: Int): Fragment {
           return when(position){
                0 -> SyMxFragment.newInstance(0)
                1 -> SyMxFragment.newInstance(1)
               2 -> SyMxFragment.newInstance(3)
               3 -> SyMxFragment.newInstance(6)
               4 -> SyMxFragment.newInstance(5)
               else -> SyMxFragment.newInstance(0)
            }
        }

    }
}
