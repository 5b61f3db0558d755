/*
 * Builds four shareable posters around one link, lets the user page through them, and shares the
 * poster on screen. initView reads the link from the intent. createImage then renders each poster
 * with mergeBitmap, which draws a QR code, the user ID, the app name and other BaseAppConfig text
 * over a background image. The four results go into imgs, which the banner adapter displays. A
 * page-change listener keeps mBitmap on the visible poster, and both share buttons save that
 * bitmap to a file once storage permission is held, so createImage must run before imgs is filled
 * and before initBanner.
 */
package com.lormelix.mijiao.activity

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.BitmapDrawable
import android.view.View
import androidx.annotation.LayoutRes
import androidx.core.graphics.drawable.toBitmap
import com.valtemex.common.base.BaseActivity
import com.valtemex.common.base.BaseAppConfig
import com.valtemex.common.base.BaseViewModel
import com.valtemex.common.utils.image.QRCodeUtil
import com.valtemex.common.utils.ToastUtil
import com.gyf.immersionbar.ImmersionBar
import com.hjq.permissions.OnPermission
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.lormelix.mijiao.R
import com.lormelix.mijiao.adapter.ImageAdapter
import com.lormelix.mijiao.bean.ImageBean
import com.lormelix.mijiao.databinding.ActivityHaibaoBinding
import com.lormelix.mijiao.utils.BitmapCut
import com.lormelix.mijiao.utils.WcShareUtils
import com.lormelix.mijiao.vm.MainVM
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.listener.OnPageChangeListener
import com.jalvinor.utils.image.ImageUtils
import com.jalvinor.utils.image.SizeUtils

/**
 * Every constructor parameter has a default, so Kotlin also generates a no-argument constructor,
 * which is the one the platform can use to create the activity. As a result, the layout and view
 * model are normally R.layout.activity_haibao and a fresh MainVM.
 */
class HaiBaoActivity(@LayoutRes private val layoutRes: Int = R.layout.activity_haibao,
                     private val baseViewModel: BaseViewModel = MainVM()
) :
    BaseActivity<ActivityHaibaoBinding, MainVM>() {
    /**
     * The text encoded in both QR codes. It is empty until initView reads the intent, so it must
     * be set before createImage runs.
     */
    private var mUrl:String = ""
    override fun getLayoutId(): Int {
        return layoutRes
    }

    /**
     * Returns the view model instance made when the activity was constructed. Repeated calls
     * return that same object rather than a new MainVM.
     */
    override fun getViewModel(): BaseViewModel {
        return baseViewModel
    }

    /**
     * Setup runs in a fixed order: read the link, build the posters, fill imgs from them, start
     * the banner, then wire the two share buttons. Moving createImage after the imgs.add calls
     * would leave the bitmap fields null when they are read.
     */
    override fun initView() {
        // A missing "mUrl" extra becomes an empty string rather than null, so QRCodeUtil always
        // receives a non-null value.
        mUrl = intent.getStringExtra("mUrl") ?: ""
        // Hands vd.stateVw to ImmersionBar as the title bar view, so the status-bar handling is
        // tied to that view.
        ImmersionBar.with(this).titleBar(vd.stateVw).init()
        vd.includeLl.titleBackTv.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                finish()
            }
        })
        // The title is the app name from resources with a fixed suffix appended.
        vd.includeLl.titleNameTv.text = resources.getString(R.string.app_name).toString() + "海报"
        createImage()
        // List order defines the banner page order: index 0 is type 2, 1 is type 3, 2 is type 4
        // and 3 is type 8. This must stay in step with the position mapping in onPageSelected, or
        // sharing would send a different poster from the one on screen.
        imgs.add(ImageBean(2, bitmap_2!!))
        imgs.add(ImageBean(3, bitmap_3!!))
        imgs.add(ImageBean(4, bitmap_4!!))
        imgs.add(ImageBean(8, bitmap_8!!))
        // Must follow the four adds above, because the adapter is built from imgs.
        initBanner()
        // On each tap, the permission is checked again. When held, the currently selected poster
        // is written as "invite_face.jpg" via ImageUtils, and the returned file is passed to
        // WcShareUtils.shareImages.
        vd.saveWxBtn.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // Both read and write storage permissions must be held. Otherwise the tap only
                // starts a permission request and nothing is shared.
                if (XXPermissions.hasPermission(
                        this@HaiBaoActivity,
                        Permission.READ_EXTERNAL_STORAGE,
                        Permission.WRITE_EXTERNAL_STORAGE
                    )
                ) {
                    WcShareUtils.shareImages(this@HaiBaoActivity,ImageUtils.saveImageToFile(this@HaiBaoActivity,mBitmap!!,"invite_face.jpg")!!)
                }  else {
                    getPermission()
                }
            }
        })
        // Same flow as the first button, with the same file name, but the saved file goes to
        // WcShareUtils.sharePictureToTimeLine instead.
        vd.savePyqBtn.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                if (XXPermissions.hasPermission(
                        this@HaiBaoActivity,
                        Permission.READ_EXTERNAL_STORAGE,
                        Permission.WRITE_EXTERNAL_STORAGE
                    )
                ) {
                    WcShareUtils.sharePictureToTimeLine(this@HaiBaoActivity,ImageUtils.saveImageToFile(this@HaiBaoActivity,mBitmap!!,"invite_face.jpg")!!)

                }  else {
                    getPermission()
                }
            }
        })
    }

    /**
     * Requests both storage permissions and only reports the outcome with a toast. The share is
     * not retried afterwards, so the user has to tap the button again once permission is granted.
     */
    private fun getPermission(){
        XXPermissions.with(this)
            .permission( Permission.READ_EXTERNAL_STORAGE,Permission.WRITE_EXTERNAL_STORAGE)
            .request(object : OnPermission {
                // The toast appears only when every requested permission was granted. A partial
                // grant shows nothing here.
                override fun hasPermission(granted: MutableList<String>?, all: Boolean) {
                    if (all) { ToastUtil.showToast(this@HaiBaoActivity,"你同意了授权~") }
                }

                // Any denial shows the same toast, whether or not the never flag is set.
                override fun noPermission(
                    denied: MutableList<String>?,
                    never: Boolean,
                ) {  ToastUtil.showToast(this@HaiBaoActivity,"拒绝了权限，不能操作图片哦~")
                }
            })
    }
    /**
     * The poster the share buttons save. initBanner sets it to the first page, and onPageSelected
     * updates it whenever the page changes.
     */
    private var mBitmap: Bitmap? = null

    /**
     * Entries pair a type number with its finished poster. This list is handed straight to
     * ImageAdapter, so its contents and order are what the banner shows.
     */
    var imgs: ArrayList<ImageBean> = ArrayList()
    /**
     * Configures the banner: it is tied to this activity's lifecycle, shows imgs with a circle
     * indicator and a gallery layout of 50, does not page by itself, and tracks the selected page.
     */
    fun initBanner() {
        // Preselects the first poster, so a share before any page change sends the type 2 poster
        // that sits at index 0.
        mBitmap = bitmap_2
        vd.banners.addBannerLifecycleObserver(this)//添加生命周期观察者
            .setAdapter(ImageAdapter(imgs))
            .setIndicator(CircleIndicator(this))
            .setBannerGalleryMZ(50)
            .isAutoLoop(false)
            .addOnPageChangeListener(object : OnPageChangeListener {

                override fun onPageScrollStateChanged(state: Int) {

                }

                // Maps the banner position to the matching poster. For example, when the user
                // swipes to position 2, mBitmap becomes bitmap_4, the type 4 poster.
                override fun onPageSelected(position: Int) {
                    when (position) {
                        0 -> {
                            mBitmap = bitmap_2
                        }
                        1 -> {
                            mBitmap = bitmap_3
                        }
                        2 -> {
                            mBitmap = bitmap_4
                        }
                        3 -> {
                            mBitmap = bitmap_8
                        }
                        else -> {
                            // Any position outside 0 to 3 falls back to the first poster.
                            mBitmap = bitmap_2
                        }
                    }
                }

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int,
                ) {
                }

            })


    }
    /**
     * Each field holds the poster rendered by mergeBitmap with the type number in its name. All
     * four stay null until createImage assigns them.
     */
    private var bitmap_2: Bitmap? = null
    private var bitmap_3: Bitmap? = null
    private var bitmap_4: Bitmap? = null
    private var bitmap_8: Bitmap? = null

    /**
     * Two QR codes of the same link are made once and reused. The 83 dp one goes on types 3 and 4,
     * and the 70 dp one goes on types 2 and 8.
     */
    fun createImage(){
        val largeQrBitmap = QRCodeUtil.createQRCodeBitmap(mUrl,
            SizeUtils.dip2px(this, 83f).toInt(),
            SizeUtils.dip2px(this, 83f).toInt())

        val smallQrBitmap = QRCodeUtil.createQRCodeBitmap(mUrl,
            SizeUtils.dip2px(this, 70f).toInt(),
            SizeUtils.dip2px(this, 70f).toInt())

        // Each background must be a BitmapDrawable, or the cast throws. The background's pixel
        // size becomes the size of the finished poster.
        bitmap_2 = mergeBitmap((getResources().getDrawable(R.mipmap.h2) as BitmapDrawable).getBitmap(),
            smallQrBitmap, 2);

        bitmap_3 = mergeBitmap((getResources().getDrawable(R.mipmap.h3) as BitmapDrawable).getBitmap(),
            largeQrBitmap, 3);

        bitmap_4 = mergeBitmap((getResources().getDrawable(R.mipmap.h4) as BitmapDrawable).getBitmap(),
            largeQrBitmap, 4);
        bitmap_8 = mergeBitmap((getResources().getDrawable(R.mipmap.h8) as BitmapDrawable).getBitmap(),
            smallQrBitmap, 8);
    }
    /**
     * Returns a new ARGB_8888 bitmap the size of firstBitmap. The background is painted first,
     * then the branch for type overlays text, the round avatar and secondBitmap, the QR code.
     * Neither input bitmap is modified.
     */
    fun mergeBitmap(firstBitmap: Bitmap?, secondBitmap: Bitmap?, type: Int): Bitmap? {
        // A missing background or QR code yields null instead of a poster.
        if (firstBitmap == null || secondBitmap == null) {
            return null
        }
        val bitmap = Bitmap.createBitmap(firstBitmap.width, firstBitmap.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // The background is drawn at the origin before anything else, so every later draw in the
        // branch paints on top of it.
        canvas.drawBitmap(firstBitmap, 0f, 0f, null)

        // Every offset below is a fixed dp value converted through SizeUtils.dip2px and is never
        // derived from the background's width or height. Moving an element means editing these
        // constants. createImage passes only types 2, 3, 4 and 8, and a type with no branch
        // returns the bare background.
        when (type) {
//1
            1 -> {
                var idPaint = Paint()
                idPaint.setColor(Color.WHITE)
                idPaint.setStyle(Paint.Style.FILL)
                idPaint.setStrokeWidth(12f)
                idPaint.setTextSize(SizeUtils.dip2px(this, 20f))
                // For drawText, the y value is the text baseline, not the top edge. Here the ID
                // baseline is 65 dp down, so the glyphs rise above that line.
                canvas.drawText("ID:" + BaseAppConfig.USER_ID, SizeUtils.dip2px(this, 100f), SizeUtils.dip2px(this, 65f), idPaint)

                //画头像
                val roundSquareBitmap = getResources().getDrawable(R.mipmap.ic_launcher).toBitmap()
                val roundSquareBitmapNew = BitmapCut.getRoundBitmap(roundSquareBitmap,
                    SizeUtils.dip2px(this, 48f).toInt(),
                    SizeUtils.dip2px(this, 48f).toInt())
                canvas.drawBitmap(roundSquareBitmapNew!!, SizeUtils.dip2px(this, 60f), SizeUtils.dip2px(this, 0f), null)

                var appNamePaint = Paint()
                appNamePaint.setColor(Color.WHITE)
                appNamePaint.setStyle(Paint.Style.FILL)
                appNamePaint.setStrokeWidth(14f)
                appNamePaint.setTextSize(SizeUtils.dip2px(this, 20f))
                canvas.drawText(getResources().getString(R.string.app_name)
                    .toString(), SizeUtils.dip2px(this, 120f), SizeUtils.dip2px(this, 30f), appNamePaint)

                var lmNamePaint = Paint()
                lmNamePaint.setColor(Color.WHITE)
                lmNamePaint.setStyle(Paint.Style.FILL)
                lmNamePaint.setStrokeWidth(12f)
                lmNamePaint.setTextSize(SizeUtils.dip2px(this, 15f))
                canvas.drawText(BaseAppConfig.LM_NAME,  SizeUtils.dip2px(this, 100f), SizeUtils.dip2px(this, 450f), lmNamePaint)
                //画二维码
                canvas.drawBitmap(secondBitmap, SizeUtils.dip2px(this, 83f), SizeUtils.dip2px(this, 265f), null)
            }
//2
            2 -> {
                // Shared by the posters from h2 and h8: a white ID line and a white LM_NAME line
                // at a 450 dp baseline, plus an avatar and the app name along the top.
                var idPaint = Paint()
                idPaint.setColor(Color.WHITE)
                idPaint.setStyle(Paint.Style.FILL)
                idPaint.setStrokeWidth(12f)
                idPaint.setTextSize(SizeUtils.dip2px(this, 20f))
                canvas.drawText("ID:" + BaseAppConfig.USER_ID, SizeUtils.dip2px(this, 100f), SizeUtils.dip2px(this, 65f), idPaint)
                var lmNamePaint = Paint()
                lmNamePaint.setColor(Color.WHITE)
                lmNamePaint.setStyle(Paint.Style.FILL)
                lmNamePaint.setStrokeWidth(12f)
                lmNamePaint.setTextSize(SizeUtils.dip2px(this, 15f))
                canvas.drawText(BaseAppConfig.LM_NAME,  SizeUtils.dip2px(this, 100f), SizeUtils.dip2px(this, 450f), lmNamePaint)
                //头像
                val roundSquareBitmap = getResources().getDrawable(R.mipmap.ic_launcher).toBitmap()
                // The launcher icon is passed to BitmapCut.getRoundBitmap with a 48 dp width and
                // height. The result is drawn with its top-left corner at (60 dp, 0).
                val roundSquareBitmapNew = BitmapCut.getRoundBitmap(roundSquareBitmap,
                    SizeUtils.dip2px(this, 48f).toInt(),
                    SizeUtils.dip2px(this, 48f).toInt())
                canvas.drawBitmap(roundSquareBitmapNew!!, SizeUtils.dip2px(this, 60f), SizeUtils.dip2px(this, 0f), null)

                var appNamePaint = Paint()
                appNamePaint.setColor(Color.WHITE)
                appNamePaint.setStyle(Paint.Style.FILL)
                appNamePaint.setStrokeWidth(14f)
                appNamePaint.setTextSize(SizeUtils.dip2px(this, 20f))
                canvas.drawText(getResources().getString(R.string.app_name)
                    .toString(), SizeUtils.dip2px(this, 120f), SizeUtils.dip2px(this, 30f), appNamePaint)
                // Only the type 2 poster shows DAN_JIA, drawn as large yellow 32 dp text with its
                // baseline 156 dp from the top.
                var danJiaPaint = Paint()
                danJiaPaint.setColor(Color.YELLOW)
                danJiaPaint.setStyle(Paint.Style.FILL)
                danJiaPaint.setStrokeWidth(44f)
                danJiaPaint.setTextSize(SizeUtils.dip2px(this, 32f))
                canvas.drawText(BaseAppConfig.DAN_JIA, SizeUtils.dip2px(this, 142f), SizeUtils.dip2px(this, 156f), danJiaPaint)
                // The QR code is drawn last, so it sits above all text and the avatar. Its
                // top-left corner is at (40 dp, 295 dp).
                canvas.drawBitmap(secondBitmap, SizeUtils.dip2px(this, 40f), SizeUtils.dip2px(this, 295f), null)
            }
//3
            3 -> {

                // The type 3 layout repeats the type 2 ID and LM_NAME placement but shows
                // ZONG_SONG instead of DAN_JIA.
                var idPaint = Paint()
                idPaint.setColor(Color.WHITE)
                idPaint.setStyle(Paint.Style.FILL)
                idPaint.setStrokeWidth(12f)
                idPaint.setTextSize(SizeUtils.dip2px(this, 20f))
                canvas.drawText("ID:" + BaseAppConfig.USER_ID, SizeUtils.dip2px(this, 100f), SizeUtils.dip2px(this, 65f), idPaint)
                var lmNamePaint = Paint()
                lmNamePaint.setColor(Color.WHITE)
                lmNamePaint.setStyle(Paint.Style.FILL)
                lmNamePaint.setStrokeWidth(12f)
                lmNamePaint.setTextSize(SizeUtils.dip2px(this, 15f))
                canvas.drawText(BaseAppConfig.LM_NAME,  SizeUtils.dip2px(this, 100f), SizeUtils.dip2px(this, 450f), lmNamePaint)
                var zongSongPaint = Paint()
                zongSongPaint.setColor(Color.YELLOW)
                zongSongPaint.setStyle(Paint.Style.FILL)
                zongSongPaint.setStrokeWidth(50f)
                zongSongPaint.setTextSize(SizeUtils.dip2px(this, 35f))
                // ZONG_SONG is drawn at 35 dp, the largest text on any poster, starting 48 dp from
                // the left with its baseline at 170 dp.
                canvas.drawText(BaseAppConfig.ZONG_SONG,  SizeUtils.dip2px(this, 48f),
                    SizeUtils.dip2px(this, 170f),
                    zongSongPaint)
                //头像
                val roundSquareBitmap = getResources().getDrawable(R.mipmap.ic_launcher).toBitmap()
                val roundSquareBitmapNew = BitmapCut.getRoundBitmap(roundSquareBitmap,
                    SizeUtils.dip2px(this, 48f).toInt(),
                    SizeUtils.dip2px(this, 48f).toInt())
                canvas.drawBitmap(roundSquareBitmapNew!!, SizeUtils.dip2px(this, 60f), SizeUtils.dip2px(this, 0f), null)

                var appNamePaint = Paint()
                appNamePaint.setColor(Color.WHITE)
                appNamePaint.setStyle(Paint.Style.FILL)
                appNamePaint.setStrokeWidth(14f)
                appNamePaint.setTextSize(SizeUtils.dip2px(this, 20f))
                canvas.drawText(getResources().getString(R.string.app_name)
                    .toString(), SizeUtils.dip2px(this, 120f), SizeUtils.dip2px(this, 30f), appNamePaint)

                // The large 83 dp QR code starts at (42 dp, 204 dp), the same spot the type 4
                // poster uses.
                canvas.drawBitmap(secondBitmap, SizeUtils.dip2px(this, 42f), SizeUtils.dip2px(this, 204f), null)
            }
//4
            4 -> {
                // Type 4 uses the same element set as type 3. Here ZONG_SONG is small 16 dp text
                // placed at (145 dp, 145 dp), and the avatar and app name sit 4 dp lower than on
                // types 2 and 3.
                var idPaint = Paint()
                idPaint.setColor(Color.WHITE)
                idPaint.setStyle(Paint.Style.FILL)
                idPaint.setStrokeWidth(12f)
                idPaint.setTextSize(SizeUtils.dip2px(this, 20f))
                canvas.drawText("ID:" + BaseAppConfig.USER_ID, SizeUtils.dip2px(this, 100f), SizeUtils.dip2px(this, 65f), idPaint)

                var zongSongPaint = Paint()
                zongSongPaint.setColor(Color.YELLOW)
                zongSongPaint.setStyle(Paint.Style.FILL)
                zongSongPaint.setStrokeWidth(40f)
                zongSongPaint.setTextSize(SizeUtils.dip2px(this, 16f))
                canvas.drawText(BaseAppConfig.ZONG_SONG,  SizeUtils.dip2px(this, 145f),
                    SizeUtils.dip2px(this, 145f),
                    zongSongPaint)
                var lmNamePaint = Paint()
                lmNamePaint.setColor(Color.WHITE)
                lmNamePaint.setStyle(Paint.Style.FILL)
                lmNamePaint.setStrokeWidth(12f)
                lmNamePaint.setTextSize(SizeUtils.dip2px(this, 15f))
                canvas.drawText(BaseAppConfig.LM_NAME, SizeUtils.dip2px(this, 100f), SizeUtils.dip2px(this, 450f), lmNamePaint)


                //头像
                val roundSquareBitmap = getResources().getDrawable(R.mipmap.ic_launcher).toBitmap()
                val roundSquareBitmapNew = BitmapCut.getRoundBitmap(roundSquareBitmap,
                    SizeUtils.dip2px(this, 48f).toInt(),
                    SizeUtils.dip2px(this, 48f).toInt())
                // The avatar is drawn at a 4 dp top offset instead of 0 dp, and the app name
                // baseline below moves from 30 dp to 34 dp to keep the same gap.
                canvas.drawBitmap(roundSquareBitmapNew!!, SizeUtils.dip2px(this, 60f), SizeUtils.dip2px(this, 4f), null)

                var appNamePaint = Paint()
                appNamePaint.setColor(Color.WHITE)
                appNamePaint.setStyle(Paint.Style.FILL)
                appNamePaint.setStrokeWidth(14f)
                appNamePaint.setTextSize(SizeUtils.dip2px(this, 20f))
                canvas.drawText(getResources().getString(R.string.app_name)
                    .toString(), SizeUtils.dip2px(this, 120f), SizeUtils.dip2px(this, 34f), appNamePaint)

                // The QR code is drawn last at (42 dp, 204 dp), like type 3, so it covers anything
                // beneath that area.
                canvas.drawBitmap(secondBitmap, SizeUtils.dip2px(this, 42f), SizeUtils.dip2px(this, 204f), null)
            }
//5
            5 -> {
                var idPaint = Paint()
                idPaint.setColor(Color.WHITE)
                idPaint.setStyle(Paint.Style.FILL)
                idPaint.setStrokeWidth(12f)
                idPaint.setTextSize(SizeUtils.dip2px(this, 20f))
                canvas.drawText("ID:" + BaseAppConfig.USER_ID, SizeUtils.dip2px(this, 90f), SizeUtils.dip2px(this, 65f), idPaint)
                var lmNamePaint = Paint()
                lmNamePaint.setColor(Color.WHITE)
                lmNamePaint.setStyle(Paint.Style.FILL)
                lmNamePaint.setStrokeWidth(12f)
                lmNamePaint.setTextSize(SizeUtils.dip2px(this, 15f))
                canvas.drawText(BaseAppConfig.LM_NAME, SizeUtils.dip2px(this, 100f), SizeUtils.dip2px(this, 450f), lmNamePaint)
                //头像
                val roundSquareBitmap = getResources().getDrawable(R.mipmap.ic_launcher).toBitmap()
                val roundSquareBitmapNew = BitmapCut.getRoundBitmap(roundSquareBitmap,
                    SizeUtils.dip2px(this, 38f).toInt(),
                    SizeUtils.dip2px(this, 38f).toInt())
                canvas.drawBitmap(roundSquareBitmapNew!!, SizeUtils.dip2px(this, 70f), SizeUtils.dip2px(this, 8f), null)

                var appNamePaint = Paint()
                appNamePaint.setColor(Color.BLACK)
                appNamePaint.setStyle(Paint.Style.FILL)
                appNamePaint.setStrokeWidth(14f)
                appNamePaint.setTextSize(SizeUtils.dip2px(this, 20f))
                canvas.drawText(getResources().getString(R.string.app_name)
                    .toString(), SizeUtils.dip2px(this, 110f), SizeUtils.dip2px(this, 35f), appNamePaint)

                canvas.drawBitmap(secondBitmap, SizeUtils.dip2px(this, 83f), SizeUtils.dip2px(this, 215f), null)
            }
//6
            6 -> {
                var idPaint = Paint()
                idPaint.setColor(Color.WHITE)
                idPaint.setStyle(Paint.Style.FILL)
                idPaint.setStrokeWidth(12f)
                idPaint.setTextSize(SizeUtils.dip2px(this, 20f))
                canvas.drawText("ID:" + BaseAppConfig.USER_ID, SizeUtils.dip2px(this, 90f), SizeUtils.dip2px(this, 65f), idPaint)
                var lmNamePaint = Paint()
                lmNamePaint.setColor(Color.WHITE)
                lmNamePaint.setStyle(Paint.Style.FILL)
                lmNamePaint.setStrokeWidth(12f)
                lmNamePaint.setTextSize(SizeUtils.dip2px(this, 15f))
                canvas.drawText(BaseAppConfig.LM_NAME,  SizeUtils.dip2px(this, 100f), SizeUtils.dip2px(this, 450f), lmNamePaint)

                var appNamePaint = Paint()
                appNamePaint.setColor(Color.WHITE)
                appNamePaint.setStyle(Paint.Style.FILL)
                appNamePaint.setStrokeWidth(14f)
                appNamePaint.setTextSize(SizeUtils.dip2px(this, 20f))
                canvas.drawText(getResources().getString(R.string.app_name)
                    .toString(), SizeUtils.dip2px(this, 113f), SizeUtils.dip2px(this, 102f), appNamePaint)

                canvas.drawBitmap(secondBitmap, SizeUtils.dip2px(this, 42f), SizeUtils.dip2px(this, 205f), null)
            }
//7
            7 -> {
                var idPaint = Paint()
                idPaint.setColor(Color.WHITE)
                idPaint.setStyle(Paint.Style.FILL)
                idPaint.setStrokeWidth(12f)
                idPaint.setTextSize(SizeUtils.dip2px(this, 20f))
                canvas.drawText("ID:" + BaseAppConfig.USER_ID, SizeUtils.dip2px(this, 90f), SizeUtils.dip2px(this, 390f), idPaint)
                var lmNamePaint = Paint()
                lmNamePaint.setColor(Color.WHITE)
                lmNamePaint.setStyle(Paint.Style.FILL)
                lmNamePaint.setStrokeWidth(12f)
                lmNamePaint.setTextSize(SizeUtils.dip2px(this, 15f))
                canvas.drawText(BaseAppConfig.LM_NAME, SizeUtils.dip2px(this, 100f), SizeUtils.dip2px(this, 450f), lmNamePaint)
                //头像
                val roundSquareBitmap = getResources().getDrawable(R.mipmap.ic_launcher).toBitmap()
                val roundSquareBitmapNew = BitmapCut.getRoundBitmap(roundSquareBitmap,
                    SizeUtils.dip2px(this, 38f).toInt(),
                    SizeUtils.dip2px(this, 38f).toInt())
                canvas.drawBitmap(roundSquareBitmapNew!!, SizeUtils.dip2px(this, 70f), SizeUtils.dip2px(this, 8f), null)

                var appNamePaint = Paint()
                appNamePaint.setColor(Color.BLACK)
                appNamePaint.setStyle(Paint.Style.FILL)
                appNamePaint.setStrokeWidth(14f)
                appNamePaint.setTextSize(SizeUtils.dip2px(this, 20f))
                canvas.drawText(getResources().getString(R.string.app_name)
                    .toString(), SizeUtils.dip2px(this, 110f), SizeUtils.dip2px(this, 35f), appNamePaint)

                canvas.drawBitmap(secondBitmap, SizeUtils.dip2px(this, 83f), SizeUtils.dip2px(this, 215f), null)

            }
//8
            8 -> {
                // Type 8 moves the ID line down to a 332 dp baseline. It uses a smaller 38 dp
                // avatar at (70 dp, 8 dp) and draws the app name in black instead of white.
                var idPaint = Paint()
                idPaint.setColor(Color.WHITE)
                idPaint.setStyle(Paint.Style.FILL)
                idPaint.setStrokeWidth(12f)
                idPaint.setTextSize(SizeUtils.dip2px(this, 20f))
                canvas.drawText("ID:" + BaseAppConfig.USER_ID, SizeUtils.dip2px(this, 90f), SizeUtils.dip2px(this, 332f), idPaint)
                var lmNamePaint = Paint()
                lmNamePaint.setColor(Color.WHITE)
                lmNamePaint.setStyle(Paint.Style.FILL)
                lmNamePaint.setStrokeWidth(12f)
                lmNamePaint.setTextSize(SizeUtils.dip2px(this, 15f))
                canvas.drawText(BaseAppConfig.LM_NAME, SizeUtils.dip2px(this, 100f), SizeUtils.dip2px(this, 450f), lmNamePaint)
                //头像
                val roundSquareBitmap = getResources().getDrawable(R.mipmap.ic_launcher).toBitmap()
                // The launcher icon is requested at 38 dp square here, 10 dp smaller than in the
                // types 2, 3 and 4 layouts.
                val roundSquareBitmapNew = BitmapCut.getRoundBitmap(roundSquareBitmap,
                    SizeUtils.dip2px(this, 38f).toInt(),
                    SizeUtils.dip2px(this, 38f).toInt())
                canvas.drawBitmap(roundSquareBitmapNew!!, SizeUtils.dip2px(this, 70f), SizeUtils.dip2px(this, 8f), null)

                var appNamePaint = Paint()
                appNamePaint.setColor(Color.BLACK)
                appNamePaint.setStyle(Paint.Style.FILL)
                appNamePaint.setStrokeWidth(14f)
                appNamePaint.setTextSize(SizeUtils.dip2px(this, 20f))
                canvas.drawText(getResources().getString(R.string.app_name)
                    .toString(), SizeUtils.dip2px(this, 110f), SizeUtils.dip2px(this, 35f), appNamePaint)

                // The small 70 dp QR code starts at (64 dp, 368 dp). Its top edge is therefore 36
                // dp below the 332 dp ID baseline and above the LM_NAME baseline at 450 dp.
                canvas.drawBitmap(secondBitmap, SizeUtils.dip2px(this, 64f), SizeUtils.dip2px(this, 368f), null)

            }
        }
        canvas.save()
        canvas.restore()
        // The composed bitmap is returned whatever the type. Only the two null inputs checked at
        // the top produce null.
        return bitmap
    }
    override fun onDestroy() {
        super.onDestroy()
    }
}
