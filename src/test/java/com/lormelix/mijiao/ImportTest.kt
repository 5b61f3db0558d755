/*
 * Exercises the article-import flow end to end against the test server: pasting a link, browsing
 * to an article and publishing it, and listing, sharing and deleting one's own imports by review
 * status. Each test logs in and reaches the import screen through the home page's import entry. It
 * then drives views directly and checks both the UI and the server. The server check goes through
 * imports, which asks for the first page of the user's imports of one status. The dialog and
 * request helpers at the top are shared by all three tests.
 */
package com.lormelix.mijiao

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.WebResourceRequest
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.lormelix.mijiao.activity.ArtrcleDetailsActivity
import com.lormelix.mijiao.activity.DaoRuActivity
import com.lormelix.mijiao.activity.DaoRuListActivity
import com.lormelix.mijiao.activity.DaoRuWebActivity
import com.lormelix.mijiao.fragment.MyDaoRuFragment
import com.valtemex.common.utils.data.SpUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.net.URL

class ImportTest : AppTest() {
    /**
     * Taps the import entry on the home page and opens the activity that tap started, so the
     * returned screen is already created and shown.
     */
    private fun importScreen(): DaoRuActivity {
        home().vd.centerLl.inportLl.performClick()
        return open(nextStarted())
    }

    private fun resultDialog(): AlertDialog {
        // The dialog is awaited rather than read at once because the result arrives from a network
        // call after the submit.
        waitFor("result dialog") { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        return ShadowDialog.getLatestDialog() as AlertDialog
    }

    /**
     * Reads the standard message view of the dialog; the !! makes the test fail at once if the
     * dialog has no message view.
     */
    private fun AlertDialog.message() = findViewById<TextView>(android.R.id.message)!!.text.toString()

    private fun Dialog.tap(text: String) {
        val found = ArrayList<View>()
        // findViewsWithText matches any view whose text contains the label, ignoring case, so the
        // exact comparison below picks the button itself; first throws if nothing matches.
        window!!.decorView.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT)
        found.first { (it as TextView).text == text }.performClick()
        idle()
    }

    /**
     * A minimal main-frame GET request with a user gesture, enough to hand a URL to the web
     * client's shouldOverrideUrlLoading.
     */
    private fun link(url: String) = object : WebResourceRequest {
        override fun getUrl() = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }

    /**
     * The status goes in as type: the tests use "1" for awaiting review, "2" for approved and "0"
     * for rejected, matching the tabs checked below.
     */
    private fun imports(type: String) = api { contribute_list(SpUtils.decodeString("token"), content("page" to "1", "type" to type)) }.data!!

    @Test
    fun importByLink() {
        loggedIn()
        val dr = importScreen()
        waitFor("explanation") { shadowOf(dr.vd.webView).lastLoadDataWithBaseURL?.data?.contains("复制链接粘贴") == true }
        dr.vd.submitButton.performClick()
        // Read with toast() rather than waitToast, so the empty-input check has to happen before
        // any request is sent.
        assertEquals("输入框不能为空哦~", toast())
        dr.vd.inputTextView.setText("不是链接")
        dr.vd.submitButton.performClick()
        waitToast("请粘贴正确的文章链接")
        // Leading and trailing spaces around a valid article link must not cause a rejection.
        dr.vd.inputTextView.setText(" https://mp.weixin.qq.com/s/abc ")
        dr.vd.submitButton.performClick()
        val d = resultDialog()
        assertEquals("导入成功，审核通过后即可分享", d.message())
        // By the time the result dialog shows, the loading dialog has to be hidden again.
        assertFalse(dr.lodingDialog.isShown)
        // Exactly one import awaiting review proves the server stored the submission.
        assertEquals(1, imports("1").size)
        d.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Both the dialog's confirm button and the title's right text lead to the import list.
        assertEquals(DaoRuListActivity::class.java.name, nextStarted().component!!.className)
        dr.vd.includeLl.titleRightTv.performClick()
        assertEquals(DaoRuListActivity::class.java.name, nextStarted().component!!.className)
    }

    @Test
    fun importWhileBrowsingShowsPublishOnlyForWeChatArticles() {
        loggedIn()
        val dr = importScreen()
        dr.vd.searchView.performClick()
        val web = open<DaoRuWebActivity>(nextStarted())
        val wv = web.vd.webView
        val client = shadowOf(wv).webViewClient
        assertEquals("https://weixin.sogou.com/", shadowOf(wv).lastLoadedUrl)
        assertEquals(View.GONE, web.vd.publishButton.visibility)
        val article = "https://mp.weixin.qq.com/s/xyz123"
        // Each URL is intercepted (the client returns true) and then loaded into the view. Only
        // the https mp.weixin.qq.com article shows the publish button; the sogou search page and
        // the plain http article hide it. The final repeat of the article checks that the button
        // comes back after being hidden.
        for ((url, shown) in listOf(article to true, "https://weixin.sogou.com/weixin?query=x" to false, "http://mp.weixin.qq.com/s/abc" to false, article to true)) {
            assertTrue(client.shouldOverrideUrlLoading(wv, link(url)))
            assertEquals(url, shadowOf(wv).lastLoadedUrl)
            assertEquals(url, shown, web.vd.publishButton.visibility == View.VISIBLE)
        }
        web.vd.publishButton.performClick()
        val d = resultDialog()
        assertEquals("导入成功，审核通过后即可分享", d.message())
        assertEquals(1, imports("1").size)
        d.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        assertEquals(DaoRuListActivity::class.java.name, nextStarted().component!!.className)
        // Publishing the same article a second time is refused with the already-imported toast.
        web.vd.publishButton.performClick()
        waitToast("这篇文章已经导入过了")
    }

    @Test
    fun myImportsTabsByReviewStatusPageAndDelete() {
        loggedIn()
        val token = SpUtils.decodeString("token")
        // Thirteen imports: eleven stay awaiting review, so that tab needs two pages of ten, while
        // one is then approved and one rejected.
        for (h in (1..11).map { "wait$it.example" } + listOf("ok.example", "bad.example"))
            api { contribute_add(token, content("c_url" to "https://$h/a", "article_type" to "1")) }
        // Keys each import id by the second space-separated word of its title, which the test
        // expects to be the host; both reviewed hosts must be on this first page or the review
        // calls get a null id.
        val id = imports("1").associate { it.title!!.split(" ")[1] to it.article_id }
        admin("review?id=${id["ok.example"]}&status=2")
        admin("review?id=${id["bad.example"]}&status=0")
        val dr = importScreen()
        dr.vd.includeLl.titleRightTv.performClick()
        val list = open<DaoRuListActivity>(nextStarted())
        assertEquals(listOf("审核通过", "审核中", "审核不通过"), (0..2).map { list.vd.tab.getTabAt(it)!!.text.toString() })
        fun tab(i: Int, status: String): MyDaoRuFragment {
            list.vd.tab.getTabAt(i)!!.select()
            var f: MyDaoRuFragment? = null
            // Selecting a tab does not hand back its fragment, so the test looks for the resumed
            // fragment of that status and waits until its progress bar is gone.
            waitFor("tab $status") { f = list.supportFragmentManager.fragments.filterIsInstance<MyDaoRuFragment>().firstOrNull { it.isResumed && it.type == status }; f?.vd?.progressBar?.visibility == View.GONE }
            return f!!
        }
        val ok = tab(0, "2")
        assertEquals(listOf(id["ok.example"]), ok.adapter.data.map { it.article_id })
        val row = ok.vd.recy.findViewHolderForAdapterPosition(0)!!.itemView
        // An approved import shows a per-reader reward of 0.10, the same amount the share below is
        // tapped with.
        assertEquals("+0.10/位", row.findViewById<TextView>(R.id.moneyView).text.toString())
        assertEquals("审核通过", row.findViewById<TextView>(R.id.typeView).text.toString())
        row.performClick()
        val own = open<ArtrcleDetailsActivity>(nextStarted())
        waitFor("the import itself") { shadowOf(own.vd.webView).lastLoadedUrl == "https://ok.example/a" }
        assertTrue(own.vd.articleTitleView.text.contains("ok.example"))
        // An import still awaiting review cannot be shared; the server answers with its not-found
        // message.
        assertEquals("文章不存在", api { shareRecord(token, content("article_id" to id["wait1.example"].toString(), "type" to "0")) }.msg)
        bindWechat()
        installWechat()
        tapShare(own, R.id.wcLayout, "0.10")
        // Fetching the last line of the shared text, the article link, counts as one read of the
        // import.
        URL(shared().getStringExtra(Intent.EXTRA_TEXT)!!.lines().last()).readText()
        // Income type "3" holds read rewards; the single record is 0.10 and is titled after the
        // import's own title.
        val read = api { income_record(token, content("type" to "3", "page" to "1")) }.data!!.single()
        assertEquals("0.10 文章被阅读：" + own.vd.articleTitleView.text, read.money + " " + read.title)
        val wait = tab(1, "1")
        assertEquals(10, wait.adapter.data.size)
        // Scrolling to the last row triggers load-more, which brings the eleventh pending import;
        // with only that one row on the second page, loading ends.
        wait.vd.recy.scrollToPosition(wait.adapter.itemCount - 1)
        waitFor("second page") { wait.adapter.data.size == 11 }
        assertEquals(LoadMoreStatus.End, wait.adapter.loadMoreModule.loadMoreStatus)
        val bad = tab(2, "0")
        assertEquals(listOf(id["bad.example"]), bad.adapter.data.map { it.article_id })
        // A long press opens the delete dialog; after deletion the tab reloads to an empty view
        // and the server's rejected list is empty.
        bad.vd.recy.findViewHolderForAdapterPosition(0)!!.itemView.performLongClick()
        idle()
        ShadowDialog.getLatestDialog().tap("删除")
        waitToast("删除成功")
        waitFor("reloaded") { bad.adapter.data.isEmpty() && bad.adapter.hasEmptyView() }
        assertTrue(imports("0").isEmpty())
    }
}
