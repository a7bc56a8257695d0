/*
 * Screen listing the articles shared by one author, whose id comes from the launching intent.
 * Swipe-refresh reloads page 1. Load-more asks for the page after the last one the server
 * reported, and each answer from the view model's shareArticles updates that page and the adapter.
 * Tapping a row's icon flips the article's collected state through the view model. The change is
 * then published on App.collectData so other screens can follow it.
 */
package com.garlator.wanandroid.ui.author

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.garlator.lib_base.ext.initColors
import com.garlator.wanandroid.R
import com.garlator.wanandroid.base.App
import com.garlator.wanandroid.base.BaseActivity
import com.garlator.wanandroid.data.bean.CollectData
import com.garlator.wanandroid.databinding.ActivityAuthorBinding
import com.garlator.wanandroid.ui.main.home.showLoadError
import com.garlator.wanandroid.ui.main.home.showPage
import com.garlator.wanandroid.ui.share.list.MyArticleAdapter

/** A sharer's points and rank over the pages of the articles the sharer shared. */
class AuthorActivity : BaseActivity<AuthorViewModel, ActivityAuthorBinding>(R.layout.activity_author) {
    /**
     * Read from the intent extra in initView, and 0 when the extra is missing.
     */
    private var authorId = 0
    /**
     * The last page the server reported, taken from curPage. Load-more requests page + 1.
     */
    private var page = 1
    private val articleAdapter by lazy { MyArticleAdapter() }

    companion object {
        @JvmStatic
        fun start(context: Context, userId: Int) {
            // The extra key must match the key that initView reads.
            context.startActivity(Intent(context, AuthorActivity::class.java).putExtra("authorId", userId))
        }
    }

    override fun initObserver() {
        super.initObserver()
        viewModel.shareArticles.observe(this) {
            // The page comes from the response rather than being counted locally, so a refresh
            // that returns page 1 resets the load-more position.
            page = it.curPage
            articleAdapter.showPage(it, binding.includeList.swipeRefreshLayout)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        authorId = intent.getIntExtra("authorId", 0)
        binding.titleLayout.binding.tvTitleText.text = "分享人"
        binding.includeList.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.includeList.recyclerView.adapter = articleAdapter.apply {
            loadMoreModule.setOnLoadMoreListener { fetchPage(page + 1) }
            // Only clicks on the icon child reach the child-click listener below.
            addChildClickViewIds(R.id.icon)
            setOnItemChildClickListener { _, _, position -> toggleCollect(position) }
        }
        binding.includeList.swipeRefreshLayout.initColors()
        binding.includeList.swipeRefreshLayout.setOnRefreshListener { refresh() }
        refresh()
    }

    private fun refresh() {
        // Shows the spinner and turns load-more off, so a scroll cannot request a next page while
        // the first page reloads.
        binding.includeList.swipeRefreshLayout.isRefreshing = true
        articleAdapter.loadMoreModule.isEnableLoadMore = false
        fetchPage(1)
    }

    /**
     * The trailing lambda is the failure path: it shows the load error on the list and returns
     * false to the view model.
     */
    private fun fetchPage(pageNo: Int) = viewModel.fetchShareArticlePageList(authorId, pageNo) {
        articleAdapter.showLoadError(binding.includeList.swipeRefreshLayout)
        false
    }

    private fun toggleCollect(position: Int) {
        // The new state is the opposite of the row's current flag. The row and the app-wide
        // collectData change only when the view model invokes done.
        val article = articleAdapter.getItem(position)
        val collect = !article.collect
        val done = {
            article.collect = collect
            articleAdapter.notifyItemChanged(position)
            App.getInstance().collectData.value = CollectData(article.id, collect)
        }
        // Chooses collect or uncollect by the target state, sharing one completion block.
        if (collect) viewModel.collectArticle(article.id, done) else viewModel.unCollectArticle(article.id, done)
    }
}
