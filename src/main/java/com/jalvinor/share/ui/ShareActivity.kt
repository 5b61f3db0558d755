/*
 * Turns a ShareBean passed in the launching intent into one share action through the Umeng share
 * SDK. The platform code picks the SDK target, and the share type together with the platform picks
 * the media kind. newInstance puts the bean into the intent, and onCreate checks it, maps the
 * platform and builds a web, video or music object, which setShareData fills with title, thumbnail
 * and description. When anything on that path throws, showLocationShare sends the title and link
 * as plain text straight to WeChat instead. The screen closes on a cancel callback or on its
 * second resume, which is when the user comes back from the target app.
 */
package com.jalvinor.share.ui

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Log

import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.BaseMediaObject
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMVideo
import com.umeng.socialize.media.UMWeb
import com.umeng.socialize.media.UMusic
import com.jalvinor.share.Config
import com.jalvinor.share.R
import com.jalvinor.share.modle.ShareBean

class ShareActivity : Activity() {

    /**
     * Set in onCreate from the platform code. It stays null for any code outside the six mapped
     * ones, and every ShareAction receives it as it is.
     */
    private var media: SHARE_MEDIA? = null

    /**
     * Only onCancel closes the screen. Success and error just log, which leaves closing to the
     * resume counter in onResume.
     */
    private var umShareListener: UMShareListener = object : UMShareListener {
        override fun onResult(platform: SHARE_MEDIA) {
            Log.d("UMShareListener", " share onResult")
        }

        override fun onError(platform: SHARE_MEDIA, throwable: Throwable) {
            Log.d("UMShareListener ", "share onerror $throwable")
        }

        override fun onCancel(platform: SHARE_MEDIA) {
            Log.d("UMShareListener", " share onCancel")
            // Skips finish when the screen is already closing, for instance after onResume has
            // ended it.
            if (!isFinishing) {
                finish()
            }
        }

        override fun onStart(platform: SHARE_MEDIA) {
            Log.d("UMShareListener", " share onStart")
        }

    }

    companion object {
        /**
         * Passes the bean as a Serializable extra under the key "ShareBean", the same key onCreate
         * reads back.
         */
        fun newInstance(context: Context, shareBean: ShareBean) {
            val intent = Intent(context, ShareActivity::class.java)
            intent.putExtra("ShareBean", shareBean)
            context.startActivity(intent)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_share)
        // The cast needs the extra to be present and to be a ShareBean. A missing extra makes it
        // throw before any of the checks below run.
        val shareBean: ShareBean =
            intent.getSerializableExtra("ShareBean") as ShareBean
        Log.e("分享 ", shareBean.shareLink.toString())
        Log.e("分享 ", shareBean.platform.toString())
        // Both the link and the platform code are required. If either is null or empty, the screen
        // closes without sharing.
        if (TextUtils.isEmpty(shareBean.shareLink) || TextUtils.isEmpty(shareBean.platform)) {
            finish()
            return
        }
        Log.e("分享 ", shareBean.shareTitle.toString())
        // Maps each platform code to an SDK target, for example "wechat_friend" to WEIXIN. Any
        // other code leaves media null.
        when (shareBean.platform) {
            "qq_mobile" -> media = SHARE_MEDIA.QQ
            "sina_weibo" -> media = SHARE_MEDIA.SINA
            "qq_zone" -> media = SHARE_MEDIA.QZONE
            "wechat_moments" -> media = SHARE_MEDIA.WEIXIN_CIRCLE
            "alipay_friend" -> media = SHARE_MEDIA.ALIPAY
            "wechat_friend" -> media = SHARE_MEDIA.WEIXIN
         }
        // A moments share with shareFriendType 2 stops here. Nothing is shared, and finish is not
        // called on this path.
        if (shareBean.platform == "wechat_moments") {
            if (shareBean.shareFriendType == 2) {
                Log.e("分享 1", shareBean.shareTitle.toString())
                return
            }
        }
        // Any exception in this block is swallowed and replaced by sending title and link as plain
        // text to WeChat.
        try {
            // Runs before the Config values are read. If it throws, control jumps to the catch at
            // the end and takes the plain-text fallback.
            Config.checkIfNoneShowIntall(shareBean.platform!!)
            Log.e("分享 2", shareBean.platform.toString())
            Log.e("分享 4", Config.sharePkg.toString())
            Log.e("分享 5", Config.shareAppId.toString())
            // The package and the app id from Config must both be non-empty. Otherwise no branch
            // runs and nothing is shared.
            if (!TextUtils.isEmpty(Config.sharePkg) && !TextUtils.isEmpty(Config.shareAppId)) {
                Log.e("分享 666", shareBean.shareTitle.toString())
                Log.e("分享 666shareType", shareBean.shareType.toString())
                // Types 0 and 1, and any value below 0 or above 5, share on every platform. Types
                // 2 to 5 act only for "wechat_friend" and "wechat_moments" and do nothing for any
                // other platform.
                when (shareBean.shareType) {
                    0 -> { //文字
                        // Type 0 wraps the link as a web page, and the description also goes out
                        // as the action text.
                        val web = UMWeb(shareBean.shareLink)
                        setShareData(shareBean, web)
                        Log.e("分享 666 网页模式", shareBean.shareType.toString())
                        ShareAction(this)
                            .withText(shareBean.shareDescribe)
                            .withMedia(web)
                            .setPlatform(media)
                            .setCallback(umShareListener)
                            .share()
                    }
                    1 -> { //图片
                        // Type 1 wraps the link as a video object on every platform.
                        val video = UMVideo(shareBean.shareLink)
                        setShareData(shareBean, video)
                        ShareAction(this)
                            .withText(shareBean.shareDescribe)
                            .withMedia(video)
                            .setPlatform(media)
                            .setCallback(umShareListener)
                            .share()
                    }
                    // Type 2 sends a web page to friends and a video to moments.
                    2 -> if (shareBean.platform == "wechat_friend") {//纯视频
                        val web = UMWeb(shareBean.shareLink)
                        setShareData(shareBean, web)
                        ShareAction(this)
                            .withText(shareBean.shareDescribe)
                            .withMedia(web)
                            .setPlatform(media)
                            .setCallback(umShareListener)
                            .share()
                    } else if (shareBean.platform == "wechat_moments") {
                        val video = UMVideo(shareBean.shareLink)
                        setShareData(shareBean, video)
                        ShareAction(this)
                            .withText(shareBean.shareDescribe)
                            .withMedia(video)
                            .setPlatform(media)
                            .setCallback(umShareListener)
                            .share()
                    }
                    // Type 3 swaps those: a web page goes to moments and a video goes to friends.
                    3 -> if (shareBean.platform == "wechat_moments") {//纯音频
                        val web = UMWeb(shareBean.shareLink)
                        setShareData(shareBean, web)
                        ShareAction(this)
                            .withText(shareBean.shareDescribe)
                            .withMedia(web)
                            .setPlatform(media)
                            .setCallback(umShareListener)
                            .share()
                    } else if (shareBean.platform == "wechat_friend") {
                        val video = UMVideo(shareBean.shareLink)
                        setShareData(shareBean, video)
                        ShareAction(this)
                            .withText(shareBean.shareDescribe)
                            .withMedia(video)
                            .setPlatform(media)
                            .setCallback(umShareListener)
                            .share()
                    }
                    // For moments, type 4 skips the SDK and opens the link with ACTION_VIEW in
                    // whichever app handles it, ignoring any failure. For friends it shares a
                    // video.
                    4 ->                   //分享Link
                        if (shareBean.platform == "wechat_moments") { // 朋友圈直接打开链接
                            try {
                                if (!TextUtils.isEmpty(shareBean.shareLink)) {
                                    val uri = Uri.parse(shareBean.shareLink)
                                    val viewIntent = Intent()
                                    viewIntent.action = Intent.ACTION_VIEW
                                    viewIntent.addCategory(Intent.CATEGORY_DEFAULT)
                                    viewIntent.data = uri
                                    startActivity(viewIntent)
                                }
                            } catch (ignored: Exception) {
                            }
                        } else if (shareBean.platform == "wechat_friend") {
                            val video = UMVideo(shareBean.shareLink)
                            setShareData(shareBean, video)
                            ShareAction(this)
                                .withText(shareBean.shareDescribe)
                                .withMedia(video)
                                .setPlatform(media)
                                .setCallback(umShareListener)
                                .share()
                        }
                    // Type 5 sends a music object to moments and a web page to friends.
                    5 ->
                        if (shareBean.platform == "wechat_moments") {
                            val uMusic = UMusic(shareBean.shareLink)
                            setShareData(shareBean, uMusic)
                            ShareAction(this)
                                .withText(shareBean.shareDescribe)
                                .withMedia(uMusic)
                                .setPlatform(media)
                                .setCallback(umShareListener)
                                .share()
                        } else if (shareBean.platform == "wechat_friend") { //  微信好友
                            val web = UMWeb(shareBean.shareLink)
                            setShareData(shareBean, web)
                            ShareAction(this)
                                .withText(shareBean.shareDescribe)
                                .withMedia(web)
                                .setPlatform(media)
                                .setCallback(umShareListener)
                                .share()
                        }
                    else ->{
                        // Any other type, for example 6 or -1, shares the link as a video on the
                        // mapped platform.
                        val video = UMVideo(shareBean.shareLink)
                        setShareData(shareBean, video)
                        ShareAction(this)
                            .withText(shareBean.shareDescribe)
                            .withMedia(video)
                            .setPlatform(media)
                            .setCallback(umShareListener)
                            .share()
                    }
                }
            }
        } catch (ignored: Exception) {

            // The fallback text is the title, a newline, then the link. A null title becomes the
            // text "null", so a null title with link L gives "null\nL".
            showLocationShare(this ,shareBean.shareTitle + "\n" + shareBean.shareLink)
        }
    }

    private fun showLocationShare(context: Context, title: String?) {
        val intent = Intent()
        // The explicit component targets one fixed activity in the WeChat package, so no chooser
        // appears. Only ActivityNotFoundException is caught below.
        val cmp = ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI")
        intent.component = cmp
        intent.action = Intent.ACTION_SEND
        intent.putExtra(Intent.EXTRA_TEXT, title)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // WeChat is not installed: nothing takes the text, so the screen closes.
            finish()
        }
    }

    /**
     * 设置分享内容
     */
    private fun setShareData(shareBean: ShareBean, mediaObject: BaseMediaObject?) {
        // Sets the title, thumbnail and description on the media object; a null object skips every
        // step. The thumbnail comes from shareLogo. A fixed remote image is used instead when
        // shareLogo is null or empty (its default is empty), or when building the image throws.
        mediaObject?.setTitle(shareBean.shareTitle)

        try {
            if (shareBean.shareLogo.isNullOrEmpty()) {
                mediaObject?.setThumb(UMImage(this, "https://tse1-mm.cn.bing.net/th?id=OIP-C.UJn6UIedh0fIZk5V4f_5zgHaE8&w=156&h=104&c=8&rs=1&qlt=90&o=6&pid=3.1&rm=2"));
            } else {
                mediaObject?.setThumb(UMImage(this, shareBean.shareLogo))
            }
        } catch (e : Exception){
            mediaObject?.setThumb(UMImage(this, "https://tse1-mm.cn.bing.net/th?id=OIP-C.UJn6UIedh0fIZk5V4f_5zgHaE8&w=156&h=104&c=8&rs=1&qlt=90&o=6&pid=3.1&rm=2"));
        }
        Log.e("分享 666set ShareData", shareBean.shareType.toString())
        // The description is set even when the thumbnail step has fallen back to the fixed image.
        mediaObject?.setDescription(shareBean.shareDescribe)
    }

    //获取焦点
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        val TAG = "onWindowFocusChanged()"
        Log.d(TAG, "获取焦点$hasFocus")
    }


    /**
     * Counts resumes starting at 1. The first onResume, right after onCreate, only raises the
     * count to 2. Every later resume, such as coming back from the share target, closes the
     * screen.
     */
    private var resumeCount = 1;
    override fun onResume() {
        if (resumeCount >= 2) {
            finish()
        }
        resumeCount++
        super.onResume()
    }

    //腾讯QQ分享回调
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards every result to UMShareAPI so the SDK can process what the target app returns
        // and report it to umShareListener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }

}
