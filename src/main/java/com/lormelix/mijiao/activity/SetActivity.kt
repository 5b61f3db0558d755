/*
 * Settings screen that shows cache size and app version and offers logout, password recovery,
 * cache clearing and a policy entry that only shows a toast. Logout is confirmed in a dialog that
 * calls SetVM.outLogin(). The outLogin LiveData observer then clears the stored token and closes
 * the screen, so sign-out only takes effect locally once the view model posts. Cache clearing is
 * also confirmed by a dialog before CacheUtils wipes the cache and the label resets.
 */
package com.lormelix.mijiao.activity

import android.content.Intent
import androidx.lifecycle.Observer
import com.valtemex.common.base.BaseActivity
import com.valtemex.common.base.BaseApplication
import com.valtemex.common.base.BaseViewModel
import com.valtemex.common.utils.ToastUtil
import com.valtemex.common.utils.VersionUtils
import com.valtemex.common.utils.data.SpUtils
import com.valtemex.common.view.DialogCallBack
import com.valtemex.common.view.DialogHelper
import com.gyf.immersionbar.ImmersionBar
import com.lormelix.mijiao.R
import com.lormelix.mijiao.databinding.ActivitySetBinding
import com.lormelix.mijiao.vm.SetVM
import com.jalvinor.utils.data.CacheUtils

class SetActivity : BaseActivity<ActivitySetBinding, SetVM>() {

    private val layoutId = R.layout.activity_set;
    private val viewModel: BaseViewModel = SetVM()

    override fun getLayoutId() = layoutId

    override fun getViewModel() = viewModel

    override fun initView() {
        ImmersionBar.with(this).titleBar(vd!!.stateVw).init()
        vd!!.includeLl.titleBackTv.setOnClickListener { finish() }
        vd!!.includeLl.titleNameTv.text = "设置中心"
        // The size is computed once here and is not recomputed later.
        vd!!.cacheView.text = CacheUtils.getTotalCacheSize(BaseApplication.context);
        vd!!.versionTextView.text = VersionUtils.getLocalVersionName(this)
        vm!!.outLogin.observe(this, Observer {
            // The token is stored as an empty string rather than removed.
            SpUtils.encode("token", "")
            finish()
        })
        vd!!.logoutButton.setOnClickListener {
            showLogoutDialog()
        }

        vd!!.findPasswodLayout.setOnClickListener {
            val intent = Intent(this, RegActivity::class.java)
            intent.putExtra("type", 2)
            // Opens RegActivity with the extra type set to 2 under request code 11.
            startActivityForResult(intent, 11)
        }
        vd!!.cacheLayout.setOnClickListener {
            DialogHelper.showDialog(this,"","是否清除缓存？","确定","取消",true,object :DialogCallBack{
                override fun onNext() {
                    CacheUtils.clearAllCache(BaseApplication.context)
                    // The label is set to fixed text instead of measuring the cache again.
                    vd!!.cacheView.text="0.0M"
                }
                override fun cancle() {
                }
            })
        }
        vd!!.ystklayout.setOnClickListener {
            ToastUtil.showToast(this,"暂无内容~")
        }
    }


    /**
     * Confirming only calls outLogin; the token reset and finish happen in the outLogin observer
     * registered in initView.
     */
    private fun showLogoutDialog() {
        DialogHelper.showDialog(this, "退出", "确定要退出登录嘛？", "确定", "取消",true, object : DialogCallBack {
            override fun onNext() {
                vm!!.outLogin()
            }

            override fun cancle() {
            }
        })
    }

}
