/*
 * Logs a user in with a phone number and password, prefilled from the saved phone and an optional
 * pwd extra, and submits at once when started with type 1. LoginVM reports either loginBean or
 * errorData. On loginBean, the token and phone are stored before MainActivity opens. On errorData,
 * the progress dialog is dismissed and the user may be sent to SealTitleActivity. Registration and
 * password reset both open RegActivity with request code 11, and a returned result code of 11
 * carrying phone and pwd starts a login straight away.
 */
package com.lormelix.mijiao.activity

import android.content.Intent
import android.widget.Toast
import androidx.lifecycle.Observer
import com.valtemex.common.base.BaseActivity
import com.valtemex.common.base.BaseAppConfig
import com.valtemex.common.base.BaseViewModel
import com.valtemex.common.utils.ToastUtil
import com.valtemex.common.utils.activity.ActivityPool
import com.valtemex.common.utils.data.SpUtils
import com.lormelix.mijiao.R
import com.lormelix.mijiao.databinding.ActivityLoginBinding
import com.lormelix.mijiao.vm.LoginVM

class LoginActivity : BaseActivity<ActivityLoginBinding, LoginVM>() {
    private val layoutId: Int = R.layout.activity_login//布局ID
    private val viewModel: BaseViewModel? = LoginVM()//传递ViewModel
    override fun getLayoutId(): Int {
        return layoutId
    }

    override fun getViewModel(): BaseViewModel? {
        return viewModel
    }

    override fun initView() {
        // Loads any saved token into the shared config before a request can be made.
        BaseAppConfig.TOKEN = SpUtils.decodeString("token")
        var phone = SpUtils.decodeString("phone")
        var pwd = intent.getStringExtra("pwd") ?: ""
        var type = intent.getIntExtra("type", 0)
        vd.phoneEt.setText(phone)
        vd.pwdEt.setText(pwd)
        // With type 1, login starts at once from the prefilled fields. The progress dialog is not
        // shown on this path, though both observers dismiss it.
        if (type == 1) {
            vm.login1(vd.phoneEt.text.toString().trim(), vd.pwdEt.text.toString().trim())
        }
        vd.closeIv.setOnClickListener { finish() }
        vm.errorData.observe(this, Observer { result ->
            mDialog.dismiss()
            ToastUtil.showToast(this@LoginActivity, result.errMsg.toString())
            // Status -100 together with code 30001 opens SealTitleActivity with the response's
            // message and qq, finishes MainActivity if ActivityPool holds one, and repeats the
            // message as a long toast.
            if (result.status == -100 && result.code == 30001) {
                var intent = Intent(this@LoginActivity, SealTitleActivity::class.java)
                intent.putExtra("title_msg", result.errMsg)
                intent.putExtra("qq", result.qq)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(
                    intent
                )
                ActivityPool.get(MainActivity::class.java)?.finishAc()
                Toast.makeText(this@LoginActivity, result.errMsg.toString(), Toast.LENGTH_LONG)
                    .show()
            }
        })
        vm.loginBean.observe(this, Observer { bean ->
            SpUtils.encode("token", bean.token!!)
            SpUtils.encode("phone", vd.phoneEt.text.toString().trim())
            // The password is stored as empty after success, so only the phone is remembered for
            // the next prefill.
            SpUtils.encode("pwd", "")
            mDialog.dismiss()
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        })
        vd.loginBtn.setOnClickListener {
            // The empty checks look at the raw text, so input made only of spaces passes here but
            // is trimmed to empty before login1.
            if (vd.phoneEt.text.isEmpty()) {
                ToastUtil.showToast(this@LoginActivity, "请输入手机号码~")
                return@setOnClickListener
            }
            if (vd.pwdEt.text.isEmpty()) {
                ToastUtil.showToast(this@LoginActivity, "请输入密码~")
                return@setOnClickListener
            }
            mDialog.show()
            vm.login1(vd.phoneEt.text.toString().trim(), vd.pwdEt.text.toString().trim())
        }
        vd.regBtn.setOnClickListener {
            var intent=Intent(this@LoginActivity,RegActivity::class.java)
            intent.putExtra("type",1)
            startActivityForResult(intent, 11)
        }
        vd.forgotPwdBtn.setOnClickListener {
            var intent=Intent(this@LoginActivity,RegActivity::class.java)
            intent.putExtra("type",2)
            startActivityForResult(intent, 11)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Matches on resultCode 11, not requestCode. Both phone and pwd extras must be present,
        // because they are asserted non-null below.
        if(resultCode==11&&data!=null){
            var phone=data.getStringExtra("phone")
            var pwd=data.getStringExtra("pwd")
            vd.phoneEt.setText(phone); vd.pwdEt.setText(pwd)
            mDialog.show()
            vm.login1(phone!!, pwd!!)
        }
    }
}
