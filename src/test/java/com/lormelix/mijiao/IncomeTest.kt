/*
 * Checks the income screens against income created on the test server: the detail screen with five
 * tabs and a header of totals, and the daily income centre. earn produces recruit and read income
 * through the public API. admin adds income of other types directly for a given mobile. tab
 * returns a tab's fragment only after its load has finished.
 */
package com.lormelix.mijiao

import android.view.View
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.google.android.material.tabs.TabLayout
import com.lormelix.mijiao.activity.MainActivity
import com.lormelix.mijiao.activity.ShouRuActivity
import com.lormelix.mijiao.activity.SyMxFuActivity
import com.lormelix.mijiao.fragment.SyMxFragment
import com.valtemex.common.utils.data.SpUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.net.URL

class IncomeTest : AppTest() {
    fun token() = SpUtils.decodeString("token")

    /**
     * The user id returned by the index call is what earn passes to newUser as the invite code.
     */
    fun uid() = api { index(token(), content()) }.data!!.user_id

    /** The home page of MainActivity, then a tap on one of its entries; returns the screen it opens. */
    fun <T : android.app.Activity> fromHome(id: Int): T {
        home().requireActivity().findViewById<View>(id).performClick()
        return open(nextStarted())
    }

    /** Income by the stand-in's rules: an apprentice registers with the invite code, a shared link is opened. */
    fun earn(mobile: String) {
        newUser(uid().toString())
        // openid and unionid are built from the mobile, so each user binds distinct WeChat ids.
        api { bindWechat(token(), content("openid" to "o$mobile", "unionid" to "u$mobile", "nickname" to "n", "sex" to "0", "headimgurl" to "")) }
        URL(api { shareRecord(token(), content("article_id" to "1", "type" to "0")) }.share_data!!.url!!).readText()
    }

    fun tab(a: SyMxFuActivity, i: Int): SyMxFragment {
        a.findViewById<TabLayout>(R.id.tab).getTabAt(i)!!.select()
        var f: SyMxFragment? = null
        waitFor("tab $i") {
            // ViewPager2's adapter tags page fragments "f" plus the item id, which is the position
            // here, so tab i is found under "f$i".
            f = a.supportFragmentManager.findFragmentByTag("f$i") as SyMxFragment?
            f?.view != null && f!!.vd.progressBar.visibility == View.GONE
        }
        return f!!
    }

    /**
     * The header texts in order: total, recruit income, read income.
     */
    fun header(f: SyMxFragment) = listOf(R.id.totalView, R.id.recruitView, R.id.shareView)
        .map { f.adapter.headerLayout!!.findViewById<TextView>(it).text.toString() }

    @Test
    fun incomeDetailTabsShowTheirTypes() {
        val m = loggedIn()
        earn(m)
        admin("income?mobile=$m&type=6&money=2.00")
        admin("income?mobile=$m&type=5&money=0.50")
        val a = fromHome<SyMxFuActivity>(R.id.mxLl)
        // Tab 0 lists all four kinds, newest first: the two admin entries, then the read and the
        // recruit rewards from earn; tabs 1 to 4 each hold one kind.
        val want = listOf(listOf("其他收益", "活动奖励", "文章被阅读", "收徒奖励"), listOf("收徒奖励"), listOf("文章被阅读"), listOf("活动奖励"), listOf("其他收益"))
        for (i in 0..4) {
            val f = tab(a, i)
            assertEquals(want[i], f.adapter.data.map { it.title!!.substringBefore("：") })
            // Totals do not depend on the tab: 1.00 recruit + 0.30 read + 2.00 + 0.50 = 3.80.
            assertEquals(listOf("3.80", "1.00", "0.30"), header(f))
        }
    }

    @Test
    fun emptyTotalsShowZeroAndAShortPageEndsLoadMore() {
        val m = loggedIn()
        val f = tab(launch(SyMxFuActivity::class.java), 0)
        // With no income the totals read "0.0", not "0.00", and the list shows its empty view.
        assertEquals(listOf("0.0", "0.0", "0.0"), header(f))
        assertTrue(f.adapter.data.isEmpty() && f.adapter.hasEmptyView())
        val d = launch(ShouRuActivity::class.java)
        waitFor("empty income centre") { d.adapter.hasEmptyView() }
        assertEquals(listOf("0.0", "0.0"), listOf(R.id.recruitView, R.id.shareView).map { d.findViewById<TextView>(it).text.toString() })
        repeat(12) { admin("income?mobile=$m&type=5&money=0.10") }
        admin("income?mobile=$m&type=6&money=1.00")
        val o = tab(launch(SyMxFuActivity::class.java), 4)
        assertEquals(10, o.adapter.data.size)
        // 12 × 0.10 + 1.00 = 2.20 in total, while the recruit and read totals stay at zero.
        assertEquals(listOf("2.20", "0.0", "0.0"), header(o))
        // If the first page ended as Complete, the next page is requested directly instead of by
        // scrolling; the second page brings the two remaining entries, 12 in all, and loading
        // ends.
        if (o.adapter.loadMoreModule.loadMoreStatus == LoadMoreStatus.Complete) o.adapter.loadMoreModule.loadMoreToLoading()
        waitFor("second page") { o.adapter.data.size == 12 && o.adapter.loadMoreModule.loadMoreStatus == LoadMoreStatus.End }
        assertEquals(2, o.page)
        // Only the twelve type-5 entries land on this tab, all titled as other income; the type-6
        // entry belongs to the activity-reward tab.
        assertTrue(o.adapter.data.all { it.title == "其他收益" })
    }

    @Test
    fun incomeCentreShowsDailyIncome() {
        val m = loggedIn()
        earn(m)
        val d = fromHome<ShouRuActivity>(R.id.dayLl)
        waitFor("daily income") { d.adapter.data.isNotEmpty() }
        val day = d.adapter.data.single()
        // The single day is today; with no earlier day, the difference equals the whole 1.30,
        // which is the 1.00 recruit plus 0.30 read income from earn.
        assertEquals(listOf(java.time.LocalDate.now().toString(), "1.30", "比前一天多1.30元"), listOf(day.time, day.money, day.comparison))
        assertEquals(listOf("1.00", "0.30"), listOf(R.id.recruitView, R.id.shareView).map { d.findViewById<TextView>(it).text.toString() })
        assertEquals(LoadMoreStatus.End, d.adapter.loadMoreModule.loadMoreStatus)
    }
}
