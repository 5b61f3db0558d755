/*
 * Shows the invite screen: it loads invite statistics and HTML rule text from the view model and,
 * from that response, builds the share data used by the poster, copy and WeChat share actions.
 * Observers on `vm.invite` fill the fields `url`, `friendUrl`, `first_user_id` and `shareBean`,
 * and the click handlers read them later, so each action has data only once that response has
 * arrived. A share tap sets the link and platform on the bean and requests a list of apps.
 * `initObsw` then picks an installed app, stores the choice in `SharePluginConfig` and opens the
 * share panel.
 */
package com.lormelix.mijiao.activity

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.lifecycle.Observer
import com.valtemex.common.base.BaseActivity
import com.valtemex.common.base.BaseAppConfig
import com.valtemex.common.base.BaseViewModel
import com.valtemex.common.utils.ToastUtil
import com.valtemex.common.view.DialogCallBack
import com.valtemex.common.view.DialogHelper
import com.gyf.immersionbar.ImmersionBar
import com.lormelix.mijiao.R
import com.lormelix.mijiao.databinding.ActivityShoutuBinding
import com.lormelix.mijiao.vm.StVM
import com.jalvinor.share.ShareHelper
import com.jalvinor.share.constants.SharePluginConfig
import com.jalvinor.share.modle.ShareBean
import com.jalvinor.share.modle.WCShareBean
import kotlin.random.Random

class ShouTuActivity : BaseActivity<ActivityShoutuBinding, StVM>() {
    private val layoutId = R.layout.activity_shoutu
    private val viewModel = StVM()
    /**
     * Poster link from the invite response; it stays empty until that response arrives, and the
     * poster, copy and group-share actions all read it.
     */
    private var url = ""
    private var friendUrl = ""
    private var explain = ""
    /**
     * Built fresh on each invite response and holds the logo, title and description shared by both
     * WeChat targets.
     */
    private var shareBean: ShareBean? = null
    private var shareBean1: ShareBean? = null
    private var first_user_id: String? = null
    override fun getLayoutId(): Int {
        return layoutId
    }

    override fun getViewModel(): BaseViewModel {
        return viewModel
    }

    override fun initView() {
        ImmersionBar.with(this).titleBar(vd.stateVw).init()
        vd.includeLl.titleBackTv.setOnClickListener {
            finish()
        }
        vd.includeLl.titleNameTv.text = resources.getString(R.string.app_name) + "邀请"
        vm.shareOpenModle()
        vm.shareOpenModle.observe(this) {
            BaseAppConfig.mShareType = it.share_type
        }
        vm.invite.observe(this) {
            vd.mytdTv.text = it.first_num.toString()
            vd.mytsTv.text = it.second_num.toString()
            // Blank totals from the server are shown as "0" rather than as an empty label.
            vd.ljgxTv.text = if (TextUtils.isEmpty(it.count_all)) "0" else it.count_all
            vd.jrgxTv.text = if (TextUtils.isEmpty(it.today_count)) "0" else it.today_count
            vd.zrgxTv.text = if (TextUtils.isEmpty(it.yesterday_count)) "0" else it.yesterday_count
            first_user_id = it.first_user_id
            vd.myfTv.text =
                if (TextUtils.isEmpty(first_user_id)) "暂无师傅,去绑定" else first_user_id
            // The rule texts arrive as HTML strings and are rendered with no base URL.
            vd.zcWeb.loadDataWithBaseURL(null, it.explains, "text/html", "utf-8", null)
            vd.gzWeb.loadDataWithBaseURL(null, it.explain, "text/html", "utf-8", null)
            url = it.url!!
            shareBean = ShareBean()
            shareBean?.shareLogo = it.share?.share_picture
            shareBean?.shareTitle = it.share?.title
            shareBean?.shareDescribe = it.share?.content_describe
            shareBean?.shareType = BaseAppConfig.mShareType
            friendUrl = it.friend_url.toString()
            // Commas in the template become line breaks, e.g. "a,b" becomes "a\nb".
            explain = it.template_msg!!.replace(",", "\n")
        }
        vd.myfTv.setOnClickListener {
            if (TextUtils.isEmpty(first_user_id)) {
                startActivity(Intent(this, BindActivity::class.java))
            }
        }
        //海报点击事件
        vd.posterView.setOnClickListener {
            // An empty `url` means the invite data has not loaded yet.
            if (url.isNotEmpty()) {
                var intent = Intent(this, HaiBaoActivity::class.java)
                intent.putExtra("mUrl", url)
                startActivity(intent)
            } else {
                ToastUtil.showToast(this, "网络不稳定，稍后再尝试")
            }
        }
        // Requested after the observers above are attached, so the first result is delivered to
        // them.
        vm.invite()
        vd.djsqTv.setOnClickListener {
            // `isSelected` marks the collapsed state: when selected, a tap shows the web view and
            // clears the flag; otherwise it hides the view and sets the flag.
            if (vd.djsqTv.isSelected) {
                vd.djsqTv.isSelected = false
                vd.djsqTv.setText("点击收起")
                vd.zcWeb.visibility = View.VISIBLE
            } else {
                vd.djsqTv.isSelected = true
                vd.djsqTv.setText("点击展开")
                vd.zcWeb.visibility = View.GONE
            }
        }
        vd.djckTv.setOnClickListener {
            startActivity(Intent(this, StjlActivity::class.java))
        }

        //微信群分享
        vd.wcShareLayout.setOnClickListener {
            initShareQunTail(1)
        }

        //微信朋友圈分享
        vd.wcfriendLayout.setOnClickListener {
            initShareQunTail(2)
        }

        //一键复制
        vd.copyView.setOnClickListener { showCopyDialog() }

    }

    /**
     * Type 1 shares `url` to a WeChat chat and fetches the group app list; any other type shares
     * `friendUrl` to Moments and fetches the other list. `shareBean1` points to the same object as
     * `shareBean`, so setting the link and platform here also changes `shareBean`.
     */
    fun initShareQunTail(type: Int) {
        if (type == 1) {
            shareBean1 = shareBean
            shareBean1?.shareLink = url
            shareBean1?.platform = "wechat_friend"
            vm.little_tail_qun()
        } else {
            shareBean1 = shareBean
            shareBean1?.shareLink = friendUrl
            shareBean1?.platform = "wechat_moments"
            vm.little_tail()
        }
        // If the invite response has not arrived, `shareBean` is null, so no observers are
        // attached and no share panel opens.
        shareBean1?.let {
            // Both observers are attached together, so checking one is enough; later taps reuse
            // them, along with the bean passed on the first call.
            if (!vm.little_tail.hasObservers()) initObsw(it)
        }
    }

    private fun showCopyDialog() {
        var contents = arrayOf<String>(
            "【${resources.getString(R.string.app_name)}】推荐一款好玩的APP，你值得拥有哦~",
            "哇~，我在【${resources.getString(R.string.app_name)}】APP领到了意外的惊喜哟，想知道是什么嘛！快来试试吧"
        )
        // `nextInt(2)` returns 0 or 1 and so chooses one of the two messages.
        var msg = contents[Random.nextInt(2)]
        DialogHelper.showDialog(this, "推荐文案", msg, "复制", "取消", false, object : DialogCallBack {
            override fun onNext() {
                val cmb = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                cmb.text = "$msg;$url";
                ToastUtil.showToast(this@ShouTuActivity, "复制成功")
            }

            override fun cancle() {

            }
        })
    }


    /**
     * Each observer first clears its slots in `SharePluginConfig`, then walks the app list. The
     * first installed app becomes the WeChat share target, and the first app that is not installed
     * supplies the download name and URL. For example, with [A missing, B installed, C installed],
     * B becomes the target and A's URL is kept. A null or empty list opens nothing.
     */
    fun initObsw(shareBean: ShareBean) {
        Log.e("监听小尾巴。获取 ", "监听小尾巴。获取")
        vm.little_tail_qun.observe(this, Observer {
            val list = it.list
            if (list != null && list.isNotEmpty()) {
                SharePluginConfig.wcShareBean_qun = null
                SharePluginConfig.downloadUrl_qun = ""
                list.forEach {
                    if (SharePluginConfig.isPageAvilible(this, it.shareAppKey!!)) {
                        if (SharePluginConfig.wcShareBean_qun == null) {
                            SharePluginConfig.wcShareBean_qun =
                                WCShareBean(it.shareAppKey!!, it.shareAppPackAge!!)
                        }
                        Log.e("qun添加成功 ", it.appName.toString())
                    } else {
                        Log.e("qun添加失败 ", it.appName.toString())
                        if (TextUtils.isEmpty(SharePluginConfig.downloadUrl_qun)) {
                            SharePluginConfig.shareName_qun = it.appName
                            SharePluginConfig.downloadUrl_qun = it.downloadUrl
                        }
                    }
                }
                ShareHelper.getInstance().openShare(this, shareBean)
            }
        })
        // Same selection as above, filling the unsuffixed Moments fields of `SharePluginConfig`.
        vm.little_tail.observe(this, Observer {
            val list = it.list
            if (list != null && list.isNotEmpty()) {
                SharePluginConfig.wcShareBean = null
                SharePluginConfig.downloadUrl = ""
                list.forEach {
                    if (SharePluginConfig.isPageAvilible(this, it.shareAppKey!!)) {
                        if (SharePluginConfig.wcShareBean == null) {
                            SharePluginConfig.wcShareBean =
                                WCShareBean(it.shareAppKey!!, it.shareAppPackAge!!)
                        }
                        Log.e("qun添加成功 ", it.appName.toString())
                    } else {
                        Log.e("qun添加失败 ", it.appName.toString())
                        if (TextUtils.isEmpty(SharePluginConfig.downloadUrl)) {
                            SharePluginConfig.shareName = it.appName
                            SharePluginConfig.downloadUrl = it.downloadUrl
                        }
                    }
                }
                ShareHelper.getInstance().openShare(this, shareBean)
            }
        })
    }
}
