/*
 * Shows a customer-contact screen whose WeChat, QQ and business rows are filled in when KeFuVM's
 * getQQKey data arrives. The add buttons pass the stored keys to WCHelper or QQUtils. initView
 * registers the observer before calling vm.getQQKey(), so the response is rendered. The click
 * listeners read the key fields when tapped, so they use whatever the latest response set. Tapping
 * the WeChat image makes sure storage permissions are held, requesting them if needed, and then
 * opens a bottom sheet that can share or save a bitmap drawn from that image view. The bitmap is
 * captured once and reused for later taps.
 */
package com.lormelix.mijiao.activity

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import com.valtemex.common.base.BaseActivity
import com.valtemex.common.base.BaseViewModel
import com.valtemex.common.utils.ToastUtil
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.gyf.immersionbar.ImmersionBar
import com.hjq.permissions.OnPermission
import com.hjq.permissions.XXPermissions
import com.lormelix.mijiao.R
import com.lormelix.mijiao.databinding.ActivityKefuBinding
import com.lormelix.mijiao.utils.GlideUtils
import com.lormelix.mijiao.utils.WCHelper
import com.lormelix.mijiao.utils.WcShareUtils
import com.lormelix.mijiao.vm.KeFuVM
import com.jalvinor.utils.image.ImageUtils
import com.jalvinor.utils.wc.QQUtils

/**
 * 客服
 *
 */
class KeFuActivity : BaseActivity<ActivityKefuBinding, KeFuVM>() {
    private val layoutId: Int = R.layout.activity_kefu//布局ID
    private val viewModel: BaseViewModel? = KeFuVM()//传递ViewModel
    /**
     * The keys start empty and are replaced by the observer, so a tap before the first response
     * passes an empty string on.
     */
    private var qqKey: String = ""
    private var wcKey: String = ""
    private var businessKey: String = ""
    /**
     * QQ target type from the response, passed unchanged to QQUtils for the QQ button; the
     * business button passes 0 instead.
     */
    private var mQQType: Int = 0
    override fun getLayoutId(): Int {
        return layoutId
    }

    override fun getViewModel(): BaseViewModel? {
        return viewModel
    }

    override fun initView() {
        ImmersionBar.with(this).titleBar(vd.stateVw).init()
        vd.includeLl.titleBackTv.setOnClickListener { finish() }
        vd.includeLl.titleNameTv.text = "联系客服"
        vm.getQQKey.observe(this, Observer { modle ->
            mQQType = modle.qqtype
            // A null key or wechat falls back to a fixed default, so the labels and add buttons
            // always have a non-null value.
            qqKey = modle.key ?: "10000000"
            wcKey = modle.wechat ?: "13800000000"
            // The business row is shown only when businessKey is non-empty at this moment, before
            // the next line runs.
            vd.businessLayout.visibility = if (businessKey.isNullOrEmpty()) {
                View.GONE
            } else {
                View.VISIBLE
            }
            businessKey = businessKey ?: "10000000"
            vd.wcView.text = "($wcKey)"
            vd.qqView.text = "($qqKey)"
            vd.swView.text = "(${modle.qqsw})"
            GlideUtils.loadImage(this, modle.wechat_url, vd.wcLogoView)
        })
        // Fires the request; its result reaches the observer registered above.
        vm.getQQKey()
        vd.wcAddView.setOnClickListener {
            WCHelper.copyAnnOpenWechat("微信号", wcKey, this)
        }
        vd.qqAddView.setOnClickListener {
            QQUtils.jionQQorQQGroup(qqKey, mQQType, this)
        }
        vd.bussinessAddView.setOnClickListener {
            QQUtils.jionQQorQQGroup(businessKey, 0, this)
        }
        vd.guideLayout.setOnClickListener {
            startActivity(Intent(this, ChangJianListActivity::class.java))
        }
        vd.srznLayout.setOnClickListener {
            var intent = Intent(this, WebActivity::class.java)
            intent.putExtra("title", "玩法指南")
            intent.putExtra("url", "111")
            intent.putExtra("id", 12)
            startActivity(intent)
        }
        vd.masterLayout.setOnClickListener {
            startActivity(Intent(this, BindActivity::class.java))
        }
        vd.wcLogoView.setOnClickListener {
            // Both storage permissions must already be held to go straight to the dialog;
            // otherwise the request flow below decides.
            if (XXPermissions.hasPermission(
                    this,
                    "android.permission.READ_EXTERNAL_STORAGE",
                    "android.permission.WRITE_EXTERNAL_STORAGE"
                )
            ) {
                showSavaImageDialog()
            } else {
                getPermission()
            }
        }
    }

    /**
     * Asks for both storage permissions. The dialog opens only when isAll reports every one
     * granted, and a denial shows a toast instead.
     */
    private fun getPermission() {
        XXPermissions.with(this)
            .permission(
                "android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE"
            )
            .request(object : OnPermission {
                override fun hasPermission(granted: MutableList<String>, isAll: Boolean) {
                    if (isAll) {
                        showSavaImageDialog()
                    }
                }

                override fun noPermission(
                    denied: MutableList<String>,
                    quick: Boolean
                ) {
                    ToastUtil.showToast(this@KeFuActivity, "拒绝了权限，不能操作图片哦~")
                }
            })
    }

    /**
     * Capture of wcLogoView shared by the share and save actions; once set it is reused rather
     * than redrawn.
     */
    private var mBitmap: Bitmap? = null

    /**
     * 保存图片弹窗
     */
    private fun showSavaImageDialog() {
        // The copy option is hidden, leaving cancel, share to WeChat and save, and each action
        // cancels the sheet before doing its work.
        try {
            val dialog = BottomSheetDialog(this)
            val dialogView = View.inflate(this, R.layout.dialog_save_image, null)
            dialog.setContentView(dialogView)
            val cancelView = dialogView.findViewById<TextView>(R.id.cancleView)
            val sendWcView = dialogView.findViewById<TextView>(R.id.sendWcView)
            val copyView = dialogView.findViewById<TextView>(R.id.copyView)
            val saveView = dialogView.findViewById<TextView>(R.id.saveView)
            cancelView.setOnClickListener {
                dialog.cancel()
            }

            sendWcView.setOnClickListener {
                dialog.cancel()
                //微信分享
                if (mBitmap == null) {
                    mBitmap = saveBitmapFromView()
                }
                mBitmap?.let {
                    // The capture is written to a file named bind_wc.jpg, and the returned path is
                    // handed to WeChat sharing.
                    val storePath = ImageUtils.saveImageToFile(this, it, "bind_wc.jpg")
                    WcShareUtils.shareImages(this, storePath!!)
                }
            }

            //隐藏复制图片
            copyView.visibility = View.GONE
            saveView.setOnClickListener {
                dialog.cancel()
                if (mBitmap == null) {
                    mBitmap = saveBitmapFromView()
                }
                mBitmap?.let {
                    ImageUtils.saveImageToGallery(this, it)
                }
            }
            dialog.show()
        } catch (e: Exception) {
        }
    }

    /**
     * Renders wcLogoView at its current laid-out width and height into a new ARGB_8888 bitmap. For
     * example, a 300x300 view gives a 300x300 bitmap holding 360,000 bytes of pixels at 4 bytes
     * each.
     */
    private fun saveBitmapFromView(): Bitmap {
        val bitmap = Bitmap.createBitmap(
            vd.wcLogoView.width,
            vd.wcLogoView.height, Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        vd.wcLogoView.draw(canvas)
        return bitmap
    }
}
