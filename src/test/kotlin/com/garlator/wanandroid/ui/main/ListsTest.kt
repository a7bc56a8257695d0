/*
 * Drives the main screen's list tabs under Robolectric against the StubServer held by AppTest,
 * checking paging, collecting and the screens a row opens. main() shows MainActivity on one tab,
 * at() waits for a tab's fragment by its tag, and row(), tap() and heart() reach a list row
 * through the adapter's RecyclerView. pages() runs one fixed paging script on any list: it stops
 * the server to force a failed load-more, then starts a fresh one on the same port before loading,
 * ending and refreshing. That restart replaces AppTest's server, so sessions and collects made
 * before it are gone for the rest of the test.
 */
package com.garlator.wanandroid.ui.main

import android.app.Activity
import android.view.View
import android.widget.ImageView
import androidx.appcompat.content.res.AppCompatResources
import androidx.arch.core.internal.SafeIterableMap
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.garlator.wanandroid.AppTest
import com.garlator.wanandroid.R
import com.garlator.wanandroid.base.App
import com.garlator.wanandroid.data.DataRepository
import com.garlator.wanandroid.data.local.UserManager
import com.garlator.wanandroid.ui.author.AuthorActivity
import com.garlator.wanandroid.ui.main.home.ArticleAdapter
import com.garlator.wanandroid.ui.main.square.SquareFragment
import com.garlator.wanandroid.ui.main.square.ask.AskFragment
import com.garlator.wanandroid.ui.main.square.square.SquareChildFragment
import com.garlator.wanandroid.ui.main.wechat.WechatChildFragment
import com.garlator.wanandroid.ui.main.wechat.WechatFragment
import com.garlator.wanandroid.ui.web.WebActivity
import com.garlator.wanandroid.waitFor
import kotlinx.coroutines.runBlocking
import org.junit.Assert.*
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer

const val FAV = R.id.image_view_favorite

/**
 * setup() takes the activity to a resumed, visible state before the tab is selected; the !! fails
 * if the tab index is out of range.
 */
fun main(tab: Int) = Robolectric.buildActivity(MainActivity::class.java).setup().get().apply { binding.tabLayout.getTabAt(tab)!!.select() }

/**
 * Waits until a fragment of type F sits under the tag "f" plus the index, since it may not exist
 * yet when the tab is selected.
 */
inline fun <reified F : Fragment> FragmentManager.at(i: Int): F {
    waitFor { findFragmentByTag("f$i") is F }
    return findFragmentByTag("f$i") as F
}

/**
 * c must be the class that declares the field, because getDeclaredField does not search
 * superclasses; the cast to T is unchecked until the caller uses the value.
 */
@Suppress("UNCHECKED_CAST")
fun <T> Any.field(c: Class<*>, name: String) = c.getDeclaredField(name).apply { isAccessible = true }.get(this) as T

/**
 * demo and 123456 match a user that StubServer.seed() creates; a server from a later
 * StubServer.start() needs this again, as its sessions map starts empty.
 */
fun login() = runBlocking { UserManager.saveUser(DataRepository.login("demo", "123456").data) }

/**
 * Only page 0 is read, which StubServer turns into its first 10 collects, newest first, so an id
 * older than the ten latest collects would not show here.
 */
fun collected() = runBlocking { DataRepository.getCollectArticlePageList(0) }.data.datas.map { it.id }

/**
 * p is a data index, and BaseQuickAdapter puts header rows ahead of the data, so data row 0 under
 * one header is adapter position 1. Scrolling makes the RecyclerView bind the row, and the wait
 * covers the layout pass before its holder exists.
 */
fun row(a: BaseQuickAdapter<*, *>, p: Int): View {
    a.recyclerView.scrollToPosition(p + a.headerLayoutCount)
    waitFor { a.recyclerView.findViewHolderForAdapterPosition(p + a.headerLayoutCount) != null }
    return a.recyclerView.findViewHolderForAdapterPosition(p + a.headerLayoutCount)!!.itemView
}

/**
 * Calls the child-click listener directly with the child view and data index, as a tap would; the
 * !! fails if no listener is set or the row lacks that view.
 */
fun tap(a: BaseQuickAdapter<*, *>, p: Int, id: Int) = a.getOnItemChildClickListener()!!.onItemChildClick(a, row(a, p).findViewById<View>(id)!!, p)

/**
 * Drawables loaded from one resource share a ConstantState, so this tells whether the icon shows
 * ic_collected without comparing pixels.
 */
fun heart(a: BaseQuickAdapter<*, *>, p: Int) = row(a, p).findViewById<ImageView>(FAV)!!.drawable.constantState ==
        AppCompatResources.getDrawable(a.context, R.drawable.ic_collected)!!.constantState

/**
 * nextStartedActivity removes the intent it returns, so each call checks the next activity started
 * from that screen.
 */
fun web(from: Activity, link: String) = shadowOf(from).nextStartedActivity.run {
    assertEquals(WebActivity::class.java.name, component!!.className)
    assertEquals(link, getStringExtra("url"))
}

/**
 * First page, a load-more failing while the stand-in is down, load-more to each next size (refresh off meanwhile),
 * end, then refresh and one more page.
 */
fun AppTest.pages(a: BaseQuickAdapter<*, *>, s: SwipeRefreshLayout, vararg n: Int) {
    // Both listeners are private, read by reflection so the script can start a load-more or a
    // refresh without scrolling or swiping.
    val more = a.loadMoreModule.field<OnLoadMoreListener>(BaseLoadMoreModule::class.java, "mLoadMoreListener")
    val refresh = s.field<SwipeRefreshLayout.OnRefreshListener>(SwipeRefreshLayout::class.java, "mListener")
    // start triggers a load and returns the other control's enabled flag, which must be false
    // while the load runs; afterwards the data must have size k and both controls must be enabled
    // again.
    fun load(k: Int, start: () -> Boolean) {
        // The stand-in answers under its own lock: holding it keeps the page from arriving before the check.
        synchronized(server) { assertFalse(start()) }
        waitFor { a.data.size == k && !s.isRefreshing }
        assertTrue(s.isEnabled && a.loadMoreModule.isEnableLoadMore)
    }
    // The first page loads by itself when the list is shown, so only its size is awaited.
    waitFor { a.data.size == n[0] && !s.isRefreshing }
    val port = server.port()
    // With the server down the load-more fails, and the list must show Fail while leaving the
    // refresh enabled.
    server.stop()
    a.loadMoreModule.loadMoreToLoading()
    waitFor { a.loadMoreModule.loadMoreStatus == LoadMoreStatus.Fail && s.isEnabled }
    // The old port keeps the app's address valid; seed() rebuilds the same articles with the same
    // ids, since nextId restarts at 1000.
    server = StubServer.start(port)
    // For square's 23 articles n is 10, 20, 23: the third page ends the list because curPage 3
    // reaches pageCount (23 + 9) / 10 = 3, so over is true.
    n.drop(1).forEach { load(it) { more.onLoadMore(); s.isEnabled } }
    assertEquals(LoadMoreStatus.End, a.loadMoreModule.loadMoreStatus)
    // Reaching n[1] after the refresh shows paging restarts at the second page; continuing past
    // the old end would fetch an empty page and leave n[0] rows.
    load(n[0]) { refresh.onRefresh(); a.loadMoreModule.isEnableLoadMore }
    load(n[1]) { more.onLoadMore(); s.isEnabled }
}

class ListsTest : AppTest() {
    private fun square(m: MainActivity) = m.supportFragmentManager.at<SquareFragment>(1)

    private fun squareList(m: MainActivity) = square(m).childFragmentManager.at<SquareChildFragment>(0)

    private fun ask(m: MainActivity) = square(m).run {
        binding.tabLayout.getTabAt(1)!!.select()
        childFragmentManager.at<AskFragment>(1)
    }

    private fun wechat(m: MainActivity) = m.supportFragmentManager.at<WechatFragment>(2)

    @Test
    fun squarePages() = squareList(main(1)).run {
        pages(adapter, binding.swipeRefreshLayout, 10, 20, 23)
    }

    @Test
    fun askPagesOnItsOwnCounterAndKeepsOneRefreshObserverPerView() {
        val f = ask(main(1))
        // The ask route takes its page number as is, so page 0 would come back empty; reaching 10
        // and then all 15 seeded questions shows this list counts pages from 1.
        pages(f.binding.recyclerView.adapter as ArticleAdapter, f.binding.swipeRefreshLayout, 10, 15)
        val event = App.getInstance().refreshEvent
        // Counts observers on the app-wide refresh LiveData through its private mObservers map.
        fun observers() = event.field<SafeIterableMap<*, *>>(LiveData::class.java, "mObservers").size()
        val before = observers()
        // Detaching destroys the fragment's view and attaching builds a new one, so an observer
        // added per view and kept past the old view would raise the count.
        f.parentFragmentManager.beginTransaction().detach(f).commitNow()
        f.parentFragmentManager.beginTransaction().attach(f).commitNow()
        assertEquals(before, observers())
    }

    @Test
    fun wechatTabPerAccountWithItsArticles() {
        val accounts = runBlocking { DataRepository.getWechatList() }.data
        val w = wechat(main(2))
        waitFor { w.binding.tabLayout.tabCount == accounts.size }
        assertEquals(accounts.map { it.name }, accounts.indices.map { w.binding.tabLayout.getTabAt(it)!!.text })
        w.binding.tabLayout.getTabAt(1)!!.select()
        val f = w.childFragmentManager.at<WechatChildFragment>(1)
        // StubServer seeds three accounts with 12 articles each, so this tab ends on its second
        // page at 12 rows.
        pages(f.adapter, f.binding.swipeRefreshLayout, 10, 12)
        // Page 0 here is StubServer's first page for that account, so the first ten rows must be
        // this account's own articles in server order.
        val own = runBlocking { DataRepository.getWechatArticlePageList(accounts[1].id, 0) }.data.datas
        assertEquals(own, f.adapter.data.take(10))
    }

    @Test
    fun collectNeedsLoginThenTogglesOnServerAndInOtherLists() {
        val a = squareList(main(1)).adapter
        waitFor { a.data.size == 10 }
        tap(a, 0, FAV)
        // This is the message of StubServer's -1001 reply to a logged-out collect.
        waitFor { ShadowToast.getTextOfLatestToast() == "请先登录！" }
        assertFalse(a.data[0].collect || heart(a, 0))
        login()
        // The first activity stays alive, so the wait after the next tap checks the heart in both
        // lists.
        val m = main(1)
        val b = squareList(m).adapter
        waitFor { b.data.size == 10 }
        tap(b, 0, FAV)
        waitFor { heart(b, 0) && heart(a, 0) }
        assertTrue(b.data[0].id in collected())
        val q = ask(m).binding.recyclerView.adapter as ArticleAdapter
        // StubServer seeds demo with a collect on the second ask question, so row 1 shows the
        // heart once loaded, and the tap must uncollect it.
        waitFor { q.data.size == 10 && heart(q, 1) }
        tap(q, 1, FAV)
        waitFor { !heart(q, 1) }
        assertFalse(q.data[1].id in collected())
        m.binding.tabLayout.getTabAt(2)!!.select()
        val c = wechat(m).childFragmentManager.at<WechatChildFragment>(0).adapter
        waitFor { c.data.size == 10 }
        tap(c, 0, FAV)
        waitFor { heart(c, 0) }
        assertTrue(c.data[0].id in collected())
    }

    @Test
    fun authorAndRowOpenTheirPages() {
        val m = main(1)
        val a = squareList(m).adapter
        waitFor { a.data.size == 10 }
        tap(a, 0, R.id.text_view_shared_user)
        // The tap only records an intent; building AuthorActivity from it runs the author screen,
        // whose nickname must match the row's shareUser.
        val author = Robolectric.buildActivity(AuthorActivity::class.java, shadowOf(m).nextStartedActivity).setup().get()
        waitFor { author.binding.nicknameText.text == a.data[0].shareUser }
        row(a, 0).performClick()
        web(m, a.data[0].link)
    }
}
