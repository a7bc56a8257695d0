/*
 * Checks the home, system and project tabs against data fetched first through DataRepository from
 * StubServer, reusing main(), at(), row(), tap(), heart(), web() and pages() from ListsTest.kt.
 * Each test then waits until the screen shows the same data and opens the pages its rows and
 * banners link to.
 */
package com.garlator.wanandroid.ui.main

import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import com.bumptech.glide.request.SingleRequest
import com.garlator.wanandroid.AppTest
import com.garlator.wanandroid.R
import com.garlator.wanandroid.data.DataRepository
import com.garlator.wanandroid.data.bean.Banner
import com.garlator.wanandroid.ui.author.AuthorActivity
import com.garlator.wanandroid.ui.main.home.ArticleAdapter
import com.garlator.wanandroid.ui.main.home.HomeFragment
import com.garlator.wanandroid.ui.main.project.ImageArticleAdapter
import com.garlator.wanandroid.ui.main.project.ProjectChildFragment
import com.garlator.wanandroid.ui.main.project.ProjectFragment
import com.garlator.wanandroid.ui.main.system.SystemAdapter
import com.garlator.wanandroid.ui.main.system.SystemFragment
import com.garlator.wanandroid.texts
import com.garlator.wanandroid.waitFor
import com.youth.banner.holder.BannerImageHolder
import kotlinx.coroutines.runBlocking
import org.junit.Assert.*
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import com.bumptech.glide.R as GlideR
import com.youth.banner.Banner as BannerView
import com.youth.banner.R as BannerR

class TabsTest : AppTest() {
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun homeBannersOverPagedCollectableList() {
        login()
        val banners = runBlocking { DataRepository.getBannerList() }.data
        val m = main(0)
        val h = m.supportFragmentManager.at<HomeFragment>(0)
        val a = h.binding.recyclerView.adapter as ArticleAdapter
        val b = a.headerLayout!!.findViewById<BannerView<*, *>>(R.id.banner)!!
        // A non-null viewHolder means the banner has bound a page, whose holder is inspected
        // below.
        waitFor { b.realCount == banners.size && b.adapter.viewHolder != null }
        assertEquals(banners, banners.indices.map { b.adapter.getData(it) })
        val holder = b.adapter.viewHolder as BannerImageHolder
        waitFor { (holder.imageView.drawable as? BitmapDrawable)?.bitmap != null }
        holder.imageView.performClick()
        // The banner stores its item in a tag under banner_data_key; its url is what the click
        // must open.
        web(m, (holder.itemView.getTag(BannerR.id.banner_data_key) as Banner).url)
        // Home has 25 seeded articles with pages counted from 0, so sizes run 10, 20 and 25, the
        // third page being the last.
        pages(a, h.binding.swipeRefreshLayout, 10, 20, 25)
        login() // the stand-in that pages() restarted holds no session
        // Art starts with userId -1 and seed() shares every third home article from index 2, so
        // this finds row 2.
        val shared = a.data.indexOfFirst { it.userId > 0 }
        tap(a, shared, R.id.text_view_shared_user)
        val author = Robolectric.buildActivity(AuthorActivity::class.java, shadowOf(m).nextStartedActivity).setup().get()
        waitFor { author.binding.nicknameText.text == a.data[shared].shareUser }
        // Row 0 is not among demo's seeded collects, so the heart appears only once this tap
        // succeeds on the new server.
        tap(a, 0, FAV)
        waitFor { heart(a, 0) }
        assertTrue(a.data[0].id in collected())
    }

    @Test
    fun systemNodesWithTheirChildren() {
        val tree = runBlocking { DataRepository.getTreeList() }.data
        val a = main(3).supportFragmentManager.at<SystemFragment>(3).binding.recyclerView.adapter as SystemAdapter
        waitFor { a.data.size == tree.size }
        // Each node row must list the node's name followed by its children's names, three children
        // per node in the seeded tree.
        tree.forEachIndexed { i, node -> waitFor { texts(row(a, i)) == listOf(node.name) + node.children.map { it.name } } }
    }

    @Test
    fun projectTabPerCategoryPagedRowsOpenWeb() {
        val cats = runBlocking { DataRepository.getProjectTitleList() }.data
        // Project pages count from 1 on the server, so page 1 of size 10 is what a category shows
        // first.
        fun page(i: Int) = runBlocking { DataRepository.getProjectPageList(1, 10, cats[i].id) }.data.datas
        val m = main(4)
        val p = m.supportFragmentManager.at<ProjectFragment>(4)
        waitFor { p.binding.tabLayout.tabCount == cats.size }
        assertEquals(cats.map { it.name }, cats.indices.map { p.binding.tabLayout.getTabAt(it)!!.text })
        // The first category has 12 projects, so paging ends at 12 on the second page.
        val a = p.childFragmentManager.at<ProjectChildFragment>(0).run {
            (binding.recyclerView.adapter as ImageArticleAdapter).also { pages(it, binding.swipeRefreshLayout, 10, 12) }
        }
        val first = page(0)[0]
        val r = row(a, 0)
        assertTrue(texts(r).containsAll(listOf(first.title, first.desc, first.author, first.niceDate)))
        // Glide keeps the view's request in this tag; its private model field is the address being
        // loaded, which must be the project's envelopePic.
        val cover = r.findViewById<ImageView>(R.id.envelope_image)!!.getTag(GlideR.id.glide_custom_view_target_tag)
        assertEquals(first.envelopePic, cover.field<Any>(SingleRequest::class.java, "model"))
        r.performClick()
        web(m, first.link)
        p.binding.tabLayout.getTabAt(1)!!.select()
        val second = page(1)
        val b = p.childFragmentManager.at<ProjectChildFragment>(1).binding.recyclerView.adapter as ImageArticleAdapter
        // The second category has only 7 projects, so one page holds them all and must equal
        // page(1) as a whole.
        waitFor { b.data == second }
    }
}
