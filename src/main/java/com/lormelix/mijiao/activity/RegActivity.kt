package com.lormelix.mijiao.activity

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.CountDownTimer
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.lifecycle.Observer
import com.valtemex.common.base.BaseActivity
import com.valtemex.common.base.BaseViewModel
import com.valtemex.common.utils.ToastUtil
import com.valtemex.common.utils.data.SpUtils
import com.valtemex.common.view.DialogCallBack
import com.valtemex.common.view.DialogHelper
import com.lormelix.mijiao.R
import com.lormelix.mijiao.databinding.ActivityRegBinding
import com.lormelix.mijiao.vm.RegVM

class RegActivity :BaseActivity<ActivityRegBinding,RegVM>() {
    private val viewModel: BaseViewModel = RegVM()

    override fun getLayoutId(): Int {
        return R.layout.activity_reg
    }

    override fun getViewModel(): BaseViewModel {
        return viewModel
    }

    // 1 = registration, anything else = password recovery
    var type = 1
    var onetype = 1
    override fun initView() {

        type = intent.getIntExtra("type",0)
        onetype = intent.getIntExtra("onetype",0)
        if (type == 1){
              Thread{
                  Thread.sleep(500)
                  runOnUiThread{
                      getClipContent()
                  }
              }.start()
        }else{
            getVd().masterLayout.setVisibility(View.GONE)
            getVd().regBtn.setText("找回密码")
            getVd().titleView.setText("找回密码")
            getVd().loginBtn.setVisibility(View.GONE)
        }
        getVm().getRegBean().observe(this, Observer {
            mDialog.dismiss()
            SpUtils.encode("phone",getVd().phoneEt.text.toString().trim())
            SpUtils.encode("pwd",getVd().passwordEt.text.toString().trim())
            ToastUtil.showToast(this,it.msg)
            val intent = Intent(this, LoginActivity::class.java)
            intent.putExtra("phone",getVd().phoneEt.text.toString().trim())
            intent.putExtra("pwd",getVd().passwordEt.text.toString().trim())
            intent.putExtra("type",1)
            startActivity(intent)
            finish()

        })
        getVm().getPwdBean().observe(this, Observer {
            mDialog.dismiss()
            ToastUtil.showToast(this,it.msg)
            val intent = Intent()
            intent.putExtra("phone",getVd().phoneEt.text.toString().trim())
            intent.putExtra("pwd",getVd().passwordEt.text.toString().trim())
            setResult(11,intent)
            finish()
        })
        getVd().icBack.setOnClickListener {
            finish()
        }
        getVm().getSmsBean().observe(this, Observer {
            startTimer()
            mDialog.dismiss()

        })
        getVm().getErrorData().observe(this, Observer { error ->
            ToastUtil.showToast(this, error.errMsg)
            mDialog.dismiss()
        })
        getVd().smsCodeTv.setOnClickListener{
            if (getVd().phoneEt.text.toString().trim().length == 0){
                ToastUtil.showToast(this,"请输入手机号码~")
                return@setOnClickListener
            }
            getVm().getsms(getVd().phoneEt.text.toString().trim(),type.toString())
        }
        getVd().loginBtn.setOnClickListener {
            if (onetype == 1){
                startActivity(Intent(this,LoginActivity::class.java))
            }
            finish()
        }
        getVd().regBtn.setOnClickListener {
            if (getVd().phoneEt.text.toString().trim().length == 0){
                ToastUtil.showToast(this,"请输入手机号码~")
                return@setOnClickListener
            }
            if (getVd().smsCodeEt.text.toString().trim().length == 0){
                ToastUtil.showToast(this,"请输入短信~")
                return@setOnClickListener
            }
            if (getVd().passwordEt.text.toString().trim().length == 0){
                ToastUtil.showToast(this,"请输入密码~")
                return@setOnClickListener
            }
            if (type == 1) {
                if (getVd().masterEditText.text.toString().trim().length ==0){
                    DialogHelper.showDialog(this,"","您还没有填写邀请码，是否确认注册","立即注册","取消",false,
                        object : DialogCallBack {
                            override fun onNext() {
                                mDialog.show()
                                getVm().reg(
                                    getVd().phoneEt.text.toString().trim(),
                                    getVd().smsCodeEt.text.toString().trim(),
                                    getVd().passwordEt.text.toString().trim(),
                                    getVd().masterEditText.text.toString().trim()
                                )
                            }
                            override fun cancle() {
                            }
                        })
                }else{
                    mDialog.show()
                    getVm().reg(
                        getVd().phoneEt.text.toString().trim(),
                        getVd().smsCodeEt.text.toString().trim(),
                        getVd().passwordEt.text.toString().trim(),
                        getVd().masterEditText.text.toString().trim()
                    )
                }
            }else{
                mDialog.show()

                getVm().forpwd(
                    getVd().phoneEt.text.toString().trim(),
                    getVd().smsCodeEt.text.toString().trim(),
                    getVd().passwordEt.text.toString().trim()
                )
            }
        }
    }


var msgaa:Long = 0
    // Reads an invite code placed after the "$pid$" marker in the clipboard text
    fun getClipContent(){
        var clipContent:String
        var cmb:ClipboardManager = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        cmb?.let {
            if (it.hasPrimaryClip() && it.primaryClip?.itemCount!! > 0) {
                clipContent = it.primaryClip?.getItemAt(0)?.text.toString()

                if (!TextUtils.isEmpty(clipContent)){
                    if (clipContent.contains("\$pid\$")){
                        val list = clipContent.split("\$pid\$")
                        if (list.size>1){
                            msgaa = list[1].toLong()
                        }
                        if (msgaa> 0 ){
                             runOnUiThread{
                                 getVd().masterEditText.setText(msgaa.toString())
                                 getVd().masterLayout.setVisibility(View.GONE)
                             }

                        }else{
                            runOnUiThread {
                                getVd().masterLayout.setVisibility(View.VISIBLE)
                            }
                        }
                        Log.e("注册邀请码：结果为：",msgaa.toString())
                    }else{
                        runOnUiThread {
                            getVd().masterLayout.setVisibility(View.VISIBLE)
                        }
                    }
                }else{
                    runOnUiThread {
                        getVd().masterLayout.setVisibility(View.VISIBLE)
                    }
                }
            }else{
                runOnUiThread {
                    getVd().masterLayout.setVisibility(View.VISIBLE)
                }
            }

        }
    }

    private fun startTimer() {
        if (mTimer != null)
            return
        mTimer = object : CountDownTimer(60000, 1000) {
            override fun onFinish() {
                closeTimer()

                getVd().smsCodeTv.isClickable = true
            }

            override fun onTick(millisUntilFinished: Long) {
                getVd().smsCodeTv.isEnabled = false
                getVd().smsCodeTv.text = "剩余" + millisUntilFinished / 1000 + "S"
            }
        }.start()
    }

    private var mTimer: CountDownTimer? = null

    fun closeTimer() {
        if (mTimer != null) {
            mTimer!!.cancel()
            mTimer = null
            getVd().smsCodeTv.isEnabled = true
        }
    }
}
