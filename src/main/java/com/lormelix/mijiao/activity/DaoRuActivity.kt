/*
 * Lets the user paste content and submit it through DaoRuVM.AddContribute while a loading dialog
 * is shown. The addContribute success observer and the errorData observer both call diass to close
 * that dialog. A success also hides the keyboard and offers a dialog that either opens
 * DaoRuListActivity or clears the field. On start, getContribute is called and its explain HTML is
 * rendered in the WebView. The title bar's right button opens the list, and searchView opens
 * DaoRuWebActivity.
 */
package com.lormelix.mijiao.activity

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import com.valtemex.common.base.BaseActivity
import com.valtemex.common.base.BaseApplication
import com.valtemex.common.base.BaseViewModel
import com.valtemex.common.view.DialogCallBack
import com.valtemex.common.view.DialogHelper
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.lormelix.mijiao.R
import com.lormelix.mijiao.databinding.ActivityDaoruBinding
import com.lormelix.mijiao.view.LoadingDialog
import com.lormelix.mijiao.vm.DaoRuVM

class DaoRuActivity(
    private val layoutId: Int = R.layout.activity_daoru,
    private val viewModel: BaseViewModel = DaoRuVM()
) : BaseActivity<ActivityDaoruBinding, DaoRuVM>() {
    override fun getLayoutId() = layoutId
    override fun getViewModel() = viewModel
    /**
     * Created once in initView and reused for every submit, so it is set before any click can
     * reach diass.
     */
    lateinit var lodingDialog: LoadingDialog
    override fun initView() {
        lodingDialog= LoadingDialog(this,"导入中..")
        ImmersionBar.with(this)
            .titleBar(vd.stateVw)
            .init()
        vd.includeLl.titleBackTv.setOnClickListener {
            finish()
        }
        vd.includeLl.titleNameTv.text=resources.getString(R.string.app_name)+"导入文章"
        vd.includeLl.titleRightTv.text="查看已导入"
        vd.includeLl.titleRightTv.visibility=View.VISIBLE
        vd.includeLl.titleRightTv.setOnClickListener {
            startActivity(Intent(this@DaoRuActivity,DaoRuListActivity::class.java))
        }
        //发起添加请求
        vd.submitButton.setOnClickListener {
            val content = vd.inputTextView.text.toString().trim()
            // The check uses trimmed content, so whitespace-only input shows a toast and never
            // opens the loading dialog.
            if (TextUtils.isEmpty(content)){
                Toast.makeText(this@DaoRuActivity,"输入框不能为空哦~",Toast.LENGTH_SHORT).show()
            }else{
                // The dialog stays up until one of the two observers below dismisses it.
                XPopup.Builder(this@DaoRuActivity)
                    .asCustom(lodingDialog)
                    .show()
                vm.AddContribute(content)
            }
        }
        vm.addContribute.observe(this@DaoRuActivity) {
            showaddBack(it.msg)
            diass()
        }
        vm.errorData.observe(this@DaoRuActivity) {
            Toast.makeText(this@DaoRuActivity,it.errMsg.toString(),Toast.LENGTH_SHORT).show()
            diass()
        }
        vd.searchView.setOnClickListener {
            startActivity(Intent(this,DaoRuWebActivity::class.java))
        }
        vm.contribute_2.observe(this@DaoRuActivity) {
            // With null base and history URLs, the HTML string is loaded directly as text/html in
            // UTF-8.
            vd.webView.loadDataWithBaseURL(null,it.explain,"text/html","utf-8",null)
        }
        // Requested after the contribute_2 observer is registered, so the result is rendered in
        // the web view.
        vm.getContribute()
    }

    fun showaddBack(msg:String?){
        //隐藏键盘
        val imm =
            BaseApplication.mContext!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(vd.inputTextView.windowToken, 0)
        DialogHelper.showDialog(this,"", msg,"查看导入文章","继续导入",false,object : DialogCallBack{
            override fun cancle() {
                // Clearing the field and restoring the hint readies the screen for another
                // submission without leaving it.
                vd.inputTextView.setText("")
                vd.inputTextView.setHint("在朋友圈看到有意思的文章后，点击复制链接，黏贴到此输入框，就可以发布了")
            }

            override fun onNext() {
                // Opens the list of imported articles.
                startActivity(Intent(this@DaoRuActivity,DaoRuListActivity::class.java))
            }
        })
    }

    fun diass() {
        if (lodingDialog != null) {
            lodingDialog.dismiss()
        }
    }
}
