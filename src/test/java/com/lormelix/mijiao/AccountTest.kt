/*
 * Drives the account screens end to end against the test server. Each test creates fresh users
 * through the API, taps through the login, register, settings, user and bind screens, then checks
 * the started intents, toasts, dialogs and what SpUtils holds. Tokens stored by UI steps are
 * reused in direct API calls to confirm that the server saw the change.
 */
package com.lormelix.mijiao

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.lormelix.mijiao.activity.*
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.valtemex.common.base.BaseApplication
import com.valtemex.common.utils.data.SpUtils
import java.lang.reflect.Proxy
import org.junit.Assert.*
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class AccountTest : AppTest() {
    /**
     * Polls until the latest dialog is a showing AlertDialog and returns it; fails after waitFor's
     * default timeout.
     */
    private fun alert(): AlertDialog {
        waitFor("a dialog") { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        return ShadowDialog.getLatestDialog() as AlertDialog
    }

    /**
     * Opens a new LoginActivity on every call and only taps login; callers wait for the toast or
     * the started intent themselves.
     */
    private fun login(phone: String, pwd: String): LoginActivity {
        val a = launch(LoginActivity::class.java)
        a.vd.phoneEt.setText(phone); a.vd.pwdEt.setText(pwd)
        a.vd.loginBtn.performClick()
        return a
    }

    /**
     * A successful login starts MainActivity, finishes the login screen, and stores the token and
     * phone, while the pwd entry stays empty.
     */
    @Test
    fun logInStoresTheTokenAndOpensTheMainScreen() {
        val mobile = newUser()
        val a = login(mobile, "pw1234")
        assertEquals(MainActivity::class.java.name, nextStarted().component!!.className)
        assertTrue(a.isFinishing)
        assertTrue(SpUtils.decodeString("token").isNotEmpty())
        assertEquals(mobile, SpUtils.decodeString("phone")); assertEquals("", SpUtils.decodeString("pwd"))
    }

    /**
     * The two empty-field toasts are read straight after the tap without waiting, so they come
     * from local checks. A wrong password shows the server's message, keeps the screen open and
     * stores no token.
     */
    @Test
    fun logInChecksFieldsAndShowsTheServerMessage() {
        val mobile = newUser()
        login("", "x"); assertEquals("请输入手机号码~", toast())
        login(mobile, ""); assertEquals("请输入密码~", toast())
        val a = login(mobile, "wrong")
        waitToast("密码错误")
        assertFalse(a.isFinishing); assertEquals("", SpUtils.decodeString("token"))
    }

    @Test
    fun bannedAccountOpensTheSealScreen() {
        val mobile = newUser()
        admin("ban?mobile=$mobile&msg=" + java.net.URLEncoder.encode("账号违规@@x", "UTF-8"))
        val main = launch(MainActivity::class.java)
        login(mobile, "pw1234")
        val i = nextStarted()
        assertTrue(main.isFinishing)
        assertEquals(SealTitleActivity::class.java.name, i.component!!.className)
        assertEquals("800123456", i.getStringExtra("qq")); assertEquals("", SpUtils.decodeString("token"))
        val seal = open<SealTitleActivity>(i)
        assertEquals("账号违规", seal.vd.titleView.text.toString())
        seal.vd.positiveView.performClick()
        assertEquals("mqqwpa://im/chat?chat_type=wpa&uin=800123456", nextStarted().dataString)
        i.putExtra("title_msg", "")
        assertTrue(open<SealTitleActivity>(i).vd.titleView.text.contains("被系统判定违规被禁封"))
    }

    /**
     * Logs in through the API with the default password and returns the account's user_id from
     * index.
     */
    private fun userId(mobile: String): Int {
        val t = api { login(content("mobile" to mobile, "password" to "pw1234")) }.token
        return api { index(t, content()) }.data!!.user_id
    }

    /**
     * Sets the SMS code and password, then taps register; the phone number must already be filled
     * in.
     */
    private fun fill(r: RegActivity, code: String, pwd: String) {
        r.vd.smsCodeEt.setText(code); r.vd.passwordEt.setText(pwd); r.vd.regBtn.performClick()
    }

    /**
     * A master's invite link on the clipboard is read by RegActivity: the master's user_id fills
     * the invite field, which stays hidden. After a code is sent, the button counts down and is
     * disabled. Registering with the real code finishes RegActivity and starts login with type 1,
     * which reaches MainActivity without a tap and records the master as first_user_id.
     */
    @Test
    fun registerWithTheClipboardInviteCodeThenLogsIn() {
        val t = api { login(content("mobile" to newUser(), "password" to "pw1234")) }.token
        val master = api { index(t, content()) }.data!!.user_id
        // The moments link, as the invite page copies and shares it.
        (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(ClipData.newPlainText("", "来密交 " + api { invite(t, content()) }.friend_url))
        launch(LoginActivity::class.java).vd.regBtn.performClick()
        val r = open<RegActivity>(nextStarted())
        waitFor("invite code") { r.vd.masterEditText.text.toString() == "$master" }
        assertEquals(View.GONE, r.vd.masterLayout.visibility)
        // Math.random() * 899999999 truncates to 0..899999998, so the suffix runs from 100000000
        // to 999999998 and the number always has 11 digits.
        val mobile = "13" + (100000000 + (Math.random() * 899999999).toLong())
        r.vd.phoneEt.setText(mobile); r.vd.smsCodeTv.performClick()
        waitFor("countdown") { r.vd.smsCodeTv.text.startsWith("剩余") }
        assertFalse(r.vd.smsCodeTv.isEnabled)
        // smsCode asks the admin API for the code the server sent to this number.
        fill(r, smsCode(mobile), "pw5678")
        waitToast("注册成功")
        val l = nextStarted()
        assertEquals(1, l.getIntExtra("type", 0)); assertTrue(r.isFinishing)
        // Opening that login intent is enough to reach MainActivity.
        open<LoginActivity>(l)
        assertEquals(MainActivity::class.java.name, nextStarted().component!!.className)
        assertEquals(mobile, SpUtils.decodeString("phone"))
        assertEquals(master, api { userInfo(SpUtils.decodeString("token"), content()) }.data!!.first_user_id)
    }

    /**
     * Clipboard text without an invite code leaves the invite field visible. The local checks run
     * in order: phone, then SMS code, then password. Registering without an invite code asks for
     * confirmation first. A wrong code keeps the screen open, and the right code succeeds after
     * confirming again.
     */
    @Test
    fun registerChecksFieldsCodeAndAsksWithoutAnInviteCode() {
        (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(ClipData.newPlainText("", "http://x/i/m\$pid\$abc"))
        val r = launch(RegActivity::class.java, android.content.Intent(app, RegActivity::class.java).putExtra("type", 1))
        Thread.sleep(600); idle() // the clipboard is read after 500 ms
        assertEquals(View.VISIBLE, r.vd.masterLayout.visibility)
        r.vd.smsCodeTv.performClick(); assertEquals("请输入手机号码~", toast())
        val mobile = "13" + (100000000 + (Math.random() * 899999999).toLong())
        r.vd.phoneEt.setText(mobile)
        fill(r, "", "pw"); assertEquals("请输入短信~", toast())
        fill(r, "1", ""); assertEquals("请输入密码~", toast())
        r.vd.smsCodeTv.performClick()
        waitFor("countdown") { !r.vd.smsCodeTv.isEnabled }
        // Picks a code that cannot match: 000000, or 999999 if 000000 happens to be the real code.
        fill(r, "000000".takeIf { it != smsCode(mobile) } ?: "999999", "pw")
        val ask = alert()
        assertEquals("您还没有填写邀请码，是否确认注册", ask.findViewById<android.widget.TextView>(android.R.id.message)!!.text.toString())
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitToast("验证码错误")
        assertFalse(r.isFinishing)
        fill(r, smsCode(mobile), "pw")
        alert().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitToast("注册成功")
    }

    /**
     * Forgot password opens RegActivity titled 找回密码 with the invite field hidden. On success it
     * finishes with result code 11. Handing that result to LoginActivity logs in with the new
     * password and starts MainActivity, still without storing the password.
     */
    @Test
    fun forgotPasswordReturnsToLoginWhichLogsInWithTheNewOne() {
        val mobile = newUser()
        val login = launch(LoginActivity::class.java)
        login.vd.forgotPwdBtn.performClick()
        val i = nextStarted()
        val r = open<RegActivity>(i)
        assertEquals("找回密码", r.vd.titleView.text.toString()); assertEquals(View.GONE, r.vd.masterLayout.visibility)
        r.vd.phoneEt.setText(mobile); r.vd.smsCodeTv.performClick()
        waitFor("countdown") { !r.vd.smsCodeTv.isEnabled }
        fill(r, smsCode(mobile), "newpw9")
        waitToast("密码修改成功")
        assertTrue(r.isFinishing); assertEquals(11, shadowOf(r).resultCode)
        // Robolectric does not pass results between activities by itself, so the result is
        // delivered to the login screen by hand.
        shadowOf(login).receiveResult(i, 11, shadowOf(r).resultIntent)
        assertEquals(MainActivity::class.java.name, nextStarted().component!!.className)
        assertEquals("", SpUtils.decodeString("pwd"))
    }

    /**
     * A 300000-byte cache file shows as 0.3M. Confirming the clear leaves 0.0M and an empty cache
     * directory. The empty privacy item only shows a toast, and the password item opens type 2.
     * Logging out clears the stored token, and the server then answers the old token with code
     * 10001.
     */
    @Test
    fun settingsShowCacheVersionAndLogOutClearsTheToken() {
        loggedIn()
        val token = SpUtils.decodeString("token")
        // The file sits in a subfolder, and the later check expects cacheDir to have no entries at
        // all, so clearing must remove the folder too.
        java.io.File(app.cacheDir, "img").apply { mkdirs(); resolve("a.bin").writeBytes(ByteArray(300000)) }
        home().vd.setIv.performClick()
        val set = open<SetActivity>(nextStarted())
        assertEquals("0.3M", set.vd.cacheView.text.toString()); assertEquals("1.0.0", set.vd.versionTextView.text.toString())
        set.vd.ystklayout.performClick(); assertEquals("暂无内容~", toast())
        set.vd.cacheLayout.performClick()
        alert().getButton(DialogInterface.BUTTON_POSITIVE).performClick(); idle()
        assertEquals("0.0M", set.vd.cacheView.text.toString()); assertEquals(0, app.cacheDir.listFiles()!!.size)
        set.vd.findPasswodLayout.performClick()
        assertEquals(2, nextStarted().getIntExtra("type", 0))
        set.vd.logoutButton.performClick()
        val yes = alert().getButton(DialogInterface.BUTTON_POSITIVE)
        assertEquals("buttons in the app's colour, not white", app.getColor(R.color.colorPrimary), yes.currentTextColor)
        yes.performClick()
        waitFor("log out") { set.isFinishing }
        assertEquals("", SpUtils.decodeString("token"))
        assertEquals(10001, api { index(token, content()) }.code)
    }

    /**
     * UserActivity shows the phone, user id, default sex and address, and an unbound master and
     * WeChat. Tapping the WeChat item must send an auth request with scope snsapi_userinfo.
     * BindActivity rejects an empty id locally and an unknown id through the server, then accepts
     * an id with surrounding spaces and finishes. Afterwards the bound master is shown, and
     * tapping it starts nothing.
     */
    @Test
    fun userInfoShowsTheAccountAndBindsAMaster() {
        val master = userId(newUser())
        val mobile = loggedIn()
        home().vd.userIv.performClick()
        val u = open<UserActivity>(nextStarted())
        waitFor("user info") { u.vd.phoneView.text.toString() == mobile }
        assertEquals("${userId(mobile)}", u.vd.userIdView.text.toString()); assertEquals("男", u.vd.sexView.text.toString())
        assertEquals("未知-未知", u.vd.addressView.text.toString()); assertEquals("未绑定", u.vd.techerView.text.toString())
        waitFor("wechat state") { u.vd.wcBindView.text.toString() == "未绑定" }
        // Reading mWxApi throws until the app has set it, so the read is wrapped in runCatching.
        waitFor("WeChat registered") { runCatching { BaseApplication.mWxApi }.isSuccess }
        val real = BaseApplication.mWxApi
        var sent: Any? = null
        // A dynamic proxy over IWXAPI records the sendReq argument and forwards every call to the
        // real object. The finally block restores the original even if the click throws.
        BaseApplication.mWxApi = Proxy.newProxyInstance(real.javaClass.classLoader, arrayOf(IWXAPI::class.java)) { _, m, a ->
            if (m.name == "sendReq") sent = a[0]; m.invoke(real, *(a ?: arrayOf()))
        } as IWXAPI
        try { u.vd.wcBindView.performClick() } finally { BaseApplication.mWxApi = real }
        assertEquals("snsapi_userinfo", (sent as SendAuth.Req).scope)
        u.vd.techerView.performClick()
        val b = open<BindActivity>(nextStarted())
        b.vd.submitButton.performClick(); assertEquals("Id不能为空哦~", toast())
        b.vd.inputTextView.setText("99"); b.vd.submitButton.performClick(); waitToast("该ID不存在")
        b.vd.inputTextView.setText(" $master "); b.vd.submitButton.performClick(); waitToast("绑定成功")
        assertTrue(b.isFinishing)
        assertEquals(master, api { userInfo(SpUtils.decodeString("token"), content()) }.data!!.first_user_id)
        val again = launch(UserActivity::class.java)
        waitFor("master shown") { again.vd.techerView.text.toString() == "$master" }
        again.vd.techerView.performClick(); idle()
        assertNull(shadowOf(app).nextStartedActivity)
    }

    /**
     * A token revoked by an API logout makes the home request start LoginActivity. A ban set after
     * login makes it start SealTitleActivity with the default text and qq number, and finish
     * MainActivity.
     */
    @Test
    fun homeRequestHandsOverOnAnExpiredSessionOrABan() {
        loggedIn()
        api { logout(SpUtils.decodeString("token"), content()) }
        home()
        assertEquals(LoginActivity::class.java.name, nextStarted().component!!.className)
        val mobile = loggedIn()
        admin("ban?mobile=$mobile")
        val main = home().requireActivity()
        val i = nextStarted()
        assertEquals(SealTitleActivity::class.java.name, i.component!!.className)
        assertTrue(main.isFinishing)
        assertTrue(i.getStringExtra("title_msg")!!.contains("被系统判定违规被禁封")); assertEquals("800123456", i.getStringExtra("qq"))
    }
}
