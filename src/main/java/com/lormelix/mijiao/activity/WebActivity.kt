/*
 * Shows a titled web page. With a nonzero id extra it asks the view model for that problem's
 * content and renders the returned HTML. Otherwise it loads the url extra directly, and nothing
 * loads when neither extra is present.
 */
package com.lormelix.mijiao.activity

import com.valtemex.common.base.BaseActivity
import com.valtemex.common.base.BaseViewModel
import com.valtemex.common.utils.ToastUtil
import com.valtemex.common.utils.WebViewUtils
import com.gyf.immersionbar.ImmersionBar
import com.lormelix.mijiao.R
import com.lormelix.mijiao.databinding.ActivityWebBinding
import com.lormelix.mijiao.vm.CjListVM

//网页: id 不为 0 时显示该问题内容, 否则打开 url
class WebActivity : BaseActivity<ActivityWebBinding, CjListVM>() {
    private val layoutId = R.layout.activity_web
    private val viewModel: BaseViewModel = CjListVM()

    override fun getLayoutId() = layoutId

    override fun getViewModel() = viewModel

    override fun initView() {
        ImmersionBar.with(this).titleBar(vd.stateVw).init()
        vd.includeLl.titleBackTv.setOnClickListener { finish() }
        vd.includeLl.titleNameTv.text = intent.getStringExtra("title")
        WebViewUtils.initWebView(vd.webView)
        vm.problemContent.observe(this) {
            // The content passes through WebViewUtils.getNewContent and loads with a null base
            // URL, so relative links have no base to resolve against.
            vd.webView.loadDataWithBaseURL(null, WebViewUtils.getNewContent(it.data?.content), "text/html", "utf-8", null)
        }
        // Request errors show only as a toast, and the page is left as it is.
        vm.errorData.observe(this) { ToastUtil.showToast(this, it.errMsg) }
        val id = intent.getIntExtra("id", 0)
        // An id of 0, whether missing or explicit, selects the url path.
        if (id != 0) vm.problemContent(id) else intent.getStringExtra("url")?.let { vd.webView.loadUrl(it) }
    }
}
