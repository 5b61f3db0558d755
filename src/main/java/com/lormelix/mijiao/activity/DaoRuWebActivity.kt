/*
 * Runs an in-app browser for choosing an article to import. It opens a fixed start page. When a
 * navigated URL has the article prefix checked in shouldOverrideUrlLoading, it stores that URL and
 * shows the publish button. Pressing the button shows the loading dialog and passes the stored URL
 * to vm.AddContribute. The addContribute and errorData observers then close the dialog and report
 * the outcome in a dialog or a toast. Back presses walk back through the WebView's history before
 * leaving, and onDestroy tears the WebView down before the activity goes.
 */
package com.lormelix.mijiao.activity

import android.content.Intent
import android.graphics.Bitmap
import android.net.http.SslError
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.valtemex.common.base.BaseActivity
import com.valtemex.common.base.BaseViewModel
import com.valtemex.common.utils.ToastUtil
import com.valtemex.common.view.DialogCallBack
import com.valtemex.common.view.DialogHelper
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.lormelix.mijiao.R
import com.lormelix.mijiao.databinding.ActivityDaoruwebBinding
import com.lormelix.mijiao.view.LoadingDialog
import com.lormelix.mijiao.vm.DaoRuVM

class DaoRuWebActivity(
    private val layoutId: Int = R.layout.activity_daoruweb,
    private val viewModel: BaseViewModel = DaoRuVM(),
) : BaseActivity<ActivityDaoruwebBinding, DaoRuVM>() {
    override fun getViewModel(): BaseViewModel {
        return viewModel
    }
    /**
     * The start page, loaded once at the end of initWebView.
     */
    private var mUrl :String="https://weixin.sogou.com/"
    /**
     * Set only when a navigation matches the article prefix. A later non-matching navigation hides
     * the button but keeps this value.
     */
    private var mCurrentUrl :String= ""
    lateinit var lodingDialog: LoadingDialog;

    override fun getLayoutId(): Int {
        return layoutId
    }

    override fun initView() {
        // One dialog instance is reused for every publish press and closed through diass().
        lodingDialog = LoadingDialog(this, "导入中..")

        ImmersionBar.with(this).titleBar(vd.stateVw).init()
        vd.includeLl.titleBackTv.setOnClickListener {
            onBackPressed()
        }
        vd.includeLl.titleNameTv.text=resources.getString(R.string.app_name)+"导入文章"
        vd.includeLl.titleRightTv.text="关闭";
        vd.includeLl.titleRightTv.visibility=View.VISIBLE
        vd.includeLl.titleRightTv.setOnClickListener {
            finish()
        }
        initWebView()

        vd.publishButton.setOnClickListener {
            XPopup.Builder(this).asCustom(lodingDialog).show()
            vm.AddContribute(mCurrentUrl)
        }
        // On success the server message is shown first, then the loading dialog is dismissed.
        vm.addContribute.observe(this){
            showaddBack(it.msg);
            diass()
        }
        vm.errorData.observe(this){
            diass()
            ToastUtil.showToast(this,it.errMsg.toString());
        }


    }

    /**
     * Shared by the success and error observers, so the dialog closes on either outcome.
     */
    fun diass(){
        if (lodingDialog!=null){
            lodingDialog.dismiss();
        }
    }
    private fun initWebView() {
        //获取webView配置文件
        val settings: WebSettings = vd.webView.settings
        //设置启用js脚本
        settings.javaScriptEnabled = true
        //设置是否使用自适应宽度[若自适应宽度则充满屏幕]
        settings.useWideViewPort = true
        //设置自适应所有比例[网页宽度充满]
        settings.loadWithOverviewMode = true
        //添加支持屏幕缩放
        settings.supportZoom()
        //显示webView缩放按钮
        settings.builtInZoomControls = true
        //设置不显示webView缩放按钮
        settings.displayZoomControls = false

        settings.cacheMode = WebSettings.LOAD_NO_CACHE //关闭webview中缓存
        settings.allowFileAccess = true //设置可以访问文件
        settings.javaScriptCanOpenWindowsAutomatically =
            true //支持通过JS打开新窗口
        settings.loadsImagesAutomatically = true //支持自动加载图片
        settings.defaultTextEncodingName = "utf-8" //设置编码格式
        vd.webView.webViewClient = object : WebViewClient() {
            // Every in-page navigation comes here. Loading the URL in this same WebView and
            // returning true keeps browsing inside the app. A null request becomes the string
            // "null", which fails the prefix check and hides the button.
            override fun shouldOverrideUrlLoading(
                webView: WebView?,
                webResourceRequest: WebResourceRequest?
            ): Boolean {
                val url = webResourceRequest?.url.toString()
                // A matching link shows the publish button and records the URL; any other link
                // hides the button again.
                if (url.startsWith("https://mp.weixin.qq.com/")) {
                    mCurrentUrl=url
                    vd.publishButton.visibility=View.VISIBLE
                    Log.d("mCurrentUrl:", mCurrentUrl.toString())

                }else{
                    vd.publishButton.visibility=View.GONE
                }
                webView?.loadUrl(url)
                return true
            }

            override fun onPageStarted(
                webView: WebView?,
                url: String?,
                bitmap: Bitmap?
            ) {
                super.onPageStarted(webView, url, bitmap)
            }

            override fun onPageFinished(webView: WebView?, url: String?) {
                super.onPageFinished(webView, url)
            }

            override fun onLoadResource(webView: WebView?, url: String?) {
                super.onLoadResource(webView, url)
            }

            override fun onReceivedError(
                webView: WebView?,
                webResourceRequest: WebResourceRequest?,
                webResourceError: WebResourceError?
            ) {
                super.onReceivedError(webView, webResourceRequest, webResourceError)
            }

            override fun onReceivedSslError(
                webView: WebView?,
                sslErrorHandler: SslErrorHandler?,
                sslError: SslError?
            ) {
                // Certificate errors abort the load
                sslErrorHandler?.cancel()
            }
        }
        // The page title overwrites the header text set in initView once a page reports its title.
        vd.webView.webChromeClient = object : WebChromeClient() {
            override fun onReceivedTitle(webView: WebView?, title: String?) {
                vd.includeLl.titleNameTv.text = title
                super.onReceivedTitle(webView, title)
            }

            override fun onProgressChanged(webView: WebView?, newProgress: Int) {
                super.onProgressChanged(webView, newProgress)
            }
        }
        vd.webView.loadUrl(mUrl)
    }

    private fun destroyWebView() {
        //粗暴方式清空所有资源
        if (vd.webView != null) {
            // The page is blanked and its history cleared before the view is detached.
            // WebView.destroy() requires that the view already be removed from the view hierarchy.
            vd.webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null)
            vd.webView.clearHistory()
            (vd.webView.parent as ViewGroup).removeView(vd.webView)
            vd.webView.destroy()
        }
    }
    /**
     * Also reached from the title back button and the result dialog's cancle callback.
     */
    override fun onBackPressed() {
        if (vd.webView.canGoBack()) {
            //点击返回按钮的时候判断有没有上一页
            vd.webView.goBack() //goBack()表示返回webView的上一页面
            // The previous page may not be an article, so the button is hidden. mCurrentUrl keeps
            // its last value.
            vd.publishButton.visibility=View.GONE
        } else {
            super.onBackPressed()
        }
    }
    /**
     * In the result dialog, onNext opens DaoRuListActivity on top of this screen. cancle runs
     * onBackPressed, which steps back in web history or closes the activity when there is none.
     */
    fun showaddBack(msg:String?){
        DialogHelper.showDialog(this, "", msg, "查看导入文章", "继续导入", false, object : DialogCallBack {
            override fun cancle() {
                onBackPressed()
            }

            override fun onNext() {
                startActivity(Intent(this@DaoRuWebActivity,DaoRuListActivity::class.java))
            }

        })

    }

    override fun onDestroy() {
        // The WebView is torn down before super.onDestroy() while the binding is still usable.
        destroyWebView()
        super.onDestroy()
    }

}
