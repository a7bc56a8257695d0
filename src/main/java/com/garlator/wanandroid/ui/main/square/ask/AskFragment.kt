/*
 * Shows a paged, pull-to-refresh list of Q&A articles and lets the user favorite or unfavorite
 * each one. initData calls refreshData, which asks AskViewModel for page 1, and the askPageList
 * observer either replaces the list or appends to it, depending on the returned page number.
 * Scrolling to the end requests the next page, tracked by currentPage, and a failed load-more
 * takes that number back. A successful favorite change updates the row and is published through
 * App's collectData, which this fragment also observes to keep matching rows in sync.
 */
package com.garlator.wanandroid.ui.main.square.ask

import android.annotation.SuppressLint
import androidx.recyclerview.widget.LinearLayoutManager
import com.garlator.lib_base.data.bean.PageResponse
import com.garlator.lib_base.ext.dismissLoading
import com.garlator.lib_base.ext.initColors
import com.garlator.wanandroid.R
import com.garlator.wanandroid.base.App
import com.garlator.wanandroid.base.BaseFragment
import com.garlator.wanandroid.data.bean.Article
import com.garlator.wanandroid.data.bean.CollectData
import com.garlator.wanandroid.databinding.IncludeSwiperefreshRecyclerviewBinding
import com.garlator.wanandroid.ui.main.home.ArticleAdapter
import com.garlator.wanandroid.ui.main.home.showLoadError

class AskFragment : BaseFragment<AskViewModel, IncludeSwiperefreshRecyclerviewBinding>(R.layout.include_swiperefresh_recyclerview) {

    /**
     * One lazily created adapter serves the RecyclerView setup, the data observers and
     * onLoadError, so all of them act on the same list.
     */
    private val articleAdapter: ArticleAdapter by lazy { ArticleAdapter() }
    /**
     * Last page requested. Refresh resets it to 1, and load-more increments it before each
     * request; a failed load-more takes it back.
     */
    private var currentPage: Int = 0

    @SuppressLint("NotifyDataSetChanged")
    override fun observeData() {
        super.observeData()
        // 观察问答列表数据
        viewModel.askPageList.observe(viewLifecycleOwner) { pageResponse: PageResponse<Article> ->
            binding.swipeRefreshLayout.isRefreshing = false
            // Swiping was turned off when load-more began, so it is turned back on once any page
            // arrives.
            binding.swipeRefreshLayout.isEnabled = true
            // 处理页面数据
            if (pageResponse.curPage == 1) {
                currentPage = 1
                articleAdapter.setList(pageResponse.datas) // 刷新数据
                articleAdapter.loadMoreModule.isEnableLoadMore = true
                if (!pageResponse.over) {
                    articleAdapter.loadMoreModule.loadMoreComplete()
                } else {
                    articleAdapter.loadMoreModule.loadMoreEnd()
                }
            } else {
                // Later pages are appended. If the page came back with over=true, loadMoreEnd
                // stops any further load-more requests.
                articleAdapter.addData(pageResponse.datas) // 加载更多
                if (!pageResponse.over) {
                    articleAdapter.loadMoreModule.loadMoreComplete()
                } else {
                    articleAdapter.loadMoreModule.loadMoreEnd()
                }
            }
        }

        // 收藏 未收藏 事件
        App.getInstance().collectData.observe(viewLifecycleOwner) {
            // Events with id 0 and events that arrive while the list is empty are ignored. Rows
            // are matched by article id, because the event may have come from another screen.
            if (articleAdapter.data.isNotEmpty() && it.id != 0) {
                val index = articleAdapter.data.indexOfFirst { article -> article.id == it.id }
                if (index != -1) {
                    articleAdapter.data[index].collect = it.collect
                    // The header count is added because notifyItemChanged takes adapter positions,
                    // and those include headers.
                    articleAdapter.notifyItemChanged(articleAdapter.headerLayoutCount + index)

                }
            }
        }

        // 重新刷新数据 事件
        App.getInstance().refreshEvent.observe(viewLifecycleOwner) {
            refreshData()
        }
    }

    override fun initView() {
        binding.apply {
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
            recyclerView.adapter = articleAdapter.apply {
                // 上拉加载更多
                loadMoreModule.setOnLoadMoreListener {
                    // 监听上拉事件
                    binding.swipeRefreshLayout.isEnabled = false
                    // The page number is incremented before the request. For example, with
                    // currentPage at 1 the request is for page 2, and onLoadError takes it back to
                    // 1 if that request fails.
                    viewModel.fetchAskPageList(++currentPage)
                }
                // 增加一个监听器，监听子 item 的收藏按钮，根据状态记录来判断是调用收藏还是取消收藏
                addChildClickViewIds(R.id.image_view_favorite, R.id.root_view)
                setOnItemChildClickListener { adapter, view, position ->
                    when (view.id) {
                        R.id.image_view_favorite -> {
                            // 点击收藏按钮
                            if ((adapter.data[position] as Article).collect) {
                                viewModel.unCollectArticle(
                                    (adapter.data[position] as Article).id
                                ) {
                                    articleAdapter.getItem(position).collect = false
                                    articleAdapter.notifyItemChanged(position)
                                    App.getInstance().collectData.value =
                                        CollectData(articleAdapter.getItem(position).id, collect = false)
                                }
                            } else {
                                viewModel.collectArticle(
                                    (adapter.data[position] as Article).id
                                ) {
                                    articleAdapter.getItem(position).collect = true
                                    articleAdapter.notifyItemChanged(position)
                                    App.getInstance().collectData.value =
                                        CollectData(articleAdapter.getItem(position).id, collect = true)
                                }
                            }
                        }
                    }
                }
            }

            // 设置下拉刷新
            swipeRefreshLayout.initColors()
            swipeRefreshLayout.setOnRefreshListener {
                // 监听下拉刷新
                currentPage = 1
                articleAdapter.loadMoreModule.isEnableLoadMore = false
                viewModel.fetchAskPageList(1)

            }
        }
    }

    override fun initData() {
        // 一进来刷新
        refreshData()
    }

    /**
     * On a failed request, the loading dialog and the refresh spinner are cleared and load-more can be retried
     * for the same page.
     */
    override fun onLoadError(msg: String) {
        dismissLoading()
        // isLoading is true only while a load-more is pending, so a failed refresh leaves
        // currentPage unchanged.
        if (articleAdapter.loadMoreModule.isLoading) currentPage--
        articleAdapter.showLoadError(binding.swipeRefreshLayout)
    }

    /**
     * 刷新数据
     */
    fun refreshData() {
        // 一进入刷新
        binding.swipeRefreshLayout.isRefreshing = true
        articleAdapter.loadMoreModule.isEnableLoadMore = false
        viewModel.fetchAskPageList(1)
    }
}
