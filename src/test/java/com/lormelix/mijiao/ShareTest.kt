/*
 * Drives article sharing on Robolectric. installWechat makes a WeChat package with two text share
 * activities resolvable, and bindWechat ties a WeChat identity to the account under the token in
 * SpUtils. tapShare opens the detail screen's share dialog and taps a row. shared follows the
 * chain from ShareActivity to the intent aimed at WeChat, and alert waits for the dialog that
 * replaces the share dialog. Tests log in before binding, because bindWechat reads the stored
 * token. The last test starts ShareActivity directly to check which target each platform and share
 * type produce.
 */
package com.lormelix.mijiao

import android.app.Activity
import android.app.Dialog
import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.view.View
import android.widget.TextView
import com.jalvinor.share.constants.SharePluginConfig
import com.jalvinor.share.modle.ShareBean
import com.jalvinor.share.modle.WCShareBean
import com.jalvinor.share.ui.ShareActivity
import com.lormelix.mijiao.activity.ArtrcleDetailsActivity
import com.lormelix.mijiao.activity.LoginActivity
import com.lormelix.mijiao.wxapi.WXEntryActivity
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.valtemex.common.base.BaseApplication
import com.valtemex.common.utils.data.SpUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.net.URL

/** WeChat as installed: a package whose share screens take text. */
fun AppTest.installWechat() {
    // One signature plus an ACTION_SEND text/plain filter on each activity lets intents resolved
    // through the shadow package manager match ShareImgUI or ShareToTimeLineUI.
    val pm = shadowOf(app.packageManager)
    pm.installPackage(PackageInfo().apply { packageName = "com.tencent.mm"; signatures = arrayOf(Signature("00")) })
    for (ui in listOf("ShareImgUI", "ShareToTimeLineUI")) {
        val cn = ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.$ui")
        pm.addActivityIfNotPresent(cn)
        pm.addIntentFilterForActivity(cn, IntentFilter(Intent.ACTION_SEND, "text/plain"))
    }
}

/** Opens the share screen the app started and returns what it handed to WeChat. */
fun AppTest.shared(): Intent {
    val share = nextStarted()
    // Fails if the tap first started something else, such as LoginActivity when logged out. The
    // WeChat intent appears only after ShareActivity is opened.
    assertEquals(ShareActivity::class.java.name, share.component!!.className)
    open<ShareActivity>(share)
    return nextStarted()
}

/**
 * The openid includes System.nanoTime(), so separate calls in one run send different openids. The
 * unionid and the other fields stay fixed.
 */
fun AppTest.bindWechat() = api { bindWechat(SpUtils.decodeString("token"), content("openid" to "o" + System.nanoTime(), "unionid" to "u", "nickname" to "n", "sex" to "1", "headimgurl" to "")) }

/** Opens the share dialog on the detail screen, checks the price it shows, taps one of its rows and returns the dialog. */
fun AppTest.tapShare(a: ArtrcleDetailsActivity, row: Int, price: String = "0.21"): Dialog {
    // Keeps the dialog that was showing before the tap, so the wait below accepts only a
    // different, showing dialog and not one left from an earlier tap.
    val before = ShadowDialog.getLatestDialog()
    a.findViewById<View>(R.id.shareImageLayout).performClick()
    waitFor("share dialog") { ShadowDialog.getLatestDialog().let { it !== before && it?.isShowing == true } }
    // With the default price the message must read + 0.21 /位, which matches the MONEY extra that
    // detail passes.
    assertEquals("+ $price /位", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.shareMsgView).text.toString())
    // A fast reply may show the next dialog within the tap, before the share dialog closes.
    return ShadowDialog.getLatestDialog().also { it.findViewById<View>(row).performClick() }
}

/** Sharing an article, the share screen, binding WeChat. */
class ShareTest : AppTest() {
    fun detail(id: Int = 1) = launch(ArtrcleDetailsActivity::class.java, Intent(app, ArtrcleDetailsActivity::class.java)
        .putExtra("MONEY", "0.21").putExtra("ARTICLEID", id).putExtra("IMAGEURL", ""))

    /** The dialog shown after the share dialog. */
    fun alert(share: Dialog): Dialog {
        waitFor("a dialog") { ShadowDialog.getLatestDialog().let { it !== share && it?.isShowing == true } }
        return ShadowDialog.getLatestDialog()
    }

    fun Dialog.message() = findViewById<TextView>(android.R.id.message).text.toString()

    @Test
    fun friendShareIsRecordedAndSentToWechat() {
        val m = loggedIn()
        bindWechat()
        installWechat()
        tapShare(detail(), R.id.wcLayout)
        val sent = shared()
        assertEquals(ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI"), sent.component)
        val text = sent.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(text, text.startsWith("每天早起一小时，一年后的变化\n"))
        val link = text.lines().last()
        assertTrue(link, link.matches(Regex("http://.*/s/\\d+")))
        // The link is fetched once before the income query. The test then requires exactly one
        // type 3 record, of 0.30, on the first page.
        URL(link).readText()
        val income = api { income_record(SpUtils.decodeString("token"), content("type" to "3", "page" to "1")) }
        assertEquals("0.30", income.data!!.single().money)
    }

    @Test
    fun momentsSendsTheFriendUrlAndCopyPutsTheLinkOnTheClipboard() {
        loggedIn()
        bindWechat()
        installWechat()
        val a = detail(2)
        tapShare(a, R.id.friendLayout)
        val sent = shared()
        assertEquals("com.tencent.mm.ui.tools.ShareToTimeLineUI", sent.component!!.className)
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT)!!.lines().last().endsWith("?from=timeline"))
        // The copy row is tapped on the same screen. It must show the toast, leave title, newline
        // and link on the clipboard, and start WeChat's LauncherUI.
        tapShare(a, R.id.copyLayout)
        waitToast("复制成功")
        val clip = (app.getSystemService(ClipboardManager::class.java)).primaryClip!!.getItemAt(0).text.toString()
        assertTrue(clip, clip.matches(Regex("家常菜的十个小窍门\nhttp://.*/s/\\d+")))
        assertEquals("com.tencent.mm.ui.LauncherUI", nextStarted().component!!.className)
    }

    @Test
    fun notLoggedInEachShareOpensLogin() {
        SpUtils.encode("token", "")
        val a = detail()
        // One detail screen serves all three rows, so each tapShare must see a new dialog after
        // the previous row's. Each row must start LoginActivity.
        for (row in listOf(R.id.wcLayout, R.id.friendLayout, R.id.copyLayout)) {
            tapShare(a, row)
            assertEquals(LoginActivity::class.java.name, nextStarted().component!!.className)
        }
    }

    @Test
    fun unboundAccountIsAskedToBindAndBindsWechat() {
        SpUtils.encode("token", "expired")
        // With the token set to expired, the friend row must show the bind prompt. The test then
        // logs in and checks the moments row on a second detail screen.
        assertEquals("分享文章之前，请您先绑定", alert(tapShare(detail(), R.id.wcLayout)).message())
        loggedIn()
        installWechat()
        val a = detail()
        val bind = alert(tapShare(a, R.id.friendLayout)) as androidx.appcompat.app.AlertDialog
        assertEquals("分享文章之前，请您先绑定", bind.message())
        // Reading mWxApi fails until WeChat registration has run, so the wait retries the read
        // before the bind button is tapped.
        waitFor("WeChat registered") { runCatching { BaseApplication.mWxApi }.isSuccess }
        bind.getButton(Dialog.BUTTON_POSITIVE).performClick()
        idle()
        val auth = SendAuth.Resp().apply { code = "c" + System.nanoTime(); errCode = 0 }
        // A freshly set-up WXEntryActivity receives the reply. Binding must then show the toast,
        // finish the detail screen and leave wechat_subscribe at 1.
        Robolectric.buildActivity(WXEntryActivity::class.java).setup().get().onResp(auth)
        waitToast("绑定成功")
        assertTrue(a.isFinishing)
        assertEquals(1, api { money_view(SpUtils.decodeString("token"), content()) }.wechat_subscribe)
        // The same code handed over again: WeChat refuses the used code, and the app carries on.
        val crashes = mutableListOf<Throwable>()
        val handler = Thread.getDefaultUncaughtExceptionHandler()
        // Exceptions escaping any thread are collected instead of ending the run, and finally
        // restores the previous handler. The 1.5 second sleep gives background work time to throw.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> crashes.add(e) }
        try {
            Robolectric.buildActivity(WXEntryActivity::class.java).setup().get().onResp(auth)
            Thread.sleep(1500); idle()
        } finally { Thread.setDefaultUncaughtExceptionHandler(handler) }
        assertEquals(listOf<Throwable>(), crashes)
    }

    @Test
    fun withoutTheShareAppTheInstallDialogOffersTheDownload() {
        loggedIn()
        bindWechat()
        val a = detail()
        for (row in listOf(R.id.wcLayout, R.id.friendLayout)) {
            val d = alert(tapShare(a, row)) as android.app.AlertDialog
            assertEquals("需要安装微信才可以正常分享文章，是否下载安装？", d.message())
            d.getButton(Dialog.BUTTON_POSITIVE).performClick()
            val web = nextStarted()
            assertEquals(Intent.ACTION_VIEW, web.action)
            assertEquals("https://weixin.qq.com/", web.dataString)
        }
    }

    @Test
    fun shareScreenBuildsTheMediaByTypeAndPlatform() {
        installWechat()
        // Starts ShareActivity through newInstance and opens what that started. It returns
        // whatever ShareActivity started in turn, or null if it started nothing.
        fun share(platform: String, type: Int, friendType: Int = 1): Intent? {
            ShareActivity.newInstance(app, ShareBean().apply {
                shareLink = "http://x/s/1"; shareTitle = "T"; shareDescribe = "D"; this.platform = platform; shareType = type; shareFriendType = friendType
            })
            open<ShareActivity>(nextStarted())
            return shadowOf(app).nextStartedActivity
        }
        SharePluginConfig.wcShareBean = WCShareBean("com.tencent.mm", "wx")
        SharePluginConfig.wcShareBean_qun = WCShareBean("com.tencent.mm", "wx")
        // These cases are checked below. Friend with type 0 or 5 goes to ShareImgUI, and moments
        // with type 2 goes to ShareToTimeLineUI. Moments with type 4 opens the link with
        // ACTION_VIEW, and friendType 2 starts nothing.
        val friend = share("wechat_friend", 0)!!
        assertEquals("com.tencent.mm.ui.tools.ShareImgUI", friend.component!!.className)
        assertEquals("T\nD\nhttp://x/s/1", friend.getStringExtra(Intent.EXTRA_TEXT))
        assertEquals("com.tencent.mm.ui.tools.ShareToTimeLineUI", share("wechat_moments", 2)!!.component!!.className)
        assertEquals("com.tencent.mm.ui.tools.ShareImgUI", share("wechat_friend", 5)!!.component!!.className)
        val link = share("wechat_moments", 4)!!
        assertEquals(Intent.ACTION_VIEW, link.action)
        assertEquals("http://x/s/1", link.dataString)
        assertNull(share("wechat_moments", 0, friendType = 2))
        // A share app left with back answers with no data.
        shadowOf(open<ShareActivity>(Intent(app, ShareActivity::class.java).putExtra("ShareBean", ShareBean().apply { shareLink = "l"; platform = "qq_mobile" })))
            .callOnActivityResult(10103, Activity.RESULT_CANCELED, null)
        SharePluginConfig.wcShareBean = null
        assertNull(share("wechat_moments", 0))
    }
}
