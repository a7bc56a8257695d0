/*
 * Shows paged search results for the key from the intent, with pull-to-refresh and load-more. Each
 * searchResult emission stops the spinner, replaces the list on page 1 or appends otherwise,
 * stores the next page index, and ends or completes load-more. Collect changes posted to App's
 * collectData are applied to every loaded article with that id.
 */
package com.garlator.wanandroid.ui.search.result

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.garlator.lib_base.ext.initColors
import com.garlator.wanandroid.R
import com.garlator.wanandroid.base.App
import com.garlator.wanandroid.base.BaseActivity
import com.garlator.wanandroid.databinding.ActivitySearchResultBinding
import com.garlator.wanandroid.ui.main.home.ArticleAdapter

class SearchResultActivity: BaseActivity<SearchResultViewModel,ActivitySearchResultBinding>(R.layout.activity_search_result) {
    /**
     * Filled from the search_key extra in initView, and empty when the extra is absent; sent with
     * every page request.
     */
    @JvmField var searchKey: String = ""
    @JvmField var page = 0
    val mAdapter by lazy { ArticleAdapter() }

    @SuppressLint("NotifyDataSetChanged")
    override fun initObserver() {
        super.initObserver()
        viewModel.searchResult.observe(this) {
            binding.swipeRefreshRecycler.swipeRefreshLayout.isRefreshing = false
            // Turned back on here because fetchSearchResult disables it while a reload is in
            // progress.
            mAdapter.loadMoreModule.isEnableLoadMore = true
            // curPage counts from 1, so it is also the index of the next page to request
            page = it.curPage
            // A refresh asks for page 0 and gets back curPage 1, so the list is replaced instead
            // of extended.
            if (it.curPage == 1) mAdapter.setList(it.datas) else mAdapter.addData(it.datas)
            if (it.over) mAdapter.loadMoreModule.loadMoreEnd() else mAdapter.loadMoreModule.loadMoreComplete()
        }
        App.getInstance().collectData.observe(this) { collectData ->
            mAdapter.data.forEach { article ->
                if (article.id == collectData.id) article.collect = collectData.collect
            }
            // The whole list is redrawn because any number of rows may carry the changed id.
            mAdapter.notifyDataSetChanged()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        searchKey = intent.getStringExtra("search_key") ?: ""
        binding.run {
            titleLayout.binding.tvTitleText.text = searchKey
            swipeRefreshRecycler.run {
                recyclerView.run {
                    layoutManager = LinearLayoutManager(context)
                    mAdapter.apply {
                        loadMoreModule.setOnLoadMoreListener {
                            // Uses the index stored by the observer, so each load-more asks for
                            // the page after the last one shown.
                            viewModel.fetchSearchResultPageList(page, searchKey)
                        }
                        addChildClickViewIds(R.id.image_view_favorite, R.id.text_view_shared_user)
                        setOnItemChildClickListener(SearchResultListener(this@SearchResultActivity))
                    }.also {
                        this.adapter = it
                    }
                }
                swipeRefreshLayout.run {
                    initColors()
                    setOnRefreshListener { fetchSearchResult() }
                }
            }
        }
        fetchSearchResult()
    }

    fun fetchSearchResult(){
        binding.swipeRefreshRecycler.swipeRefreshLayout.isRefreshing = true
        // Paused so a scroll cannot request a later page while page 0 is being reloaded.
        mAdapter.loadMoreModule.isEnableLoadMore = false
        viewModel.fetchSearchResultPageList(0, searchKey)
    }

    companion object{
        const val DEFAULT_INT=0
    }
}
