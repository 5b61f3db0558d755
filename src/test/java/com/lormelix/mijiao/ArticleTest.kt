/*
 * Tests the article tab and the detail screen: ThreeFragment's category tabs and menu dialog, the
 * price text on list rows, each detail content type, and collecting articles with the paged
 * collections list. List fragments are found by category id among ThreeFragment's children once
 * their data has loaded. Detail screens are launched directly with the same extras that a list row
 * sends.
 */
package com.lormelix.mijiao

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lormelix.mijiao.activity.ArtrcleDetailsActivity
import com.lormelix.mijiao.activity.MainActivity
import com.lormelix.mijiao.activity.ScListActivity
import com.lormelix.mijiao.fragment.ThreeFragment
import com.lormelix.mijiao.fragment.WzListFragment
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.valtemex.common.view.CustomerDialogHelper2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class ArticleTest : AppTest() {
    /**
     * The server's base URL as set by AppRunner; the URLs below append paths to it directly.
     */
    private val base get() = System.getProperty("mijiao.base.url")

    /**
     * ViewPager2 may keep several list pages alive, so a match must be resumed, have that category
     * and hold non-empty data; waitFor keeps polling until it loads.
     */
    private fun listFragment(three: ThreeFragment, cat: Int): WzListFragment {
        var wz: WzListFragment? = null
        waitFor("list of $cat") { wz = three.childFragmentManager.fragments.filterIsInstance<WzListFragment>().firstOrNull { it.isResumed && it.category_id == cat }; wz != null && wz!!.adapter.data.isNotEmpty() }
        return wz!!
    }

    /**
     * Drains the looper so pending layout runs, then returns the row's view; !! fails if that
     * position is not laid out.
     */
    private fun RecyclerView.row(pos: Int): View { idle(); return findViewHolderForAdapterPosition(pos)!!.itemView }

    /**
     * Opens the detail screen for id with the extras a list row passes, and waits until its title
     * has loaded.
     */
    private fun detail(id: Int) = launch(ArtrcleDetailsActivity::class.java, Intent(app, ArtrcleDetailsActivity::class.java).putExtra("MONEY", "0.30").putExtra("ARTICLEID", id).putExtra("IMAGEURL", "${base}img/article-$id.png"))
        .also { a -> waitFor("detail $id") { a.vd.articleTitleView.text.isNotEmpty() } }

    /**
     * The tabs arrive as 高价 (44) and 视频 (47). Row 1 of the first tab shows its price and a visible
     * active label, while the second tab's row hides the label. Choosing row 1 in the tab menu
     * moves the pager to item 1 and closes the menu. The floating button's parent opens
     * CustomerDialogHelper2's dialog, and its close view dismisses it.
     */
    @Test
    fun categoriesTabMenuAndBookDialog() {
        // Only created, so the callback below is in place before any fragment gets a view.
        val c = Robolectric.buildActivity(MainActivity::class.java).create()
        // The menu tapped as soon as the page shows, before its tabs have arrived.
        c.get().supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            // Fires once ThreeFragment's view exists but before its tabs load; tapping the menu at
            // that point must not crash, and the dialog is closed so the later checks start clean.
            override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, s: Bundle?) {
                if (f is ThreeFragment) { f.vd.menuIv.performClick(); f.tabMenuDialog.dismiss() }
            }
        }, false)
        val main = c.start().resume().visible().get().also { idle() }
        main.findViewById<View>(R.id.nav_three_ll).performClick()
        // FragmentStateAdapter tags each page f plus its item id, so f1 is item 1.
        val three = main.supportFragmentManager.findFragmentByTag("f1") as ThreeFragment
        val high = listFragment(three, 44)
        assertEquals(listOf("高价", "视频"), (0 until three.vd.tab.tabCount).map { three.vd.tab.getTabAt(it)!!.text.toString() })
        assertEquals(3, high.adapter.data.size)
        val row = high.vd.recy.row(1)
        assertEquals("+0.80/位", row.findViewById<TextView>(R.id.moneyView).text.toString())
        assertEquals("高价专区:0.80", row.findViewById<TextView>(R.id.activeView).text.toString())
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.activeView).visibility)
        three.vd.menuIv.performClick()
        idle()
        assertTrue(three.tabMenuDialog.isShown)
        three.tabMenuDialog.findViewById<RecyclerView>(R.id.rec).row(1).performClick()
        idle()
        assertEquals(1, three.vd.vp2.currentItem)
        assertFalse(three.tabMenuDialog.isShown)
        val video = listFragment(three, 47)
        val vrow = video.vd.recy.row(1)
        assertEquals("+0.50/位", vrow.findViewById<TextView>(R.id.moneyView).text.toString())
        assertEquals(View.GONE, vrow.findViewById<View>(R.id.activeView).visibility)
        (main.findViewById<View>(R.id.float_iv).parent as View).performClick()
        val dialog = CustomerDialogHelper2.mDialog!!
        assertTrue(dialog.isShowing)
        dialog.findViewById<View>(R.id.closeView).performClick()
        assertFalse(dialog.isShowing)
    }

    /**
     * Row 1 of category 44 passes ARTICLEID 20, MONEY 0.80 and its image URL. Each detail type
     * loads differently: 20 and 21 load a page URL, and 1 loads HTML through loadDataWithBaseURL
     * with the player hidden. 23 plays a video with the WebView hidden, and 3 loads HTML that
     * points at its page URL.
     */
    @Test
    fun detailShowsEachContentType() {
        val main = launch(MainActivity::class.java)
        main.findViewById<View>(R.id.nav_three_ll).performClick()
        val high = listFragment(main.supportFragmentManager.findFragmentByTag("f1") as ThreeFragment, 44)
        high.vd.recy.row(1).performClick()
        val next = nextStarted()
        assertEquals(20, next.getIntExtra("ARTICLEID", 0))
        assertEquals("0.80", next.getStringExtra("MONEY"))
        assertEquals("${base}img/article-20.png", next.getStringExtra("IMAGEURL"))
        val ad = open<ArtrcleDetailsActivity>(next)
        waitFor("type 4") { ad.vd.articleTitleView.text == "高价：理财新手的第一课" }
        assertEquals("+0.80/位", ad.vd.sharePriceView.text.toString())
        assertEquals("${base}page/20", shadowOf(ad.vd.webView).lastLoadedUrl)
        // The share row becomes visible later than the title, so it is waited for separately.
        waitFor("set_content") { ad.vd.shaerLl.visibility == View.VISIBLE }
        val text = detail(1)
        assertTrue(shadowOf(text.vd.webView).lastLoadDataWithBaseURL.data.contains("早起让一天从容起来"))
        assertEquals(View.GONE, text.vd.videoplayer.visibility)
        val video = detail(23)
        assertEquals(View.VISIBLE, video.vd.videoplayer.visibility)
        assertEquals(View.GONE, video.vd.webView.visibility)
        assertEquals("${base}video/23.mp4", video.vd.videoplayer.jzDataSource.currentUrl.toString())
        val pic = detail(3)
        assertTrue(shadowOf(pic.vd.webView).lastLoadData.data.contains("src=\"${base}page/3\""))
        val highPic = detail(21)
        assertEquals("${base}page/21", shadowOf(highPic.vd.webView).lastLoadedUrl)
    }

    /**
     * Logged in with nothing collected, the collections list shows its empty view. Tapping the
     * title bar's right text toggles collect_type between 0 and 1, with a toast each way. After
     * twelve articles are collected, reopening one still shows it as collected. The list then
     * loads 10 rows on the first page and the other 2 on scrolling, after which load-more ends.
     */
    @Test
    fun collectUncollectAndMyCollections() {
        loggedIn()
        val home = home()
        home.vd.centerLl.callectLl.performClick()
        val empty = open<ScListActivity>(nextStarted())
        waitFor("empty view") { empty.adapter.hasEmptyView() }
        val ad = detail(5)
        assertEquals(0, ad.collect_type)
        ad.vd.includeLl.titleRightTv.performClick()
        waitToast("收藏成功")
        assertEquals(1, ad.collect_type)
        ad.vd.includeLl.titleRightTv.performClick()
        waitToast("已取消收藏")
        assertEquals(0, ad.collect_type)
        // Ids 1 to 11 and 13 make twelve articles; each one waits until its state flips to 1.
        for (id in listOf(1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 13)) detail(id).apply { vd.includeLl.titleRightTv.performClick(); waitFor("collect $id") { collect_type == 1 } }
        assertEquals(1, detail(13).collect_type)
        home.vd.centerLl.callectLl.performClick()
        val sc = open<ScListActivity>(nextStarted())
        waitFor("collections") { sc.adapter.data.size == 10 }
        assertEquals("久坐族的五个拉伸动作", sc.adapter.data[0].title)
        // Scrolling to the last row makes the load-more module fetch the next page.
        sc.vd.recy.scrollToPosition(sc.adapter.itemCount - 1)
        waitFor("second page") { sc.adapter.data.size == 12 }
        assertEquals(LoadMoreStatus.End, sc.adapter.loadMoreModule.loadMoreStatus)
    }
}
