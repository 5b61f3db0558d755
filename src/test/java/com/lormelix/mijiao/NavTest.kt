/*
 * Drives the main activity's bottom navigation. The second entry opens the invite screen or the
 * login screen instead of changing pages, while the other entries switch the three ViewPager2
 * pages. Tapping the current entry again refreshes its list, and back asks for a second press
 * before leaving.
 */
package com.lormelix.mijiao

import android.view.KeyEvent
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.lormelix.mijiao.activity.LoginActivity
import com.lormelix.mijiao.activity.MainActivity
import com.lormelix.mijiao.activity.ShouTuActivity
import com.lormelix.mijiao.fragment.ThreeFragment
import com.lormelix.mijiao.fragment.WzListFragment
import com.valtemex.common.utils.data.SpUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.robolectric.shadows.ShadowToast
import org.junit.Assert.assertTrue
import org.junit.Test
import com.chad.library.adapter.base.loadmore.LoadMoreStatus

class NavTest : AppTest() {
    /**
     * Page fragments are found by ViewPager2's tag of "f" plus the position; page 2 holds the
     * paged list.
     */
    private fun MainActivity.page(i: Int) = supportFragmentManager.findFragmentByTag("f$i") as ThreeFragment

    @Test
    fun navTabsSwitchPagesAndRepeatTapRefreshesTheList() {
        // An empty token leaves the app logged out.
        SpUtils.encode("token", "")
        val main = launch(MainActivity::class.java)
        val vp = main.findViewById<ViewPager2>(R.id.vp2)
        main.findViewById<View>(R.id.nav_two_ll).performClick()
        assertEquals(LoginActivity::class.java.name, nextStarted().component!!.className)
        // The second entry only opens login, so the pager stays on page 0; the third and fourth
        // entries map to pages 1 and 2.
        assertEquals(0, vp.currentItem)
        main.findViewById<View>(R.id.nav_three_ll).performClick()
        assertEquals(1, vp.currentItem)
        assertTrue(main.findViewById<View>(R.id.nav_three_iv).isSelected && !main.findViewById<View>(R.id.nav_one_iv).isSelected)
        main.findViewById<View>(R.id.nav_four_ll).performClick()
        assertEquals(2, vp.currentItem)
        assertTrue(main.findViewById<View>(R.id.nav_four_iv).isSelected && !main.findViewById<View>(R.id.nav_three_iv).isSelected)
        var wz: WzListFragment? = null
        // The list lives in a child fragment of page 2; the first load gives ten items, and the
        // second page brings the remaining two, after which loading ends.
        waitFor("first page") { wz = main.page(2).childFragmentManager.fragments.filterIsInstance<WzListFragment>().firstOrNull { it.isResumed }; wz != null && wz!!.adapter.data.size == 10 }
        val recy = wz!!.vd.recy
        recy.scrollToPosition(wz!!.adapter.itemCount - 1)
        waitFor("second page") { wz!!.adapter.data.size == 12 }
        assertEquals(LoadMoreStatus.End, wz!!.adapter.loadMoreModule.loadMoreStatus)
        recy.scrollToPosition(0)
        idle()
        // Tapping the already selected entry again refreshes the list back to its first page of
        // ten.
        main.findViewById<View>(R.id.nav_four_ll).performClick()
        waitFor("refreshed page 1") { !wz!!.vd.swf.isRefreshing && wz!!.adapter.data.size == 10 }
        main.findViewById<View>(R.id.nav_one_ll).performClick()
        assertEquals(0, vp.currentItem)
        loggedIn()
        main.findViewById<View>(R.id.nav_two_ll).performClick()
        assertEquals(ShouTuActivity::class.java.name, nextStarted().component!!.className)
        val toasts = ShadowToast.shownToastCount()
        // Keys other than back show no toast.
        main.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN))
        assertEquals(toasts, ShadowToast.shownToastCount())
        main.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        // A single back press only shows the press-again toast, and the activity keeps running.
        assertEquals("再按一次退出程序", toast())
        assertFalse(main.isFinishing)
    }
}
