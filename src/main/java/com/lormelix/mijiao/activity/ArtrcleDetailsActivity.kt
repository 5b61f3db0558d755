/*
 * Shows one article and lets the user favourite and share it. The launching Intent supplies a
 * price ("MONEY"), an article id and a poster image URL. initView registers every view-model
 * observer and requests the article, which is rendered by content_type in a WebView or a Jzvd
 * player. Sharing runs as a chain of calls: the share tap calls shareOpenModle, a bottom sheet
 * then calls shareRecord, and exShare and executShare build a ShareBean kept in lsShareBean.
 * initShareQunTail then requests an app list, and its observer fills the static SharePluginConfig
 * before opening ShareHelper. Each step fires only from the observer of the step before it, so the
 * observers must be registered before any share starts.
 */
package com.lormelix.mijiao.activity

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer

import cn.jzvd.Jzvd

import com.valtemex.common.base.BaseActivity
import com.valtemex.common.base.BaseAppConfig
import com.valtemex.common.base.BaseApplication
import com.valtemex.common.custom.ShareModle
import com.valtemex.common.custom.bean.ArticleBean
import com.valtemex.common.event.EventCode
import com.valtemex.common.event.EventMessage
import com.valtemex.common.utils.ToastUtil
import com.valtemex.common.utils.WebViewUtils
import com.valtemex.common.utils.data.SpUtils
import com.valtemex.common.view.DialogHelper
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.gyf.immersionbar.ImmersionBar
import com.lormelix.mijiao.R
import com.lormelix.mijiao.databinding.ActivityArtrcleDetailBinding
import com.lormelix.mijiao.utils.GlideUtils
import com.lormelix.mijiao.utils.WCHelper
import com.lormelix.mijiao.vm.ArtrcleVM
import com.jalvinor.share.ShareHelper
import com.jalvinor.share.constants.SharePluginConfig
import com.jalvinor.share.modle.ShareBean
import com.jalvinor.share.modle.WCShareBean

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Binds ActivityArtrcleDetailBinding to ArtrcleVM. vd is the view binding and vm is the view model
 * that issues the requests and exposes the results this screen observes.
 */
class ArtrcleDetailsActivity : BaseActivity<ActivityArtrcleDetailBinding, ArtrcleVM>() {
    private val layoutId: Int = R.layout.activity_artrcle_detail
    private val viewModel: ArtrcleVM = ArtrcleVM()
    override fun getLayoutId() = layoutId
    override fun getViewModel() = viewModel
    /**
     * Favourite state: 0 means not collected, anything else means collected. The article detail
     * response sets it first, and the collect and delete observers flip it.
     */
    var collect_type = 0
    lateinit var img: ImageView
    var url = ""


    override fun initView() {
        ImmersionBar.with(this).titleBar(vd.stateVw).init()
        vd.includeLl.titleBackTv.setOnClickListener {
            finish()
        }
        // The screen title is the app name followed by the fixed suffix, for example "<app
        // name>文章详情".
        vd.includeLl.titleNameTv.text = resources.getString(R.string.app_name) + "文章详情"
        vd.includeLl.titleRightTv.setCompoundDrawablesWithIntrinsicBounds(resources.getDrawable(R.drawable.ic_sc_n),null,null,null)
        vd.includeLl.titleRightTv.visibility = View.VISIBLE
        val sharePrice = intent.getStringExtra("MONEY")
        val articleId = intent.getIntExtra("ARTICLEID",0)
        val imageUrl = intent.getStringExtra("IMAGEURL")
        // The price extra is shown as given, so "0.5" becomes "+0.5/位"; the share sheet repeats it
        // with spaces.
        vd.sharePriceView.text = "+" + sharePrice + "/位"
        vd.shareImageLayout.setOnClickListener {
            vm.shareOpenModle()
        }
        // The response's share_type is stored globally for executShare to copy into the ShareBean.
        // A data value of 1 makes the sheet show its copy option; any other value leaves that
        // option in its layout default.
        vm.shareOpenModle.observe(this, Observer {
            BaseAppConfig.mShareType = it.share_type
            if (it.data==1)
                exoDialog(this,articleId,true)
            else
                exoDialog(this,articleId,false)



        })
        // Uses the shareType of the most recently tapped sheet button, read when the response
        // arrives rather than when the request was sent.
        vm.shareRecord.observe(this, Observer {
            exShare(this,it.share_data,shareType)
        })
        vm.errorData.observe(this, Observer {
            // Status -200 and -100 both lead to the bind prompt; every other status shows the
            // error text.
            if (it.status == -200) {
                showBindWechatDialog(this)
            } else if (it.status == -100) {
                showBindWechatDialog(this)
            } else
                Toast.makeText(this, it.errMsg, Toast.LENGTH_SHORT).show()
        })
        // Only the article request is sent here. The collect, delete and tail requests wait for
        // user actions.
        vm.articledetail(articleId)
        vd.includeLl.titleRightTv.setOnClickListener {
            // The same button adds the favourite when collect_type is 0 and removes it otherwise.
            // The icon and state change only once the server responds.
            if (collect_type == 0)
                vm.article_collect(articleId.toString())
            else
                vm.collect_del(articleId.toString())
        }
        vm.article_collect.observe(this, Observer {
            collect_type = 1
            vd.includeLl.titleRightTv.setCompoundDrawablesWithIntrinsicBounds(
                resources.getDrawable(
                R.drawable.ic_sc_c),null,null,null)
            ToastUtil.showToast(this, it.msg.toString())
        })
        vm.collect_del.observe(this, Observer {
            collect_type = 0
            vd.includeLl.titleRightTv.setCompoundDrawablesWithIntrinsicBounds(resources.getDrawable(R.drawable.ic_sc_n),null,null,null)
            ToastUtil.showToast(this, it.msg.toString())
        })
        // Error responses reach both this observer and the one above, so both handlers run for
        // each error.
        vm.errorData.observe(this, Observer {
            ToastUtil.showToast(this, it.errMsg.toString())
        })
        vm.articledetail.observe(this, androidx.lifecycle.Observer {
            collect_type = it.collect_type
            // The `!!` throws if the detail response carries no data.
            vd.articleTitleView.text = it.data!!.title.toString()
            Log.e("it.data!!.content_type",it.data!!.title.toString())
            if (collect_type == 0)
                vd.includeLl.titleRightTv.setCompoundDrawablesWithIntrinsicBounds(
                    resources.getDrawable(
                        R.drawable.ic_sc_n),null,null,null)
            else
                vd.includeLl.titleRightTv.setCompoundDrawablesWithIntrinsicBounds(
                    resources.getDrawable(
                        R.drawable.ic_sc_c),null,null,null)
            // Picks the renderer from content_type. Types 1, 3 and 4 use the WebView and type 2
            // uses the video player. Any other value changes neither view's visibility and loads
            // nothing.
            when (it.data!!.content_type) {
                1 -> {
                    //文本文章
                    vd.webView.visibility = View.VISIBLE
                    vd.videoplayer.visibility = View.GONE
                    WebViewUtils.initWebView(vd.webView)
                    // Loads the processed HTML string with a null base URL, so relative links in
                    // the content have no base to resolve against.
                    vd.webView.loadDataWithBaseURL(null,
                        WebViewUtils.getNewContent(it.data!!.content),
                        "text/html",
                        "utf-8",
                        null)
                }
                2 -> {
                    //视频文章
                    vd.webView.visibility = View.GONE
                    vd.videoplayer.visibility = View.VISIBLE
                    // Plays frame_url directly. The poster comes from the launching Intent's
                    // IMAGEURL rather than from the response, and playback starts at once.
                    vd.videoplayer.setUp(
                        it.data!!.frame_url,
                        "", 0)
                    GlideUtils.loadImage(this,imageUrl,vd.videoplayer.posterImageView)
                    vd.videoplayer.startVideo()
                }
                3 -> {
                    vd.webView.visibility = View.VISIBLE
                    vd.videoplayer.visibility = View.GONE
                    // High-price articles load frame_url as a page through showHighArticle. Other
                    // type-3 articles get an HTML string built from frame_url.
                    if (it.data!!.category_id==ArticleBean.HighPrice_TYPE) {
                        showHighArticle(it.data!!.frame_url)
                    }else {
                        WebViewUtils.initVedioWebView(vd.webView)
                        WebViewUtils.getVedioUrl(it.data!!.frame_url)
                        vd.webView.loadData(WebViewUtils.getVedioUrl(it.data!!.frame_url),
                            "text/html",
                            "utf-8")
                    }

                }
                4 -> {
                    vd.webView.visibility = View.VISIBLE
                    vd.videoplayer.visibility = View.GONE
                    // Type 4 always loads frame_url as a page, whatever its category.
                    showHighArticle(it.data!!.frame_url)
                }

            }

        })

        set_conext()
        vm.little_tail_qun.observe(this, Observer {
            val list = it.list
            // A null or empty list does nothing, so no share sheet opens.
            if (list != null && list.isNotEmpty()) {
                // Resets the group-share globals so that values left from an earlier share don't
                // carry over.
                SharePluginConfig.wcShareBean_qun = null
                SharePluginConfig.downloadUrl_qun = ""
                list.forEach {
                    // Walks the list in order. The first entry whose shareAppKey passes
                    // isPageAvilible becomes wcShareBean_qun, and the first entry that fails
                    // supplies the fallback name and download URL. For example, with [A installed,
                    // B missing, C installed], A is chosen and B's download URL is kept. The `!!`
                    // throws when shareAppKey or shareAppPackAge is null.
                    if (SharePluginConfig.isPageAvilible(this@ArtrcleDetailsActivity,it.shareAppKey!!)) {
                        if (SharePluginConfig.wcShareBean_qun == null) {
                            SharePluginConfig.wcShareBean_qun = WCShareBean(it.shareAppKey!!,it.shareAppPackAge!!)
                        }
                        Log.e("qun添加成功 ", it.appName.toString())
                    }else{
                        Log.e("qun添加失败 ", it.appName.toString())
                        if (TextUtils.isEmpty(SharePluginConfig.downloadUrl_qun)){
                            SharePluginConfig.shareName_qun = it.appName
                            SharePluginConfig.downloadUrl_qun = it.downloadUrl
                        }
                    }
                }
                // Opens the share with lsShareBean, which executShare stored just before
                // requesting this list.
                ShareHelper.getInstance().openShare(this@ArtrcleDetailsActivity,lsShareBean)
            }
        })
        // Same selection as the group observer above, but it writes the non-group
        // SharePluginConfig fields. It answers every share type except 1.
        vm.little_tail.observe(this, Observer {
            val list = it.list
            if (list != null && list.isNotEmpty()) {
                SharePluginConfig.wcShareBean = null
                SharePluginConfig.downloadUrl = ""
                list.forEach {
                    if (SharePluginConfig.isPageAvilible(this@ArtrcleDetailsActivity,it.shareAppKey!!)) {
                        if (SharePluginConfig.wcShareBean == null) {
                            SharePluginConfig.wcShareBean = WCShareBean(it.shareAppKey!!,it.shareAppPackAge!!)
                        }
                        Log.e("qun添加成功 ", it.appName.toString())
                    }else{
                        Log.e("qun添加失败 ", it.appName.toString())
                        if (TextUtils.isEmpty(SharePluginConfig.downloadUrl)){
                            SharePluginConfig.shareName = it.appName
                            SharePluginConfig.downloadUrl = it.downloadUrl
                        }
                    }
                }
                ShareHelper.getInstance().openShare(this@ArtrcleDetailsActivity,lsShareBean)
            }
        })
    }
    /**
     * 1 means WeChat friend, 2 moments and 4 moments with friend type 2; 3 is handled separately
     * in executShare. The sheet buttons set only 1 or 2.
     */
    var shareType = 2
    /**
     * Carries the bean from executShare to the tail observers, since those observers get only the
     * server list.
     */
    var lsShareBean = ShareBean()
    //显示内容 参数内容
    fun set_conext() {
        // Sends the request first and then attaches SetContentObserver to its result.
        vm.set_content()
        vm.set_content.observe(this, SetContentObserver(this@ArtrcleDetailsActivity))
    }


    /**
     * Builds the share bottom sheet. Any exception while building it is caught and only logged,
     * and then no sheet appears.
     */
    fun exoDialog(context: Context,articleId: Int,open:Boolean) {
        try {
            var dialog = BottomSheetDialog(context)
            var view = View.inflate(context, R.layout.dialog_share_layout, null)
            var shareMsgView = view.findViewById<TextView>(R.id.shareMsgView)
            var cancleView = view.findViewById<TextView>(R.id.cancleView)
            var copyLayout = view.findViewById<LinearLayout>(R.id.copyLayout)
            var friendLayout = view.findViewById<LinearLayout>(R.id.friendLayout)
            var wcLayout = view.findViewById<LinearLayout>(R.id.wcLayout)
            var shareExplainView = view.findViewById<TextView>(R.id.shareExplainView)
            shareMsgView.text = "+ " + intent.getStringExtra("MONEY") + " /位"

            dialog.setContentView(view)

            cancleView.setOnClickListener(ExoDialogCancelListener(dialog))
            if (open)
            {
                copyLayout.visibility = View.VISIBLE
            }
            // The copy listener is attached even when the layout stays hidden.
            copyLayout.setOnClickListener(ExoDialogCopyListener(dialog))
            // Without a stored token the button opens LoginActivity instead of recording the
            // share. The sheet closes in both cases.
            friendLayout.setOnClickListener {
                //分享到朋友圈
                if (SpUtils.decodeString("token").isEmpty()) {
                    val intent = Intent(this, LoginActivity::class.java)
                    startActivity(intent)
                } else {
                    // Set before the request so the shareRecord observer reads this type.
                    shareType = 2
                    vm.shareRecord(articleId, shareType)

                }
                dialog.cancel()
            }
            wcLayout.setOnClickListener {
                //分享到微信好友
                if (SpUtils.decodeString("token").isEmpty()) {
                    val intent = Intent(this, LoginActivity::class.java)
                    startActivity(intent)
                } else {
                    // Type 1 later selects the group tail list in initShareQunTail.
                    shareType = 1
                    vm.shareRecord(articleId, shareType)
                }
                dialog.cancel()
            }
            shareExplainView.setOnClickListener(ExoDialogShareExplainListener)

            //显示
            dialog.show()
        } catch (e: Exception) {
            //记录
            Log.e("", "e")
        }
    }

    /**
     * Loads a remote page. A null url leaves the WebView as it is, but it still gets the
     * high-article client.
     */
    private fun showHighArticle(url: String?) {

        WebViewUtils.initWebView(vd.webView)
        if (url != null) {
            vd.webView.loadUrl(url)
        }
        vd.webView.webViewClient = HighArticleWebViewClient()
    }

    private fun showBindWechatDialog(context: Context) {
        // Empty title, fixed message and confirm/cancel labels. The boolean and the callback are
        // passed through to DialogHelper.
        DialogHelper.showDialog(context, "", "分享文章之前，请您先绑定", "确定", "取消", true,
            BindWechatDialogCallBack())
    }

    /**
     * On SQLogin it shows a toast and closes the screen. Both run on the main dispatcher, so it
     * doesn't matter which thread posted the event.
     */
    public override fun handleEvent(msg: EventMessage) {
        if (msg.code == EventCode.SQLogin) {
            GlobalScope.launch(Dispatchers.Main) {
                ToastUtil.showToast(BaseApplication.context, "绑定成功")
                finish()
            }
        }


    }

    private fun exShare(context: Context, shareData: ShareModle.ShareDataBean?, type: Int) {
        // A missing payload stops the chain with a toast, so no tail request is sent.
        if (shareData == null) {
            Toast.makeText(context, "暂未获取到分享数据，请重新请求分享！", Toast.LENGTH_SHORT).show()
            return
        }
        // When the payload names an app, its key and package are stored globally before sharing.
        shareData.app?.let {
            SharePluginConfig.appPackageName = it.shareAppKey
            SharePluginConfig.appClassName = it.shareAppPackAge
        }
        // Moment types 2 and 4 link to friend_url and all other types link to url. For example,
        // type 1 uses shareData.url.
        val shareLink = if (type == 2 || type == 4) shareData.friend_url else shareData.url
        executShare(context, shareData.title, shareData.content_describe, shareData.share_picture, shareLink, shareData.sort, type)

    }




    /**
     * Turns the share fields into a ShareBean for WeChat friends or moments, except type 3.
     */
    fun executShare(
        context: Context, shareTilte: String?, shareDescribe: String?, shareLogo: String?, shareLink: String?,shareSort: String,type: Int
    ) {

        // Type 3 skips the plugin flow: it copies the title and link, separated by a newline, and
        // opens WeChat. The cast needs an AppCompatActivity, which exShare provides by passing
        // this activity.
        if (type == 3) {
            WCHelper.copyAnnOpenWechat("微信号", shareTilte + "\n" + shareLink, context as AppCompatActivity)
            return
        }

        var shareBean = ShareBean()
        shareBean.shareLogo = shareLogo
        shareBean.shareTitle = shareTilte
        shareBean.shareDescribe = shareDescribe
        shareBean.shareSort = shareSort
        // The friend type defaults to 1, and only type 4 changes it to 2.
        shareBean.shareFriendType = 1
        shareBean.shareLink = shareLink
        shareBean.shareType = BaseAppConfig.mShareType

        // A type other than 1, 2 or 4 leaves platform unset while still continuing to the tail
        // request.
        when (type) {
            1 -> {
                //微信好友
                shareBean.platform = "wechat_friend"
            }
            2 -> {
                shareBean.platform = "wechat_moments"
            }
            4 -> {
                shareBean.platform = "wechat_moments"
                shareBean.shareFriendType = 2
            }
        }

        // Must be stored before the request, because the tail observers registered in initView
        // open the share with this field.
        lsShareBean = shareBean
        initShareQunTail(context,type,shareBean)


    }

    /**
     * Type 1 requests the group list and every other type requests the plain list. Each response
     * then opens the share through its observer.
     */
    fun initShareQunTail(context: Context, type: Int,shareBean: ShareBean){
        if (type == 1){
            vm.little_tail_qun()
        }else{
            vm.little_tail()
        }

    }

    /**
     * Registers the same two tail observers as initView, but these open the share with the passed
     * shareBean instead of lsShareBean. Each call adds another observer.
     */
    fun initObsw(shareBean: ShareBean){
        vm.little_tail_qun.observe(this, Observer {
            val list = it.list
            if (list != null && list.isNotEmpty()) {
                SharePluginConfig.wcShareBean_qun = null
                SharePluginConfig.downloadUrl_qun = ""
                list.forEach {
                    if (SharePluginConfig.isPageAvilible(this@ArtrcleDetailsActivity,it.shareAppKey!!)) {
                        if (SharePluginConfig.wcShareBean_qun == null) {
                            SharePluginConfig.wcShareBean_qun = WCShareBean(it.shareAppKey!!,it.shareAppPackAge!!)
                        }
                        Log.e("qun添加成功 ", it.appName.toString())
                    }else{
                        Log.e("qun添加失败 ", it.appName.toString())
                        if (TextUtils.isEmpty(SharePluginConfig.downloadUrl_qun)){
                            SharePluginConfig.shareName_qun = it.appName
                            SharePluginConfig.downloadUrl_qun = it.downloadUrl
                        }
                    }
                }
                ShareHelper.getInstance().openShare(this@ArtrcleDetailsActivity,shareBean)
            }
        })
        vm.little_tail.observe(this, Observer {
            val list = it.list
            if (list != null && list.isNotEmpty()) {
                SharePluginConfig.wcShareBean = null
                SharePluginConfig.downloadUrl = ""
                list.forEach {
                    if (SharePluginConfig.isPageAvilible(this@ArtrcleDetailsActivity,it.shareAppKey!!)) {
                        if (SharePluginConfig.wcShareBean == null) {
                            SharePluginConfig.wcShareBean = WCShareBean(it.shareAppKey!!,it.shareAppPackAge!!)
                        }
                        Log.e("qun添加成功 ", it.appName.toString())
                    }else{
                        Log.e("qun添加失败 ", it.appName.toString())
                        if (TextUtils.isEmpty(SharePluginConfig.downloadUrl)){
                            SharePluginConfig.shareName = it.appName
                            SharePluginConfig.downloadUrl = it.downloadUrl
                        }
                    }
                }
                ShareHelper.getInstance().openShare(this@ArtrcleDetailsActivity,shareBean)
            }
        })
    }

    override fun onBackPressed() {
        // When the player handles the back press itself, for example by leaving fullscreen, the
        // activity stays open.
        if (Jzvd.backPress()) {
            return
        }
        super.onBackPressed()
    }

    override fun onPause() {
        super.onPause()
        // Releases every Jzvd player when the screen is paused, so playback doesn't continue in
        // the background.
        Jzvd.releaseAllVideos()
    }

}
