/*
 * A test screen with two buttons. initBtn creates a Test and keeps it, and starBtn calls getTest
 * on it only if one exists, so pressing start before init does nothing. Lazy loading and initVD
 * only write log lines.
 */
package com.lormelix.mijiao.fragment

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.valtemex.common.base.BaseFragment
import com.valtemex.common.base.BaseViewModel
import com.gyf.immersionbar.ImmersionBar
import com.lormelix.mijiao.R
import com.lormelix.mijiao.databinding.FragmentTwoBinding
import com.lormelix.mijiao.test.Test
import com.lormelix.mijiao.vm.MainVM
import com.orhanobut.logger.Logger

class TwoFragment : BaseFragment<FragmentTwoBinding, MainVM?>() {
    /**
     * Null until initBtn is pressed; each press replaces it with a new Test.
     */
    var testPar: Test? = null
    override fun getViewModel(): BaseViewModel {
        return MainVM()
    }
    override fun lazyLoadData() {
        Logger.e("懒加载 ")
    }

    override fun initVD(savedInstanceState: Bundle?) {
        Logger.e("initVD ")
        vd.initBtn.setOnClickListener(View.OnClickListener {
            testPar= Test()

        })
        vd.starBtn.setOnClickListener(View.OnClickListener {
            if (testPar != null) {
                testPar!!.getTest()
            }
        })

    }
    override fun initImmersionBar() {
        // Uses titleBarMarginTop, which moves stateVw down by the status bar height through its
        // top margin.
        ImmersionBar.with(this).titleBarMarginTop(vd.stateVw).statusBarDarkFont(true)
            .init()
    }

    override fun immersionBarEnabled(): Boolean {
        return true
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_two
    }
    companion object{
        /**
         * Gives the fragment an empty arguments bundle.
         */
        fun newInstance(context: Context): Fragment? {
            val args = Bundle()
            val fragment = TwoFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
