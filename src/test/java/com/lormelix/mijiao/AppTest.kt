/*
 * Base class for the app tests here, run by AppRunner. It supplies the application, main-looper
 * draining, polling waits with a timeout, activity launch helpers and toast reads. It also makes
 * direct calls to the server's API and admin endpoints. Tests mix UI taps with these calls:
 * newUser registers through the API using the SMS code read back from the admin endpoint, and
 * loggedIn writes the token and phone into SpUtils.
 */
package com.lormelix.mijiao

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.jalvinor.utils.data.ParamBean
import com.jalvinor.utils.scrypt.AESUtils
import com.lormelix.mijiao.activity.MainActivity
import com.lormelix.mijiao.fragment.OneFragment
import com.valtemex.common.custom.bean.JsonParamsHelper
import com.valtemex.common.utils.data.SpUtils
import com.valtemex.common.utils.http.ApiService
import com.valtemex.common.utils.http.apiservice
import kotlinx.coroutines.runBlocking
import org.junit.Assert.fail
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.net.URL

/** Shared steps: the app as a user runs it, against the backend stand-in on loopback. */
@RunWith(AppRunner::class)
abstract class AppTest {
    val app: Application get() = ApplicationProvider.getApplicationContext()

    /**
     * Runs every task on the paused main looper that is due now, including UI work posted by the
     * app.
     */
    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Alternates between draining the looper and checking cond, sleeping 20 ms between tries so
     * background threads such as network calls can finish. After ms milliseconds it fails, naming
     * the latest toast.
     */
    fun waitFor(what: String, ms: Long = 10000, cond: () -> Boolean) {
        val end = System.currentTimeMillis() + ms
        while (true) {
            idle()
            if (cond()) return
            if (System.currentTimeMillis() > end) fail("timed out waiting for $what (latest toast: ${toast()})")
            Thread.sleep(20)
        }
    }

    /**
     * setup() takes the activity through create, start, resume and visible, and the extra idle
     * runs whatever those steps posted.
     */
    fun <T : Activity> launch(cls: Class<T>, intent: Intent = Intent(app, cls)): T =
        Robolectric.buildActivity(cls, intent).setup().get().also { idle() }

    /** MainActivity launched, with its home page (OneFragment) resumed. */
    fun home(): OneFragment {
        val main = launch(MainActivity::class.java)
        waitFor("home page") { main.supportFragmentManager.fragments.any { it is OneFragment && it.isResumed } }
        return main.supportFragmentManager.fragments.first { it is OneFragment } as OneFragment
    }

    /** The next activity the app started, waited for. */
    fun nextStarted(): Intent {
        var next: Intent? = null
        // nextStartedActivity removes the intent it returns, so successive calls yield successive
        // starts.
        waitFor("an activity to start") { next = shadowOf(app).nextStartedActivity; next != null }
        return next!!
    }

    /**
     * Launches the class named in the intent's component with that same intent, so its extras
     * reach the activity.
     */
    fun <T : Activity> open(intent: Intent): T =
        launch(Class.forName(intent.component!!.className) as Class<T>, intent)

    fun toast(): String? = ShadowToast.getTextOfLatestToast()

    fun waitToast(text: String) = waitFor("toast $text") { toast() == text }

    /** A call of the stand-in's own admin API. */
    fun admin(path: String): String = URL(System.getProperty("mijiao.base.url") + "admin/" + path).readText()

    /**
     * Builds the parameter JSON with JsonParamsHelper and encrypts it with AESUtils, the form in
     * which the ApiService calls here take their content.
     */
    fun content(vararg params: Pair<String, String>): String = AESUtils.encrypt(
        JsonParamsHelper.creatRequestParams(ArrayList(params.map { ParamBean(it.first, it.second) })), "YOUR_AES_KEY_16B")

    /**
     * Runs one suspend ApiService call to completion on the calling thread.
     */
    fun <T> api(call: suspend ApiService.() -> T): T = runBlocking { apiservice.call() }

    /**
     * The admin sms endpoint answers with JSON whose code field holds the code sent to that
     * number.
     */
    fun smsCode(mobile: String): String =
        com.google.gson.Gson().fromJson(admin("sms?mobile=$mobile"), Map::class.java)["code"].toString()

    /** Registers a new account (through the server API) and returns its mobile; password "pw1234". */
    fun newUser(invite: String = ""): String {
        // Eleven digits: 13 followed by a number from 100000000 to 999999998.
        val mobile = "13" + (100000000 + (Math.random() * 899999999).toLong())
        // Requests a code with type 1, which verifyRegister then checks.
        api { getCode(content("mobile" to mobile, "type" to "1")) }
        val r = api { verifyRegister(content("mobile" to mobile, "verification_code" to smsCode(mobile),
            "password" to "pw1234", "confirm_password" to "pw1234", "is_gymnasiums" to invite)) }
        // Any status other than 200 fails the test with the server's message.
        if (r.status != 200) fail("register failed: " + r.msg)
        return mobile
    }

    /** Logs in as the app stores it: the token in SpUtils "token". */
    fun loggedIn(mobile: String = newUser()): String {
        val r = api { login(content("mobile" to mobile, "password" to "pw1234")) }
        // token!! fails the test at once if login returned no token.
        SpUtils.encode("token", r.token!!)
        SpUtils.encode("phone", mobile)
        return mobile
    }
}
