/*
 * Drives the withdrawal screen, reached from the home screen. The helpers open TiXianActivity,
 * wait for its amount list, pick an amount by clicking a laid-out view holder, and read the alert
 * dialog shown. Each test seeds income through admin and binds WeChat through the API before
 * opening the screen. It then checks labels, button state, dialogs and the balance the server
 * reports.
 */
package com.lormelix.mijiao

import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.lormelix.mijiao.activity.TiXianActivity
import com.lormelix.mijiao.activity.TxjlActivity
import com.valtemex.common.utils.data.SpUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog

class WithdrawTest : AppTest() {
    fun token() = SpUtils.decodeString("token")

    fun bindWx(m: String) = api { bindWechat(token(), content("openid" to "o$m", "unionid" to "u$m", "nickname" to "n", "sex" to "0", "headimgurl" to "")) }

    fun withdrawScreen(): TiXianActivity {
        home().requireActivity().findViewById<View>(R.id.withdrawLl).performClick()
        val a = open<TiXianActivity>(nextStarted())
        waitFor("amounts") { a.adapter.data.isNotEmpty() }
        return a
    }

    fun text(a: TiXianActivity, id: Int) = a.findViewById<TextView>(id).text.toString()

    fun pick(a: TiXianActivity, pos: Int) {
        val rv = a.findViewById<RecyclerView>(R.id.je_recy)
        // findViewHolderForAdapterPosition gives null for positions that are not laid out, so the
        // list is measured and laid out at 900 by 900 first.
        rv.measure(0, 0); rv.layout(0, 0, 900, 900)
        rv.findViewHolderForAdapterPosition(pos)!!.itemView.performClick()
        idle()
    }

    fun dialog(): AlertDialog {
        waitFor("dialog") { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        return ShadowDialog.getLatestDialog() as AlertDialog
    }

    fun message(d: AlertDialog) = d.findViewById<TextView>(android.R.id.message)!!.text.toString()

    @Test
    fun withdrawWithinTheBalance() {
        val m = loggedIn()
        bindWx(m)
        newUser(api { index(token(), content()) }.data!!.user_id.toString())
        admin("income?mobile=$m&type=6&money=5.00")
        val a = withdrawScreen()
        // After 5.00 of admin income and the newUser step, the screen shows 6.0 available, 0.0
        // withdrawn and 6.0 in total, with 1 as the starting amount.
        assertEquals(listOf("6.0", "0.0", "6.0", "微信零钱", "1"), listOf(R.id.ktx_tv, R.id.ytx_tv, R.id.zsy_tv, R.id.tx_type_tv, R.id.txje_tv).map { text(a, it) })
        assertEquals(listOf(1, 5, 10, 30), a.adapter.data)
        val btn = a.findViewById<Button>(R.id.tx_btn)
        // Position 2 is 10, above the 6.0 balance, so the button reads 余额不足 and is disabled.
        // Position 1 is 5, which fits.
        pick(a, 2)
        assertEquals("10" to "余额不足", text(a, R.id.txje_tv) to btn.text.toString())
        assertFalse(btn.isEnabled)
        pick(a, 1)
        assertTrue(btn.isEnabled)
        btn.performClick()
        assertEquals("提现成功，5元已转入微信零钱", message(dialog()))
        // 6.0 minus the 5 withdrawn leaves 1.0 on the server.
        assertEquals(1.0, api { money_view(token(), content()) }.profit_balance, 0.001)
    }

    @Test
    fun withdrawRecordsArePaged() {
        val m = loggedIn()
        bindWx(m)
        admin("income?mobile=$m&type=6&money=12.00")
        // Twelve 1-yuan withdrawals against 12.00 of income make twelve records, more than the
        // first page's ten.
        repeat(12) { api { money(token(), content("money" to "1", "type" to "1", "my_voucherid" to "0")) } }
        val a = withdrawScreen()
        a.findViewById<View>(R.id.title_right_tv).performClick()
        val r = open<TxjlActivity>(nextStarted())
        waitFor("records") { r.adapter.data.size >= 10 }
        assertEquals(listOf("微信零钱提现", "已到账", "1.00"), r.adapter.data[0].let { listOf(it.title, it.state, it.money) })
        // If the first page has finished as Complete, the next load is started by hand. End with
        // 12 records means no third page follows.
        if (r.adapter.loadMoreModule.loadMoreStatus == LoadMoreStatus.Complete) r.adapter.loadMoreModule.loadMoreToLoading()
        waitFor("second page") { r.adapter.data.size == 12 && r.adapter.loadMoreModule.loadMoreStatus == LoadMoreStatus.End }
        assertEquals(2, r.page)
    }

    @Test
    fun unboundWechatAsksToBind() {
        val m = loggedIn()
        admin("income?mobile=$m&type=6&money=5.00")
        val a = withdrawScreen()
        val d = dialog()
        assertEquals("您还未绑定微信，是否去绑定？", message(d))
        d.getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        idle()
        a.findViewById<Button>(R.id.tx_btn).performClick()
        val again = dialog()
        assertTrue(again !== d)
        // Clearing the log first ensures the sendReq entry found below comes from the positive
        // button tap.
        ShadowLog.clear()
        again.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
        assertTrue(ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10").any { it.msg.startsWith("sendReq") })
        assertEquals(0, api { bill(token(), content("type" to "0", "page" to "1")) }.data!!.size)
    }

    @Test
    fun overdrawnWithdrawShowsTheServerDialog() {
        val m = loggedIn()
        bindWx(m)
        // With only 0.50 of income, tapping withdraw at once must show the refusal text quoting
        // 0.50.
        admin("income?mobile=$m&type=5&money=0.50")
        val a = withdrawScreen()
        a.findViewById<Button>(R.id.tx_btn).performClick()
        assertEquals("余额不足，当前可提现0.50元", message(dialog()))
    }
}
