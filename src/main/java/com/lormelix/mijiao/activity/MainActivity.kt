/*
 * Hosts a ViewPager2 of three pages under a custom bottom bar of four entries, each entry an icon
 * and label pair whose selected flags mirror the current page. Tapping entry one shows page 0,
 * entry three page 1 and entry four page 2. Entry two never changes the page and instead opens
 * another activity chosen by login state. Swiping is disabled, so pages change only through bar
 * taps, swicth() or a "share" intent. Pressing back twice within two seconds closes every pooled
 * activity and ends the process.
 */
package com.lormelix.mijiao.activity

import android.content.Intent
import android.view.KeyEvent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.valtemex.common.base.BaseActivity
import com.valtemex.common.base.BaseApplication
import com.valtemex.common.base.BaseViewModel
import com.valtemex.common.event.EventBusUtils
import com.valtemex.common.event.EventCode
import com.valtemex.common.event.EventMessage
import com.valtemex.common.utils.ToastUtil
import com.valtemex.common.utils.activity.ActivityPool
import com.lormelix.mijiao.R
import com.lormelix.mijiao.databinding.ActivityMainBinding
import com.lormelix.mijiao.fragment.OneFragment
import com.lormelix.mijiao.fragment.ThreeFragment
import com.lormelix.mijiao.fragment.TwoFragment
import com.lormelix.mijiao.utils.AnimUitls
import com.lormelix.mijiao.utils.BaseUtil
import com.lormelix.mijiao.vm.MainVM
import com.orhanobut.logger.Logger
import kotlin.system.exitProcess

class MainActivity : BaseActivity<ActivityMainBinding, MainVM>() {
    /**
     * Time of the last back press that showed the exit toast, in epoch milliseconds; 0 means no
     * press yet.
     */
    private var exitTime: Long = 0
    private val layoutId = R.layout.activity_main
    /**
     * The instance handed to the base class through getViewModel, created together with the
     * activity.
     */
    private val viewModel: BaseViewModel = MainVM()

    override fun getLayoutId(): Int {
        return layoutId
    }

    override fun getViewModel(): BaseViewModel {
        return viewModel
    }

    /**
     * An intent delivered to this instance with extra "share" equal to 1 jumps to the third page;
     * a missing extra reads as 0 and leaves the page unchanged.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        if (intent.getIntExtra("share", 0) == 1) {
            swicth()
        }
    }

    override fun initView() {
        Logger.d("周期:" + TAG + "：initView()")
        initVpTab()
        // The starting flags select entry one, matching page 0, which is where the pager starts.
        vd!!.navOneIv.isSelected = true
        vd!!.navTwoIv.isSelected = false
        vd!!.navThreeIv.isSelected = false
        vd!!.navFourIv.isSelected = false
        vd!!.navOneI.isSelected = true
        vd!!.navTwoI.isSelected = false
        vd!!.navThreeI.isSelected = false
        vd!!.navFourI.isSelected = false

        vd!!.navOneLl.setOnClickListener {
            // Passing false skips the scroll animation; bar entries map to pages as one to 0,
            // three to 1 and four to 2.
            vd!!.vp2.setCurrentItem(0, false)
            vd!!.navOneIv.isSelected = true
            vd!!.navTwoIv.isSelected = false
            vd!!.navThreeIv.isSelected = false
            vd!!.navFourIv.isSelected = false
            vd!!.navOneI.isSelected = true
            vd!!.navTwoI.isSelected = false
            vd!!.navThreeI.isSelected = false
            vd!!.navFourI.isSelected = false

        }
        vd!!.navTwoLl.setOnClickListener {
            // This entry touches neither the pager nor any selected flag, so the highlight stays
            // on whichever page was showing.
            if (BaseUtil.isLogin(BaseApplication.getContext())) {
                startActivity(
                    Intent(
                        this@MainActivity,
                        ShouTuActivity::class.java
                    )
                );
            } else {
                startActivity(
                    Intent(
                        this@MainActivity,
                        LoginActivity::class.java
                    )
                );
            }

        }
        vd!!.navThreeLl.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // tapping the already selected tab spins its icon and asks for a refresh
                if (vd!!.navThreeIv.isSelected) {
                    AnimUitls.xuanzhuan(vd!!.navThreeIv)
                    EventBusUtils.post(EventMessage(EventCode.REFRESH, "刷新", 555))
                }
                vd!!.vp2.setCurrentItem(1, false)
                vd!!.navOneIv.isSelected = false
                vd!!.navTwoIv.isSelected = false
                vd!!.navThreeIv.isSelected = true
                vd!!.navFourIv.isSelected = false
                vd!!.navOneI.isSelected = false
                vd!!.navTwoI.isSelected = false
                vd!!.navThreeI.isSelected = true
                vd!!.navFourI.isSelected = false
            }
        })
        vd!!.navFourLl.setOnClickListener(View.OnClickListener {
            // As with entry three, tapping an already selected entry spins its icon and posts a
            // REFRESH event before reselecting page 2.
            if (vd!!.navFourIv.isSelected) {
                AnimUitls.xuanzhuan(vd!!.navFourIv)
                EventBusUtils.post(EventMessage(EventCode.REFRESH, "刷新", 555))
            }
            vd!!.vp2.setCurrentItem(2, false)
            vd!!.navOneIv.isSelected = false
            vd!!.navTwoIv.isSelected = false
            vd!!.navThreeIv.isSelected = false
            vd!!.navFourIv.isSelected = true
            vd!!.navOneI.isSelected = false
            vd!!.navTwoI.isSelected = false
            vd!!.navThreeI.isSelected = false
            vd!!.navFourI.isSelected = true
        })

    }

    /**
     * Gives the same pager and flag state as tapping entry four, but without the spin or the
     * refresh event.
     */
    fun swicth() {
        vd!!.vp2.setCurrentItem(2, false)
        vd!!.navOneIv.isSelected = false
        vd!!.navTwoIv.isSelected = false
        vd!!.navThreeIv.isSelected = false
        vd!!.navFourIv.isSelected = true
        vd!!.navOneI.isSelected = false
        vd!!.navTwoI.isSelected = false
        vd!!.navThreeI.isSelected = false
        vd!!.navFourI.isSelected = true
    }

    fun initVpTab() {
        val fragments = getFragments()
        // createFragment returns the instance already built at that position rather than making a
        // new one.
        vd!!.vp2.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return fragments.size
            }

            override fun createFragment(position: Int): Fragment {
                return fragments[position]
            }
        }
        // With swiping off, the only page changes come from code that also sets the flags, so the
        // highlight cannot drift from the page.
        vd!!.vp2.isUserInputEnabled = false

        // Keeps one neighbouring page on each side alive off screen.
        vd!!.vp2.offscreenPageLimit = 1

    }

    /**
     * Position 0 holds a OneFragment, and positions 1 and 2 each hold a ThreeFragment, built with
     * arguments 2 and 1.
     */
    fun getFragments(): ArrayList<Fragment> {
        val fragment = OneFragment()
        TwoFragment()
        var fragments = ArrayList<Fragment>(3)
        fragments.add(fragment)
        fragments.add(ThreeFragment.newInstance(2))
        fragments.add(ThreeFragment.newInstance(1))
        return fragments
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Keys other than back fall through to the default handling.
        if (keyCode != KeyEvent.KEYCODE_BACK) return super.onKeyDown(keyCode, event)
        // Two back presses within 2000 ms exit. Since exitTime starts at 0, the first press always
        // toasts; a press at t then t+1500 exits, while t+2500 toasts again.
        if (System.currentTimeMillis() - exitTime > 2000) {
            ToastUtil.showToast(this@MainActivity, "再按一次退出程序")
            exitTime = System.currentTimeMillis()
        } else {
            // Finishes this activity, then every activity ActivityPool holds, then ends the
            // process with status 0.
            finish()
            ActivityPool.finishAllActivity()
            exitProcess(0)
        }
        return false
    }

    /**
     * Closes only this activity, without the toast-and-exit flow used for back.
     */
    fun finishAc() {
        finish()
    }

    override fun onStop() {
        super.onStop()
        // Stops any icon rotation started on a tab re-tap once the activity is no longer visible.
        AnimUitls.stopXuanzhuan()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }
}
