/*
 * Tests the customer service screen, whose WeChat and QQ keys come from the server's service
 * config. The tests cover copying and opening each contact, saving or sending the QR image after a
 * storage permission, the question guide, and the QQ download fallback. kefu opens the screen from
 * home and clears intents that were started earlier. withService swaps the server config for one
 * block and then restores it. answer replays a permission result the way the platform delivers it.
 */
package com.lormelix.mijiao

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.lormelix.mijiao.activity.BindActivity
import com.lormelix.mijiao.activity.ChangJianListActivity
import com.lormelix.mijiao.activity.KeFuActivity
import com.lormelix.mijiao.activity.MainActivity
import com.lormelix.mijiao.activity.WebActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.net.URLEncoder

class KeFuTest : AppTest() {
    /**
     * The two storage permissions that must be granted before the save and send dialog appears.
     */
    private val storage = arrayOf("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE")

    /** Home -> customer service entry, keys loaded. */
    private fun kefu(): KeFuActivity {
        loggedIn()
        val main = launch(MainActivity::class.java)
        waitFor("home") { main.findViewById<View>(R.id.customerLl) != null }
        main.findViewById<View>(R.id.customerLl).performClick()
        var i: Intent
        // Home may start other screens on the tap, so intents are taken until the customer service
        // one appears. Any left after it are drained, so later nextStarted calls only see what the
        // test triggers.
        do i = nextStarted() while (i.component?.className != KeFuActivity::class.java.name)
        while (shadowOf(app).nextStartedActivity != null) Unit
        val k = open<KeFuActivity>(i)
        // The screen is ready once the QQ key has been filled in from the server.
        waitFor("keys") { k.vd.qqView.text.isNotEmpty() }
        return k
    }

    /** Runs [body] while the server's customer service keys are [json]. */
    private fun withService(json: String, body: () -> Unit) {
        // The admin call answers with JSON holding the previous config under "old". It is put back
        // in finally, so a failing body still leaves the server config as it was.
        val old = Gson().fromJson(admin("config?key=service&json=" + URLEncoder.encode(json, "UTF-8")), JsonObject::class.java)["old"]
        try { body() } finally { admin("config?key=service&json=" + URLEncoder.encode(old.toString(), "UTF-8")) }
    }

    /** Answers the permission request the activity made, as the system does. */
    private fun answer(a: Activity, result: Int) {
        val r = shadowOf(a).lastRequestedPermission
        // Activity routes permission results through its activity-result dispatch under the
        // "@android:requestPermissions:" key, so this call reaches the screen's permission
        // callback as a real answer would. Every requested permission gets the same result.
        shadowOf(a).internalCallDispatchActivityResult("@android:requestPermissions:", r.requestCode, Activity.RESULT_OK, Intent()
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", r.requestedPermissions)
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", IntArray(r.requestedPermissions.size) { result }))
        idle()
    }

    private fun started(cls: Class<*>) = assertEquals(cls.name, nextStarted().component!!.className)

    @Test
    fun customerServiceShowsTheKeysAndOpensEachEntry() {
        val k = kefu()
        // Keys are shown in parentheses, while the copy and QQ actions use them bare.
        assertEquals("(mijiao_kefu)", k.vd.wcView.text.toString())
        assertEquals("(800123456)", k.vd.qqView.text.toString())
        k.vd.wcAddView.performClick()
        assertEquals("mijiao_kefu", (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text)
        assertEquals("复制成功", toast())
        // After the WeChat id is copied, WeChat's launcher screen is opened.
        assertEquals("com.tencent.mm.ui.LauncherUI", nextStarted().component!!.className)
        k.vd.qqAddView.performClick()
        // Without qqtype 1, the QQ action opens a direct chat with the number as uin.
        assertEquals("mqqwpa://im/chat?chat_type=wpa&uin=800123456", nextStarted().dataString)
        k.vd.guideLayout.performClick()
        started(ChangJianListActivity::class.java)
        k.vd.masterLayout.performClick()
        started(BindActivity::class.java)
        k.vd.srznLayout.performClick()
        val web = open<WebActivity>(nextStarted())
        assertEquals("玩法指南", web.vd.includeLl.titleNameTv.text.toString())
        waitFor("guide page") { shadowOf(web.vd.webView).lastLoadDataWithBaseURL?.data?.contains("绑定微信") == true }
    }

    @Test
    fun qrImageIsSavedOrSentToWeChatAfterThePermission() {
        val k = kefu()
        k.vd.wcLogoView.performClick(); idle()
        answer(k, PackageManager.PERMISSION_DENIED)
        assertEquals("拒绝了权限，不能操作图片哦~", toast())
        // A denial shows the refusal toast and opens no bottom sheet.
        assertTrue(ShadowDialog.getLatestDialog() !is BottomSheetDialog)
        k.vd.wcLogoView.performClick(); idle()
        shadowOf(app).grantPermissions(*storage)
        // The grant is also recorded in the shadow application, so later permission checks pass;
        // that is why the third tap below needs no answer.
        answer(k, PackageManager.PERMISSION_GRANTED)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.saveView).performClick()
        assertEquals("保存成功", toast())
        // Saving inserts the image into the external MediaStore images collection.
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, shadowOf(app.contentResolver).insertStatements.last().uri)
        k.vd.wcLogoView.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.sendWcView).performClick()
        val share = nextStarted()
        assertEquals("com.tencent.mm.ui.tools.ShareImgUI", share.component!!.className)
        assertTrue(File(share.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!.path!!).length() > 0)
    }

    @Test
    fun guideListsTheQuestionsAndShowsOneById() {
        val k = kefu()
        k.vd.guideLayout.performClick()
        val list = open<ChangJianListActivity>(nextStarted())
        waitFor("questions") { (list.vd.recy.adapter?.itemCount ?: 0) > 0 }
        assertEquals(4, list.vd.recy.adapter!!.itemCount)
        // A manual measure and layout creates view holders, so position 2, the third question, can
        // be read and tapped.
        list.vd.recy.measure(0, 0); list.vd.recy.layout(0, 0, 1000, 2000)
        val row = list.vd.recy.findViewHolderForAdapterPosition(2)!!.itemView as TextView
        assertEquals("如何提现？", row.text.toString())
        row.performClick()
        // The answer page uses the question as its title.
        val web = open<WebActivity>(nextStarted())
        assertEquals("如何提现？", web.vd.includeLl.titleNameTv.text.toString())
        waitFor("answer") { shadowOf(web.vd.webView).lastLoadDataWithBaseURL?.data?.contains("首次提现前需要绑定微信") == true }
    }

    @Test
    fun keysFallBackToDefaultsAndQqTypeChoosesChatOrGroup() {
        withService("{}") {
            val k = kefu()
            // With an empty config, the screen falls back to default WeChat and QQ keys.
            assertEquals("(13800000000)", k.vd.wcView.text.toString())
            assertEquals("(10000000)", k.vd.qqView.text.toString())
            k.vd.wcAddView.performClick()
            assertEquals("13800000000", (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text)
            // Consumes the WeChat launch started by the copy, so the next intent read is the QQ
            // one.
            nextStarted()
            k.vd.qqAddView.performClick()
            assertEquals("mqqwpa://im/chat?chat_type=wpa&uin=10000000", nextStarted().dataString)
        }
        withService("""{"key":"aBcKey","qqtype":1}""") {
            val k = kefu()
            k.vd.qqAddView.performClick()
            val group = nextStarted().dataString!!
            // qqtype 1 switches to a group-join link whose embedded url ends with the key,
            // percent-encoded as "&k=aBcKey".
            assertTrue(group, group.startsWith("mqqopensdkapi://bizAgent/qm/qr?url=") && group.endsWith("%26k%3DaBcKey"))
        }
    }

    @Test
    fun missingQqOffersTheDownload() {
        val k = kefu()
        // With activity checking on, startActivity fails when nothing resolves the intent, as when
        // QQ is not installed; the screen then shows a dialog and starts nothing.
        shadowOf(app).checkActivities(true)
        k.vd.qqAddView.performClick()
        val d = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(d.isShowing)
        assertNull(shadowOf(app).nextStartedActivity)
        // Turned off again so the download link can start and be recorded.
        shadowOf(app).checkActivities(false)
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Confirming opens the QQ download page and dismisses the dialog.
        assertEquals("http://im.qq.com/download/", nextStarted().dataString)
        assertTrue(!d.isShowing)
    }
}
