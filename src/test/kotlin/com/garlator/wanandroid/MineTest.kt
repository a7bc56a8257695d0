/*
 * Tests the Mine tab and the screens it opens: the user name entry, collected articles and links,
 * the points rank and record lists, and logout from settings. Small helpers call DataRepository
 * synchronously, log in by saving the server's user both to UserManager and to the app's LiveData,
 * find a fragment once it is attached, force a RecyclerView layout so row views exist, page an
 * adapter until it holds a given count, and fire SwipeRefreshLayout's listener directly.
 * Collection changes are pushed through App.collectData, and the list screens are checked reacting
 * to it.
 */
package com.garlator.wanandroid

import android.app.Activity
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.chad.library.adapter.base.BaseQuickAdapter
import com.garlator.wanandroid.base.App
import com.garlator.wanandroid.data.DataRepository
import com.garlator.wanandroid.data.bean.*
import com.garlator.wanandroid.data.local.UserManager
import com.garlator.wanandroid.ui.collect.CollectActivity
import com.garlator.wanandroid.ui.collect.article.CollectArticleFragment
import com.garlator.wanandroid.ui.collect.url.CollectUrlFragment
import com.garlator.wanandroid.ui.integral.rank.IntegralRankActivity
import com.garlator.wanandroid.ui.integral.record.IntegralRecordActivity
import com.garlator.wanandroid.ui.login.LoginActivity
import com.garlator.wanandroid.ui.main.MainActivity
import com.garlator.wanandroid.ui.main.mine.MineFragment
import com.garlator.wanandroid.ui.setting.SettingActivity
import com.garlator.wanandroid.ui.web.WebActivity
import com.tencent.mmkv.MMKV
import java.text.SimpleDateFormat
import kotlinx.coroutines.runBlocking
import org.junit.Assert.*
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class MineTest : AppTest() {
    /**
     * Blocks the test thread on a suspend call with DataRepository as receiver, so its members are
     * called by bare name.
     */
    private fun <T> call(block: suspend DataRepository.() -> T) = runBlocking { DataRepository.block() }
    /**
     * Saves the user and also publishes it in loginUserInfo; the Mine tab picks up that published
     * value, as the wait for "demo" below shows.
     */
    private fun login() = call { login("demo", "123456") }.data.let { UserManager.saveUser(it); App.getInstance().loginUserInfo.value = it }
    private fun <A : Activity> start(c: Class<A>) = Robolectric.buildActivity(c).setup().get()
    /**
     * Reads the application's shadow, so starts made from any context, fragments included, are
     * seen; each call pops one intent or returns null.
     */
    private fun next() = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
    private inline fun <reified F> frag(a: FragmentActivity): F {
        // Fragments attach after the activity is set up, hence the wait before the lookup.
        waitFor { a.supportFragmentManager.fragments.any { it is F } }
        return a.supportFragmentManager.fragments.first { it is F } as F
    }
    /**
     * measure(0, 0) passes unspecified specs, and the fixed 1000 x 5000 bounds give rows room to
     * be bound so findViewHolderForAdapterPosition can return them.
     */
    private fun lay(rv: RecyclerView) = rv.apply { measure(0, 0); layout(0, 0, 1000, 5000) }
    private fun row(rv: RecyclerView, i: Int, id: Int): View = lay(rv).findViewHolderForAdapterPosition(i)!!.itemView.findViewById<View>(id)!!
    /**
     * Waits for the first page, asks the load-more module for the next page, then waits for
     * exactly n items; more(a, 11) is a first page of 10 plus one more item.
     */
    private fun more(a: BaseQuickAdapter<*, *>, n: Int) {
        waitFor { a.data.size > 0 }
        a.loadMoreModule.loadMoreToLoading()
        waitFor { a.data.size == n }
    }
    /**
     * mListener is SwipeRefreshLayout's private listener; calling it runs the same refresh
     * callback a swipe would, with no touch events.
     */
    private fun refresh(s: SwipeRefreshLayout) = (SwipeRefreshLayout::class.java.getDeclaredField("mListener")
        .apply { isAccessible = true }.get(s) as SwipeRefreshLayout.OnRefreshListener).onRefresh()

    @Test
    fun mineShowsUserOrLoginAndOpensEachScreen() {
        val main = start(MainActivity::class.java)
        // Index 5 is the tab that shows MineFragment.
        main.binding.tabLayout.getTabAt(5)!!.select()
        val b = frag<MineFragment>(main).binding
        assertEquals("去登录", "${b.userNameText.text}")
        // Logged out, the name entry opens LoginActivity; once logged in, tapping it starts
        // nothing.
        b.userNameText.performClick()
        assertEquals(LoginActivity::class.java.name, next().component!!.className)
        login()
        waitFor { "${b.userNameText.text}" == "demo" }
        b.userNameText.performClick()
        assertNull(next())
        // Each entry must start exactly its own screen; next() pops every intent, so each check
        // sees only the launch just made.
        listOf(b.integralRankText to IntegralRankActivity::class, b.integralRecordText to IntegralRecordActivity::class,
            b.collectText to CollectActivity::class, b.settingText to SettingActivity::class)
            .forEach { (v, c) -> v.performClick(); assertEquals(c.java.name, next().component!!.className) }
    }

    @Test
    fun collectedArticlesPageMoveToTopOpenAndUncollect() {
        login()
        // Every home article is collected first, giving the collect list more than one page.
        call { getHomePageList(0) }.data.datas.forEach { call { collectArticle(it.id) } }
        val f = frag<CollectArticleFragment>(start(CollectActivity::class.java))
        val a = f.adapter
        val rv = f.binding.recyclerView
        more(a, 11)
        val id = a.data[2].id
        // Posting a collect event for an item already listed moves it to the top with a new
        // niceDate; the check runs without any wait, so this happens as soon as the value is set.
        App.getInstance().collectData.value = CollectData(id, true)
        assertEquals(listOf(id, "刚刚"), a.data[0].let { listOf(it.id, it.niceDate) })
        // Tapping the row passes the whole CollectArticle as the extra WebActivity reads first.
        row(rv, 0, R.id.layout).performClick()
        assertEquals(id, next().getParcelableExtra<CollectArticle>("extra_collect_article")!!.id)
        // The delete button removes the row and uncollects on the server, so the home list then
        // reports the article as not collected.
        row(rv, 0, R.id.btn_delete).performClick()
        waitFor { a.data.size == 10 && a.data.none { it.id == id } }
        assertFalse(call { getHomePageList(0) }.data.datas.first { it.id == id }.collect)
        // Ids are copied out before the events remove rows; uncollecting every remaining one
        // leaves the list empty and shows the empty view.
        a.data.map { it.id }.forEach { App.getInstance().collectData.value = CollectData(it, false) }
        assertTrue(a.hasEmptyView())
    }

    @Test
    fun collectedLinksOpenDeleteAndReloadOnCollectEvent() {
        login()
        val act = start(CollectActivity::class.java)
        // Tab 1 holds CollectUrlFragment; the logged-in user starts with two collected links.
        act.binding.tabLayout.getTabAt(1)!!.select()
        val rv = frag<CollectUrlFragment>(act).binding.recyclerView
        val a = rv.adapter as BaseQuickAdapter<*, *>
        waitFor { a.data.size == 2 }
        val (x, y) = a.data.map { it as CollectUrl }
        row(rv, 0, R.id.layout).performClick()
        assertEquals(x, next().getParcelableExtra<CollectUrl>("extra_collect_url"))
        row(rv, 0, R.id.btn_delete).performClick()
        waitFor { a.data == listOf(y) }
        assertEquals(listOf(y), call { getCollectUrlList() }.data)
        // A link is removed on the server behind the screen; an unrelated collect event (id 1,
        // collected) makes the list reload from the server and come back empty.
        call { unCollectUrl(y.id) }
        App.getInstance().collectData.value = CollectData(1, true)
        waitFor { a.data.isEmpty() }
    }

    @Test
    fun pointsRankPagesRefreshesAndShowsOwnPoints() {
        // Eight extra registered users make the rank list long enough for a second page.
        repeat(8) { call { register("u$it", "123456", "123456") } }
        login()
        val act = start(IntegralRankActivity::class.java)
        val rv = act.binding.includeList.recyclerView
        val a = rv.adapter as BaseQuickAdapter<*, *>
        more(a, 11)
        val me = call { getUserIntegral() }.data
        // The header line is built from the server's coinCount, and the user's own row with rank,
        // name and points is among the rendered texts.
        assertEquals("我的积分：${me.coinCount}", "${act.binding.pointsText.text}")
        assertTrue(texts(lay(rv)).containsAll(listOf(me.rank, "demo", "${me.coinCount}")))
        assertNotNull(act.binding.includeToolbar.toolbar.menu.findItem(R.id.rule))
        // A refresh drops back to the first page of 10.
        refresh(act.binding.includeList.swipeRefreshLayout)
        waitFor { a.data.size == 10 }
    }

    @Test
    fun pointsRecordPagesCoinChangesWithDates() {
        login()
        val rv = start(IntegralRecordActivity::class.java).binding.includeList.recyclerView
        // Waiting for 14 items means the record list spans two pages.
        more(rv.adapter as BaseQuickAdapter<*, *>, 14)
        val r = call { getIntegralRecordPageList(1) }.data.datas[0]
        // Each row shows the date as yyyy-MM-dd HH:mm:ss, the coin change with a leading plus, and
        // the description.
        val date = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(r.date)
        assertTrue(texts(lay(rv)).containsAll(listOf("+${r.coinCount}", date, r.desc)))
    }

    @Test
    fun sessionOutlivesRestartUntilLogoutAsksThenEndsIt() {
        login()
        // The session lives in the "cookie" MMKV store under "cookies"; rewriting only that saved
        // set after clearing memory is what a restart leaves, and the server still accepts it.
        val store = MMKV.mmkvWithID("cookie")
        val session = store.decodeStringSet("cookies", null)!!
        DataRepository.clearCookies() // a new process: nothing in memory, only what the last one saved
        store.encode("cookies", session)
        assertEquals(0, call { getUserIntegral() }.errorCode)
        val act = start(SettingActivity::class.java)
        // Each press opens the logout dialog anew, clicks one of its buttons, then idles the
        // looper so the click's work runs.
        fun press(w: WhichButton) {
            act.binding.logoutButton.performClick()
            (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(w).performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }
        press(WhichButton.NEGATIVE)
        // Cancelling keeps the user logged in, the screen open and the session valid.
        assertTrue(UserManager.isLogin() && !act.isFinishing)
        assertEquals(0, call { getUserIntegral() }.errorCode)
        press(WhichButton.POSITIVE)
        // Confirming finishes the screen, clears the saved and the published user, raises the
        // refresh event and deletes the saved cookies.
        waitFor { act.isFinishing }
        assertNull(UserManager.getUser() ?: App.getInstance().loginUserInfo.value)
        assertEquals(true, App.getInstance().refreshEvent.value)
        assertNull(store.decodeStringSet("cookies", null))
        store.encode("cookies", session)
        // Replaying the old cookies gets -1001, the same code a request gets before any login, so
        // the server ended the session too.
        assertEquals(-1001, call { getUserIntegral() }.errorCode)
    }
}
