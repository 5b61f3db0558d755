/*
 * Takes an ID typed by the user and sends it to BindVM.boundTeacher. A success result closes the
 * screen and toasts the returned message. An error only toasts, so the user can try again.
 */
package com.lormelix.mijiao.activity

import android.text.TextUtils
import com.valtemex.common.base.BaseActivity
import com.valtemex.common.base.BaseViewModel
import com.valtemex.common.utils.ToastUtil
import com.gyf.immersionbar.ImmersionBar
import com.lormelix.mijiao.R
import com.lormelix.mijiao.databinding.ActivityBindBinding
import com.lormelix.mijiao.vm.BindVM

/**
 * Every constructor parameter has a default, so Kotlin also emits the no-argument constructor that
 * Android needs to create the activity.
 */
class BindActivity(
    private val layoutId: Int= R.layout.activity_bind,
    private val viewModel: BaseViewModel = BindVM()
) : BaseActivity<ActivityBindBinding, BindVM>() {
    override fun getLayoutId() = layoutId
    override fun getViewModel() = viewModel
    override fun initView() {
        ImmersionBar.with(this@BindActivity)
            .titleBar(vd.stateVw)
            .init()
        vd.includeLl.titleBackTv.setOnClickListener {
            finish()
        }
        vd.includeLl.titleNameTv.text="绑定师傅"
        vm.boundTeacher.observe(this@BindActivity) {
            finish()
            ToastUtil.showToast(this@BindActivity,it.msg)
        }
        vm.errorData.observe(this@BindActivity) {
            ToastUtil.showToast(this@BindActivity,it.errMsg)
        }
        vd.submitButton.setOnClickListener {
            // The input is trimmed before the check, so whitespace-only text such as "  " counts
            // as empty and no request is sent.
            if (TextUtils.isEmpty(vd.inputTextView.text.toString().trim())){
                ToastUtil.showToast(this@BindActivity,"Id不能为空哦~")
            }else{
                vm.boundTeacher(vd.inputTextView.text.toString().trim())
            }
        }
    }
}
