/*
 * Shows the user's imported items as three swipeable tabs, one per review status, each page a
 * MyDaoRuFragment. One titles list supplies both the pager's page count and the tab labels, and
 * TabLayoutMediator keeps the tab bar and the pager in step.
 */
package com.lormelix.mijiao.activity

import androidx.fragment.app.Fragment
import com.valtemex.common.base.BaseActivity
import com.valtemex.common.base.BaseViewModel
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.gyf.immersionbar.ImmersionBar
import com.lormelix.mijiao.R
import com.lormelix.mijiao.databinding.ActivityMydrBinding
import com.lormelix.mijiao.fragment.MyDaoRuFragment
import com.lormelix.mijiao.vm.BindVM

/**
 * Every constructor parameter has a default, so Kotlin also generates a no-argument constructor,
 * which the system needs in order to create the activity.
 */
class DaoRuListActivity(
    private val layoutId: Int = R.layout.activity_mydr,
    private val viewModel: BaseViewModel = BindVM(),
) : BaseActivity<ActivityMydrBinding, BindVM>() {
    override fun getViewModel(): BaseViewModel {
        return viewModel
    }

    lateinit var fragment: Fragment

    override fun getLayoutId(): Int {
        return layoutId
    }

    override fun initView() {
        ImmersionBar.with(this).titleBar(vd.stateVw).init()
        vd.includeLl.titleBackTv.setOnClickListener {
            onBackPressed()
        }
        vd.includeLl.titleBackTv.setOnClickListener {
            finish()
        }
        vd.includeLl.titleNameTv.text=resources.getString(R.string.app_name)+"我的导入"
        // The list's order must match the when branches in createFragment: index 0 gets status
        // "2", index 1 gets "1", and index 2 gets "0".
        val titles= mutableListOf("审核通过","审核中","审核不通过")
        vd.vp2.adapter= object : androidx.viewpager2.adapter.FragmentStateAdapter(this@DaoRuListActivity) {
            override fun getItemCount(): Int {
                return titles.size
            }
            // Each page's fragment receives its tab title plus a status string. For example,
            // swiping to position 1 builds the fragment with "审核中" (under review) and "1". Any
            // position of 2 or more falls to the else branch.
            override fun createFragment(position: Int): androidx.fragment.app.Fragment {
                return when (position) {
                    0 -> MyDaoRuFragment.newInstance(titles[position],"2")
                    1 -> MyDaoRuFragment.newInstance(titles[position],"1")
                    else -> MyDaoRuFragment.newInstance(titles[position],"0")
                }
            }
        }
        vd.vp2.isUserInputEnabled=true;//是否可以滑动
        vd.vp2.offscreenPageLimit=1;//左右的缓存页面数
        // attach() must run after vp2.adapter is set, because TabLayoutMediator throws if the
        // ViewPager2 has no adapter. It then creates one tab per page and labels it from titles.
        TabLayoutMediator(vd.tab, vd.vp2, object : TabLayoutMediator.TabConfigurationStrategy {
            override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
                tab.text=titles[position]
            }
        }).attach()

    }
}
