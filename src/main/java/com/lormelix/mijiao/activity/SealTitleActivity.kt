/*
 * Shows a ban notice built from intent extras and leaves only two exits: opening a QQ contact or
 * quitting the app. The first "@@"-separated part of title_msg becomes the notice, and an empty
 * part falls back to a default message that includes BaseAppConfig.USER_ID. The back button and
 * cancel both finish every pooled activity and then end the process.
 */
package com.lormelix.mijiao.activity

import android.text.TextUtils
import com.valtemex.common.base.BaseActivity
import com.valtemex.common.base.BaseAppConfig
import com.valtemex.common.base.BaseViewModel
import com.valtemex.common.utils.activity.ActivityPool
import com.lormelix.mijiao.R
import com.lormelix.mijiao.databinding.ActivitySealTitleBinding
import com.lormelix.mijiao.vm.SetVM
import com.jalvinor.utils.wc.QQUtils

class SealTitleActivity() : BaseActivity<ActivitySealTitleBinding, SetVM>() {

    private val layoutId = R.layout.activity_seal_title;
    private val viewModel: BaseViewModel = SetVM()

    override fun getLayoutId() = layoutId

    override fun getViewModel() = viewModel

    /**
     * initView replaces this with the "qq" extra before any click can read it.
     */
    private var qqKey = "123456789"
    override fun initView() {
        // Both extras are required; a missing one fails on the !! assertions.
        val titles = intent.getStringExtra("title_msg")!!.split("@@")
        var qq = intent.getStringExtra("qq")!!
        vd!!.titleView.text =
            if (TextUtils.isEmpty(titles[0])) "您的账号（ID${BaseAppConfig.USER_ID}）被系统判定违规被禁封，如有异议可联系此客服申诉" else titles[0]
        qqKey = qq

        vd!!.positiveView.setOnClickListener {
            QQUtils.jionQQorQQGroup(qqKey, 0, this)
        }
        vd!!.cancleView.setOnClickListener { ActivityPool.finishAllActivity(); System.exit(0) }
    }

    override fun onBackPressed() {
        ActivityPool.finishAllActivity(); System.exit(0)
    }
}
