/*
 * Shows the signed-in user's profile and their teacher and WeChat binding states. initView
 * registers observers on vm.userInfo and vm.money_view and triggers both requests. The userInfo
 * observer fills the views and installs the click handlers, while the money_view observer sets the
 * WeChat label. The WeChat click handler reads that label back to decide what to do. handleEvent
 * reacts to an SQLogin event by refreshing money_view and marking WeChat as bound.
 */
package com.lormelix.mijiao.activity

import android.content.Intent
import android.view.View
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.valtemex.common.base.BaseActivity
import com.valtemex.common.base.BaseApplication
import com.valtemex.common.base.BaseViewModel
import com.valtemex.common.event.EventCode
import com.valtemex.common.event.EventMessage
import com.valtemex.common.utils.ToastUtil
import com.gyf.immersionbar.ImmersionBar
import com.lormelix.mijiao.R
import com.lormelix.mijiao.databinding.ActivityUserBinding
import com.lormelix.mijiao.vm.UserVM
import com.jalvinor.login.ui.LoginHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class UserActivity : BaseActivity<ActivityUserBinding, UserVM>(){
    private val layoutId: Int = R.layout.activity_user

    private val viewModel: BaseViewModel = UserVM()
    override fun getLayoutId() = layoutId
    override fun getViewModel() = viewModel

    override fun initView() {
        ImmersionBar.with(this).titleBar(vd.stateVw).init()//沉浸式状态栏
        // Holds first_user_id from the latest profile for the teacher click handler; 0 means no
        // teacher is bound.
        var isbd=0;
        vd.includeLl.titleBackTv.setOnClickListener {//返回键监听
            finish()
        }
        vd.includeLl.titleNameTv.setText(resources.getString(R.string.app_name)+"用户信息")
        vm.userInfo.observe(this,Observer {
            Glide.with(this)
                .load(it!!.data!!.head_avatar)
                .apply(RequestOptions.circleCropTransform().placeholder(R.mipmap.uh).error(R.mipmap.uh).fallback(R.mipmap.uh))//占位图
                .into(vd.headerImageView)
            vd.userIdView.text="${it.data!!.user_id}"
            vd.sexView.text=if(it.data!!.gender==2){"女"} else {"男"}
            vd.addressView.text="${it.data!!.province_name}-${it.data!!.city_name}"
            vd.phoneView.text="${it.data!!.mobile}"
            // Stored so the click handler below opens BindActivity only while this value is 0.
            isbd=it.data!!.first_user_id.toInt()
            vd.techerView.text=if(it.data!!.first_user_id.toInt()==0){"未绑定"}else{"${it.data!!.first_user_id}"}
            // Both click handlers are set again on every userInfo emission, each replacing the
            // previous one.
            vd.techerView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    if(isbd==0){
                        startActivity(Intent(this@UserActivity,BindActivity::class.java))
                    }
                }
            })
            vd.wcBindView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // The label text acts as the binding state, so WeChat login starts only while
                    // the money_view observer reports wechat_subscribe 0 and handleEvent has not
                    // yet marked it bound.
                    if(vd.wcBindView.text=="未绑定"){
                        LoginHelper.wxLogin()
                    }
                }
            })
        })
        // Requested before its observer is attached; the value is still delivered once the
        // activity observes it.
        vm.money_view()
        vm.money_view.observe(this,Observer {
            //微信绑定状态
            vd.wcBindView.text= if(it.wechat_subscribe==0){"未绑定"}else{"已绑定"};
        })
        vm.userInfo()
    }

    override fun handleEvent(msg: EventMessage) {
        // Switches to the main thread so the views can be updated whichever thread delivers the
        // event.
        GlobalScope.launch(Dispatchers.Main) {
            when (msg.code) {
                EventCode.SQLogin -> {
                    vm.money_view()
                    // Updated at once instead of waiting; the money_view result later sets it
                    // again from wechat_subscribe.
                    vd.wcBindView.text = "已绑定"
                    ToastUtil.showToast(BaseApplication.getContext(),"绑定成功")
                }
            }
        }
    }
}
