/*
 * Tests search and the screens reached from its results: paging to the end and refreshing, an
 * empty result, collecting from a row, the sharer's page, and WebActivity opened from collected
 * items and a banner. row measures a RecyclerView with exact 1080 x 600 specs and lays it out so
 * the view holder at a position exists before its child is clicked. web builds WebActivity from
 * the last intent a given activity started and returns the URL its WebView last loaded with its
 * title text, which each test compares with the item clicked.
 */
package com.garlator.wanandroid

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.View.MeasureSpec.EXACTLY
import android.view.View.MeasureSpec.makeMeasureSpec
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.garlator.wanandroid.base.App
import com.garlator.wanandroid.data.DataRepository
import com.garlator.wanandroid.data.bean.CollectArticle
import com.garlator.wanandroid.data.bean.CollectData
import com.garlator.wanandroid.data.bean.CollectUrl
import com.garlator.wanandroid.data.local.UserManager
import com.garlator.wanandroid.databinding.ActivityMainBinding
import com.garlator.wanandroid.ui.author.AuthorActivity
import com.garlator.wanandroid.ui.collect.article.CollectArticleAdapter
import com.garlator.wanandroid.ui.collect.url.CollectUrlAdapter
import com.garlator.wanandroid.ui.main.MainActivity
import com.garlator.wanandroid.ui.search.SearchActivity
import com.garlator.wanandroid.ui.search.result.SearchResultActivity
import com.garlator.wanandroid.ui.share.list.MyArticleAdapter
import com.garlator.wanandroid.ui.web.WebActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import ui.callbacks.AdapterItemClickListener

class SearchTest : AppTest() {
    private fun <A : Activity> start(c: Class<A>, i: Intent? = null): A = Robolectric.buildActivity(c, i).setup().get()
    /**
     * search_key is the term SearchResultActivity searches for and also shows as its title.
     */
    private fun results(key: String) = start(SearchResultActivity::class.java, Intent().putExtra("search_key", key))
    /**
     * Only page 0 of the collected articles is read, enough for the few collects these tests make.
     */
    private fun collectedIds() = runBlocking { DataRepository.getCollectArticlePageList(0) }.data.datas.map { it.id }
    private fun login() = runBlocking { UserManager.saveUser(DataRepository.login("demo", "123456").data) }
    private fun row(rv: RecyclerView, pos: Int, id: Int): View {
        rv.measure(makeMeasureSpec(1080, EXACTLY), makeMeasureSpec(600, EXACTLY))
        rv.layout(0, 0, 1080, 600)
        return rv.findViewHolderForAdapterPosition(pos)!!.itemView.findViewById<View>(id)!!
    }
    /**
     * nextStartedActivity pops, so each call consumes that activity's most recent start.
     */
    private fun web(from: Activity) = start(WebActivity::class.java, shadowOf(from).nextStartedActivity).binding
        .let { listOf(shadowOf(it.webView).lastLoadedUrl, it.titleLayout.binding.tvTitleText.text.toString()) }

    @Test
    fun searchFromMainPagesRefreshesAndOpensResults() {
        val main = start(MainActivity::class.java)
        (main.binding as ActivityMainBinding).searchButton.performClick()
        // Building SearchActivity from the intent main started reproduces the launch the search
        // button made.
        val search = start(SearchActivity::class.java, shadowOf(main).nextStartedActivity)
        fun find(key: String): SearchResultActivity {
            search.binding.searchEdit.setText(key)
            search.binding.searchButton.performClick()
            return start(SearchResultActivity::class.java, shadowOf(search).nextStartedActivity)
        }
        val r = find("kotlin")
        val a = r.mAdapter
        val srl = r.binding.swipeRefreshRecycler.swipeRefreshLayout
        assertEquals("kotlin", r.binding.titleLayout.binding.tvTitleText.text.toString())
        waitFor { a.data.size == 10 }
        // Requests pages until the load-more module reports End; each round waits for growth or
        // End, so a last page with no items cannot hang the loop.
        while (a.loadMoreModule.loadMoreStatus != LoadMoreStatus.End) {
            val n = a.data.size
            a.loadMoreModule.loadMoreToLoading()
            waitFor { a.data.size > n || a.loadMoreModule.loadMoreStatus == LoadMoreStatus.End }
        }
        // More than two pages came back, every title containing the key regardless of case.
        assertTrue(a.data.size > 20 && a.data.all { it.title.contains("kotlin", true) })
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
            .get(srl) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        // A refresh resets to the first page of 10 and stops the spinner.
        waitFor { a.data.size == 10 && !srl.isRefreshing }
        row(r.binding.swipeRefreshRecycler.recyclerView, 0, R.id.root_view).performClick()
        // The tapped row opens WebActivity on that row's link and title.
        assertEquals(listOf(a.data[0].link, a.data[0].title), web(r))

        // A key with no matches ends with refreshing off and an empty list.
        val none = find("没有这个词")
        waitFor { !none.binding.swipeRefreshRecycler.swipeRefreshLayout.isRefreshing }
        assertTrue(none.mAdapter.data.isEmpty())
    }

    @Test
    fun resultRowCollectsAndUncollects() {
        login()
        val r = results("分享")
        waitFor { r.mAdapter.data.isNotEmpty() }
        val id = r.mAdapter.data[0].id
        // The first click collects and the second uncollects; each time the app-wide collect
        // event, the row's flag and the server's collected list must agree.
        for (c in listOf(true, false)) {
            row(r.binding.swipeRefreshRecycler.recyclerView, 0, R.id.image_view_favorite).performClick()
            waitFor { App.getInstance().collectData.value == CollectData(id, c) }
            assertEquals(c, r.mAdapter.data[0].collect)
            assertEquals(c, id in collectedIds())
        }
    }

    @Test
    fun authorLinkShowsSharerPagesAndCollects() {
        login()
        val r = results("分享")
        waitFor { r.mAdapter.data.isNotEmpty() }
        val first = r.mAdapter.data[0]
        // The sharer's name opens AuthorActivity for that user.
        row(r.binding.swipeRefreshRecycler.recyclerView, 0, R.id.text_view_shared_user).performClick()
        val au = start(AuthorActivity::class.java, shadowOf(r).nextStartedActivity)
        val rv = au.binding.includeList.recyclerView
        val a = rv.adapter as MyArticleAdapter
        // first throws unless the sharer appears on rank page 1; that entry's nickname, coins and
        // rank are what the header must show.
        val me = runBlocking { DataRepository.getIntegralRankPageList(1) }.data.datas.first { it.username == first.shareUser }
        waitFor { a.data.size == 10 }
        assertEquals(me.nickname, au.binding.nicknameText.text.toString())
        assertEquals("积分：${me.coinCount}\t\t排名：${me.rank}", au.binding.coinRankText.text.toString())
        a.loadMoreModule.loadMoreToLoading()
        // One load past the first page reaches End, and every article then belongs to the sharer's
        // userId.
        waitFor { a.loadMoreModule.loadMoreStatus == LoadMoreStatus.End }
        assertTrue(a.data.size > 10 && a.data.all { it.userId == first.userId })
        // The icon collects the article; the row's flag turns on once the server answers, and the
        // server's list confirms it.
        row(rv, 0, R.id.icon).performClick()
        waitFor { a.data[0].collect }
        assertTrue(a.data[0].id in collectedIds())
        row(rv, 0, R.id.layout).performClick()
        assertEquals(listOf(a.data[0].link, a.data[0].title), web(au))
    }

    @Test
    fun collectedArticleLinkAndBannerOpenWeb() {
        // SearchActivity only supplies a Context for hand-built RecyclerViews and adapters filled
        // with hand-made items.
        val host = start(SearchActivity::class.java)
        val article = CollectArticle(1, "收藏文章", "a", "c", "d", "http://127.0.0.1/a.html")
        val url = CollectUrl(2, "收藏网址", "http://127.0.0.1/u")
        val articles = CollectArticleAdapter()
        val rv = RecyclerView(host).apply { layoutManager = LinearLayoutManager(host); adapter = articles }
        articles.setList(listOf(article))
        // The collected-article row opens WebActivity on that article's link and title.
        row(rv, 0, R.id.layout).performClick()
        assertEquals(listOf(article.link, article.title), web(host))
        val urls = CollectUrlAdapter()
        RecyclerView(host).adapter = urls
        // The url adapter is attached to a RecyclerView first; its click listener, called with a
        // null view, then opens the link and shows the link's name as title.
        AdapterItemClickListener(urls, url, 1).onClick(null)
        assertEquals(listOf(url.link, url.name), web(host))
        val banner = runBlocking { DataRepository.getBannerList() }.data[0]
        // openBanner uses the plain string extras, the last source WebActivity falls back to.
        WebActivity.openBanner(host, banner)
        assertEquals(listOf(banner.url, banner.title), web(host))
    }
}
