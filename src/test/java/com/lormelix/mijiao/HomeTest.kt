/*
 * Checks the home page both logged out and logged in: its figures, notice and dialogs, and where
 * each of its entries leads. entries lists eighteen views in a fixed order, which the logged-in
 * test pairs one by one with the expected activities.
 */
package com.lormelix.mijiao

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.lormelix.mijiao.activity.*
import com.lormelix.mijiao.fragment.OneFragment
import com.valtemex.common.base.BaseAppConfig
import com.valtemex.common.view.CustomerDialogHelper
import org.junit.Assert.*
import org.junit.Test

class HomeTest : AppTest() {
    private fun OneFragment.entries(): List<View> = with(vd) {
        listOf(setIv, userIv, shouyiTv, numSyTv, leijiTv, numZsyTv, yueTv, shoutuTv, numStTv, centerLl.dayLl, centerLl.withdrawLl,
            centerLl.customerLl, centerLl.inviteLl, centerLl.callectLl, centerLl.mxLl, centerLl.inportLl, bottomLl.queryMxTv, bottomLl.msstTv)
    }

    /**
     * Taps the view, waits for the activity it starts and returns that activity's class name.
     */
    private fun started(v: View): String { v.performClick(); return nextStarted().component!!.className }

    /**
     * Logged out, the home page shows zeros and the login prompt dialog. The prompt's login image
     * starts RegActivity with type 1 and onetype 1 and closes the prompt. Every entry, including
     * the no-login bar, starts LoginActivity.
     */
    @Test
    fun loggedOutHomeShowsZerosAndTheLoginPrompt() {
        val f = home()
        assertEquals(View.VISIBLE, f.vd.noLoginLayout.visibility); assertEquals(View.INVISIBLE, f.vd.userIv.visibility)
        assertEquals(listOf("0.0", "0", "0.0"), listOf(f.vd.numSyTv, f.vd.numStTv, f.vd.numZsyTv).map { it.text.toString() })
        waitFor("notice") { f.vd.alertView.text.startsWith("欢迎来到密交") }
        val prompt = CustomerDialogHelper.mDialog!!
        assertTrue(prompt.isShowing)
        prompt.findViewById<ImageView>(R.id.loginView).performClick()
        val reg = nextStarted()
        assertEquals(RegActivity::class.java.name, reg.component!!.className)
        assertEquals(1, reg.getIntExtra("type", 0)); assertEquals(1, reg.getIntExtra("onetype", 0))
        assertFalse(prompt.isShowing)
        open<RegActivity>(reg).vd.loginBtn.performClick()
        assertEquals(LoginActivity::class.java.name, nextStarted().component!!.className)
        for (v in f.entries() + f.vd.noLoginLayout) assertEquals(LoginActivity::class.java.name, started(v))
    }

    @Test
    fun loggedInHomeShowsTheAccountAndOpensEachEntry() {
        // Registers a master and then a user invited with the master's id, and credits 2.50 of
        // income type 3 to that user through the admin API.
        val master = newUser()
        val masterId = api { index(api { login(content("mobile" to master, "password" to "pw1234")) }.token, content()) }.data!!.user_id
        val mobile = loggedIn(newUser("$masterId"))
        admin("income?mobile=$mobile&type=3&money=2.50")
        val f = home()
        waitFor("user data") { f.vd.phoneTv.text.toString() == "手机号：$mobile" }
        assertNotNull("placeholder avatar", f.vd.userIv.drawable)
        val id = BaseAppConfig.USER_ID
        assertEquals("邀请码ID:$id", f.vd.inviteTv.text.toString()); assertEquals("师傅ID:$masterId", f.vd.sfTv.text.toString())
        // The 2.50 shows as income, total and balance, while numStTv stays 0.
        assertEquals(listOf("2.50", "0", "2.50", "余额:2.50"), listOf(f.vd.numSyTv, f.vd.numStTv, f.vd.numZsyTv, f.vd.yueTv).map { it.text.toString() })
        assertEquals(View.GONE, f.vd.noLoginLayout.visibility); assertEquals("0.30/次", f.vd.bottomLl.ptmoneyView.text.toString())
        // These three load asynchronously, so they are awaited together in one poll.
        waitFor("notice, article count and links") { f.vd.alertView.text.startsWith("欢迎来到密交") && BaseAppConfig.WZ_NUM == "25" && f.vd.recyclerview.adapter?.itemCount == 2 }
        // The announcement dialog opens by itself; after it is closed, tapping notifitIv shows it
        // again.
        waitFor("announcement") { CustomerDialogHelper.mDialog?.findViewById<TextView>(R.id.announcementTitleView)?.text == "平台公告" }
        CustomerDialogHelper.closeDialog()
        f.vd.notifitIv.performClick()
        waitFor("announcement again") { CustomerDialogHelper.mDialog?.isShowing == true }
        // nextView closes the dialog, clears mDialog and moves the pager to item 2.
        CustomerDialogHelper.mDialog!!.findViewById<View>(R.id.nextView).performClick()
        assertNull(CustomerDialogHelper.mDialog)
        assertEquals(2, f.requireActivity().findViewById<ViewPager2>(R.id.vp2).currentItem)
        // The list is measured and laid out by hand so that child 0 exists to tap.
        f.vd.recyclerview.measure(0, 0); f.vd.recyclerview.layout(0, 0, 1000, 1000)
        f.vd.recyclerview.getChildAt(0).performClick()
        val web = nextStarted()
        assertEquals(WebActivity::class.java.name, web.component!!.className); assertTrue(web.getStringExtra("url")!!.endsWith("/help/10"))
        // Expected targets, matched index for index with entries().
        val want = listOf(SetActivity::class, UserActivity::class, SyMxFuActivity::class, SyMxFuActivity::class, SyMxFuActivity::class,
            SyMxFuActivity::class, SyMxFuActivity::class, ShouTuActivity::class, ShouTuActivity::class, ShouRuActivity::class, TiXianActivity::class,
            KeFuActivity::class, ShouTuActivity::class, ScListActivity::class, SyMxFuActivity::class, DaoRuActivity::class, SyMxFuActivity::class, ShouTuActivity::class)
        assertEquals(want.map { it.java.name }, f.entries().map { started(it) })
    }
}
