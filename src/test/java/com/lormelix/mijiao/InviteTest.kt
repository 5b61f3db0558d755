/*
 * Covers the invite screen, reached from the main activity's second nav entry. The tests check its
 * figures, its WeChat share and copy actions, the poster screen with its QR codes and storage
 * permission, and the paged apprentice list. master builds the needed apprentices on the server
 * and leaves the master logged in. invitePage waits for the figures to load before a test reads
 * them. Native graphics mode is set so the poster bitmaps have real pixels for the QR reader.
 */
package com.lormelix.mijiao

import android.Manifest
import android.app.Dialog
import android.content.ClipboardManager
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.lormelix.mijiao.activity.BindActivity
import com.lormelix.mijiao.activity.HaiBaoActivity
import com.lormelix.mijiao.activity.MainActivity
import com.lormelix.mijiao.activity.ShouTuActivity
import com.lormelix.mijiao.activity.StjlActivity
import com.lormelix.mijiao.bean.ImageBean
import com.valtemex.common.utils.data.SpUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** The invite page, its posters and the apprentice list. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class InviteTest : AppTest() {
    /**
     * Asks the server for the logged-in user's id.
     */
    fun userId(): Int = api { userInfo(SpUtils.decodeString("token"), content()) }.data!!.user_id

    /**
     * Mobile of the most recent apprentice made by master; the list test logs in as it to see the
     * master from the other side.
     */
    var apprentice = ""

    /** A master with [n] apprentices, logged in as the master; returns the master's id. */
    fun master(n: Int): Int {
        val m = loggedIn()
        val id = userId()
        // Each apprentice registers with the master's id as invite code; only the last mobile is
        // kept in apprentice.
        repeat(n) { apprentice = newUser(id.toString()) }
        // Logs back in as the master, whose mobile was saved before the apprentices were made.
        loggedIn(m)
        return id
    }

    fun invitePage(): ShouTuActivity {
        val main = launch(MainActivity::class.java)
        main.findViewById<View>(R.id.nav_two_ll).performClick()
        val next = nextStarted()
        assertEquals(ShouTuActivity::class.java.name, next.component!!.className)
        // The wait only requires the total-contribution text to differ from "0".
        return open<ShouTuActivity>(next).also { a -> waitFor("invite figures") { a.text(R.id.ljgx_tv) != "0" } }
    }

    fun android.app.Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun invitePageShowsFiguresSharesAndCopiesTheInvite() {
        val id = master(1)
        installWechat()
        val a = invitePage()
        // One apprentice gives one member and 1.00 in both the total and today's contribution;
        // without a master, the label offers to bind one.
        assertEquals("1", a.text(R.id.mytd_tv))
        assertEquals("1.00", a.text(R.id.ljgx_tv))
        assertEquals("1.00", a.text(R.id.jrgx_tv))
        assertEquals("暂无师傅,去绑定", a.text(R.id.myf_tv))
        assertTrue(shadowOf(a.findViewById<WebView>(R.id.gz_web)).lastLoadDataWithBaseURL.data.contains("收徒奖励"))
        a.findViewById<View>(R.id.myf_tv).performClick()
        assertEquals(BindActivity::class.java.name, nextStarted().component!!.className)
        a.findViewById<View>(R.id.wcShareLayout).performClick()
        val group = shared()
        assertEquals("com.tencent.mm.ui.tools.ShareImgUI", group.component!!.className)
        val link = group.getStringExtra(Intent.EXTRA_TEXT)!!.lines().last()
        // The share text ends with the invite link, whose path is /i/ followed by the literal
        // $pid$ and the master's id; the moments link below puts an m before $pid$.
        assertTrue(link, link.endsWith("/i/\$pid\$$id"))
        idle()
        // Sharing must not start any screen after the WeChat one.
        assertNull(shadowOf(app).nextStartedActivity)
        a.findViewById<View>(R.id.wcfriendLayout).performClick()
        val moments = shared()
        assertEquals("com.tencent.mm.ui.tools.ShareToTimeLineUI", moments.component!!.className)
        assertTrue(moments.getStringExtra(Intent.EXTRA_TEXT)!!.lines().last().endsWith("/i/m\$pid\$$id"))
        idle()
        assertNull(shadowOf(app).nextStartedActivity)
        a.findViewById<View>(R.id.copyView).performClick()
        waitFor("copy dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        val d = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        val msg = d.findViewById<TextView>(android.R.id.message)!!.text
        d.getButton(Dialog.BUTTON_POSITIVE).performClick()
        waitToast("复制成功")
        // Copying puts the dialog's message, a semicolon and the group-share invite link together
        // on the clipboard.
        assertEquals("$msg;$link", app.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text)
    }

    @Test
    fun postersCarryTheInviteQrAndShareOnlyWithStoragePermission() {
        master(0)
        installWechat()
        val a = invitePage()
        a.findViewById<View>(R.id.posterView).performClick()
        val next = nextStarted()
        val url = next.getStringExtra("mUrl")!!
        // The poster screen receives the same invite link in its mUrl extra.
        assertTrue(url, url.endsWith("/i/\$pid\$" + userId()))
        val h = open<HaiBaoActivity>(next)
        assertEquals(listOf(2, 3, 4, 8), h.imgs.map(ImageBean::id))
        for (img in h.imgs) {
            val b = img.image
            val px = IntArray(b.width * b.height).also { b.getPixels(it, 0, b.width, 0, 0, b.width, b.height) }
            // Each of the four posters must carry a QR code that decodes back to exactly that
            // link.
            assertEquals(url, QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(b.width, b.height, px)))).text)
        }
        val perms = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // With storage denied, a tap only raises the system permission request for both
        // permissions.
        shadowOf(app).denyPermissions(*perms)
        h.findViewById<View>(R.id.save_wx_btn).performClick()
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", nextStarted().action)
        val req = shadowOf(h).lastRequestedPermission
        assertEquals(perms.toList(), req.requestedPermissions.toList())
        // The denial is fed straight to the activity's callback; the refusal toast then shows and
        // nothing is shared.
        h.onRequestPermissionsResult(req.requestCode, req.requestedPermissions, IntArray(2) { PackageManager.PERMISSION_DENIED })
        waitToast("拒绝了权限，不能操作图片哦~")
        assertNull(shadowOf(app).nextStartedActivity)
        shadowOf(app).grantPermissions(*perms)
        // Once access is granted, each button sends the poster as an image stream to the matching
        // WeChat screen, and the file behind the stream must not be empty.
        for ((btn, ui) in listOf(R.id.save_wx_btn to "ShareImgUI", R.id.save_pyq_btn to "ShareToTimeLineUI")) {
            h.findViewById<View>(btn).performClick()
            val sent = nextStarted()
            assertEquals("com.tencent.mm.ui.tools.$ui", sent.component!!.className)
            assertEquals("image/*", sent.type)
            assertTrue(File(sent.getParcelableExtra<android.net.Uri>(Intent.EXTRA_STREAM)!!.path!!).length() > 0)
        }
    }

    @Test
    fun apprenticeListPagesAndAnApprenticeSeesItsMaster() {
        val id = master(11)
        val a = invitePage()
        assertEquals("11", a.text(R.id.mytd_tv))
        a.findViewById<View>(R.id.djck_tv).performClick()
        val list = open<StjlActivity>(nextStarted())
        val adapter = list.adapter
        // Eleven apprentices give a first page of ten; scrolling to the end loads the eleventh,
        // and the ids must all differ so that no row repeats.
        waitFor("first page") { adapter.data.size == 10 }
        val recy = list.findViewById<RecyclerView>(R.id.recy)
        recy.scrollToPosition(adapter.itemCount - 1)
        waitFor("second page") { adapter.data.size == 11 }
        assertEquals(11, adapter.data.map { it.user_id }.toSet().size)
        loggedIn(apprentice)
        val b = launch(ShouTuActivity::class.java)
        // The apprentice sees its master's id in place of the bind prompt, and tapping it opens
        // nothing.
        waitFor("master") { b.text(R.id.myf_tv) == id.toString() }
        b.findViewById<View>(R.id.myf_tv).performClick()
        idle()
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
