/*
 * Runs one screen for both phone registration and password recovery, picked by the "type" intent
 * extra. Click listeners check the input and call RegVM's getsms, reg or forpwd. Results come back
 * through LiveData observers, which dismiss the progress dialog and then either open LoginActivity
 * or hand the phone and password back to the caller. In registration mode, an invite code is read
 * from the clipboard shortly after start-up. A successful SMS request starts a single 60-second
 * countdown, which is cancelled in onDestroy.
 */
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
    /**
     * This is the instance the base class receives through getViewModel.
     */
    private val viewModel: BaseViewModel = RegVM()

    override fun getLayoutId(): Int {
        return R.layout.activity_reg
    }

    override fun getViewModel(): BaseViewModel {
        return viewModel
    }

    // 1 = registration, anything else = password recovery
    var type = 1
    /**
     * When 1, the login button opens LoginActivity before finishing; any other value only
     * finishes.
     */
    var onetype = 1
    override fun initView() {

        // A missing extra yields 0, so without extras the screen runs in recovery mode, not
        // registration.
        type = intent.getIntExtra("type",0)
        onetype = intent.getIntExtra("onetype",0)
        if (type == 1){
              // The clipboard is read on the UI thread only after a 500 ms pause on a background
              // thread.
              Thread{
                  Thread.sleep(500)
                  runOnUiThread{
                      getClipContent()
                  }
              }.start()
        }else{
            // Recovery mode hides the invite code field and the login button, and relabels the
            // title and the main button.
            vd.masterLayout.setVisibility(View.GONE)
            vd.regBtn.setText("找回密码")
            vd.titleView.setText("找回密码")
            vd.loginBtn.setVisibility(View.GONE)
        }
        // Phone and password are read from the fields when the result arrives, not when the
        // request was sent; the phone is also stored under "phone" through SpUtils.
        vm.regBean.observe(this, Observer {
            mDialog.dismiss()
            SpUtils.encode("phone",vd.phoneEt.text.toString().trim())
            ToastUtil.showToast(this,it.msg)
            val intent = Intent(this, LoginActivity::class.java)
            intent.putExtra("phone",vd.phoneEt.text.toString().trim())
            intent.putExtra("pwd",vd.passwordEt.text.toString().trim())
            intent.putExtra("type",1)
            startActivity(intent)
            finish()

        })
        // Result code 11 carries the phone and the new password back to whichever screen started
        // this one for a result.
        vm.pwdBean.observe(this, Observer {
            mDialog.dismiss()
            ToastUtil.showToast(this,it.msg)
            val intent = Intent()
            intent.putExtra("phone",vd.phoneEt.text.toString().trim())
            intent.putExtra("pwd",vd.passwordEt.text.toString().trim())
            setResult(11,intent)
            finish()
        })
        vd.icBack.setOnClickListener {
            finish()
        }
        // Only a successful SMS request starts the countdown; an error just dismisses the dialog
        // through errorData.
        vm.smsBean.observe(this, Observer {
            startTimer()
            mDialog.dismiss()

        })
        vm.errorData.observe(this, Observer { error ->
            ToastUtil.showToast(this, error.errMsg)
            mDialog.dismiss()
        })
        vd.smsCodeTv.setOnClickListener{
            if (vd.phoneEt.text.toString().trim().length == 0){
                ToastUtil.showToast(this,"请输入手机号码~")
                return@setOnClickListener
            }
            // The mode goes as a decimal string, for example "1" in registration.
            vm.getsms(vd.phoneEt.text.toString().trim(),type.toString())
        }
        vd.loginBtn.setOnClickListener {
            if (onetype == 1){
                startActivity(Intent(this,LoginActivity::class.java))
            }
            finish()
        }
        // Fields are checked in the order phone, SMS code, password; the first empty one shows a
        // toast and stops, and whitespace-only input counts as empty because of trim.
        vd.regBtn.setOnClickListener {
            if (vd.phoneEt.text.toString().trim().length == 0){
                ToastUtil.showToast(this,"请输入手机号码~")
                return@setOnClickListener
            }
            if (vd.smsCodeEt.text.toString().trim().length == 0){
                ToastUtil.showToast(this,"请输入短信~")
                return@setOnClickListener
            }
            if (vd.passwordEt.text.toString().trim().length == 0){
                ToastUtil.showToast(this,"请输入密码~")
                return@setOnClickListener
            }
            if (type == 1) {
                // An empty invite code asks for confirmation first; confirming sends reg with an
                // empty code, and cancelling does nothing.
                if (vd.masterEditText.text.toString().trim().length ==0){
                    DialogHelper.showDialog(this,"","您还没有填写邀请码，是否确认注册","立即注册","取消",false,
                        object : DialogCallBack {
                            override fun onNext() {
                                mDialog.show()
                                vm.reg(
                                    vd.phoneEt.text.toString().trim(),
                                    vd.smsCodeEt.text.toString().trim(),
                                    vd.passwordEt.text.toString().trim(),
                                    vd.masterEditText.text.toString().trim()
                                )
                            }
                            override fun cancle() {
                            }
                        })
                }else{
                    mDialog.show()
                    vm.reg(
                        vd.phoneEt.text.toString().trim(),
                        vd.smsCodeEt.text.toString().trim(),
                        vd.passwordEt.text.toString().trim(),
                        vd.masterEditText.text.toString().trim()
                    )
                }
            }else{
                mDialog.show()

                vm.forpwd(
                    vd.phoneEt.text.toString().trim(),
                    vd.smsCodeEt.text.toString().trim(),
                    vd.passwordEt.text.toString().trim()
                )
            }
        }
    }


/**
 * Holds the last parsed invite code; 0 means none was found.
 */
var inviteCode:Long = 0
    // Reads an invite code placed after the "$pid$" marker in the clipboard text
    fun getClipContent(){
        var clipContent:String
        var cmb:ClipboardManager = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        cmb?.let {
            if (it.hasPrimaryClip() && it.primaryClip?.itemCount!! > 0) {
                // A clip item without text gives the string "null" here, which has no marker, so
                // the invite field is shown.
                clipContent = it.primaryClip?.getItemAt(0)?.text.toString()

                if (!TextUtils.isEmpty(clipContent)){
                    if (clipContent.contains("\$pid\$")){
                        // For "abc$pid$12345" the parts are "abc" and "12345", so 12345 fills the
                        // field and hides it; for "abc$pid$12345 x" toLongOrNull fails, the value
                        // stays 0 and the field is shown.
                        val list = clipContent.split("\$pid\$")
                        if (list.size>1){
                            inviteCode = list[1].toLongOrNull() ?: 0
                        }
                        if (inviteCode> 0 ){
                             // This method already runs on the UI thread, so runOnUiThread
                             // executes these blocks at once.
                             runOnUiThread{
                                 vd.masterEditText.setText(inviteCode.toString())
                                 vd.masterLayout.setVisibility(View.GONE)
                             }

                        }else{
                            runOnUiThread {
                                vd.masterLayout.setVisibility(View.VISIBLE)
                            }
                        }
                        Log.e("注册邀请码：结果为：",inviteCode.toString())
                    }else{
                        runOnUiThread {
                            vd.masterLayout.setVisibility(View.VISIBLE)
                        }
                    }
                }else{
                    runOnUiThread {
                        vd.masterLayout.setVisibility(View.VISIBLE)
                    }
                }
            }else{
                runOnUiThread {
                    vd.masterLayout.setVisibility(View.VISIBLE)
                }
            }

        }
    }

    /**
     * Returns early while a countdown is running, so repeated SMS successes do not restart it.
     */
    private fun startTimer() {
        if (mTimer != null)
            return
        // Runs 60 s with 1 s ticks; at 45000 ms left the label reads "剩余45S". When it finishes,
        // closeTimer re-enables the button and the label resets.
        mTimer = object : CountDownTimer(60000, 1000) {
            override fun onFinish() {
                closeTimer()
                vd.smsCodeTv.text = "获取验证码"
                vd.smsCodeTv.isClickable = true
            }

            override fun onTick(millisUntilFinished: Long) {
                vd.smsCodeTv.isEnabled = false
                vd.smsCodeTv.text = "剩余" + millisUntilFinished / 1000 + "S"
            }
        }.start()
    }

    private var mTimer: CountDownTimer? = null

    /**
     * Cancelling before super stops ticks from touching the views of a destroyed activity.
     */
    override fun onDestroy() {
        closeTimer()
        super.onDestroy()
    }

    /**
     * Clearing mTimer lets startTimer create a new countdown; the button is re-enabled only when a
     * timer existed.
     */
    fun closeTimer() {
        if (mTimer != null) {
            mTimer!!.cancel()
            mTimer = null
            vd.smsCodeTv.isEnabled = true
        }
    }
}
