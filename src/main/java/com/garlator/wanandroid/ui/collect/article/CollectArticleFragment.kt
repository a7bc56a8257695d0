/*
 * Fragment listing the user's collected articles. Two CollectArticleObserver instances react to
 * the view model's page answers (kind 0) and to app-wide collectData changes (kind 1). Refresh
 * asks for page 0, and load-more asks for currentPage while swipe-refresh is turned off. The
 * delete button uncollects an article and, on success, publishes the change on App.collectData, so
 * this list and other screens update from that one event.
 */
package com.garlator.wanandroid.ui.collect.article

import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garlator.lib_base.ext.initColors
import com.garlator.wanandroid.R
import com.garlator.wanandroid.base.App
import com.garlator.wanandroid.base.BaseFragment
import com.garlator.wanandroid.data.bean.CollectArticle
import com.garlator.wanandroid.data.bean.CollectData
import com.garlator.wanandroid.databinding.IncludeSwiperefreshRecyclerviewBinding
import com.garlator.wanandroid.ui.main.home.showLoadError
import ui.callbacks.CollectArticleObserver

/** The collected articles, paged from 0; the like image uncollects and removes a row. */
class CollectArticleFragment : BaseFragment<CollectArticleViewModel, IncludeSwiperefreshRecyclerviewBinding>(
    R.layout.include_swiperefresh_recyclerview
) {
    /** The next page to ask for (the last answer's curPage). */
    @JvmField var currentPage = 0
    /**
     * Created at construction, so it outlives the fragment's view. The RecyclerView is pointed at
     * it again in each initView.
     */
    val adapter: BaseQuickAdapter<CollectArticle, BaseViewHolder> = CollectArticleAdapter()

    override fun observeData() {
        super.observeData()
        // Observers are tied to viewLifecycleOwner, so they are removed when the view is destroyed
        // and are not stacked up on the next view.
        viewModel.pageList.observe(viewLifecycleOwner, CollectArticleObserver(this, 0))
        App.getInstance().collectData.observe(viewLifecycleOwner, CollectArticleObserver(this, 1))
    }

    override fun initView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter.apply {
            loadMoreModule.setOnLoadMoreListener {
                // Swipe-refresh is turned off during load-more, so the two loads cannot overlap.
                binding.swipeRefreshLayout.isEnabled = false
                viewModel.fetchCollectArticlePageList(currentPage)
            }
            addChildClickViewIds(R.id.btn_delete)
            setOnItemChildClickListener { _, _, position ->
                val id = getItem(position).id
                viewModel.unCollectArticle(id) { App.getInstance().collectData.value = CollectData(id, false) }
            }
        }
        binding.swipeRefreshLayout.initColors()
        binding.swipeRefreshLayout.setOnRefreshListener { refreshData() }
    }

    /**
     * The first load goes through refreshData, with spinner shown and load-more off.
     */
    override fun initData() = refreshData()

    override fun onLoadError(msg: String) = adapter.showLoadError(binding.swipeRefreshLayout)

    private fun refreshData() {
        binding.swipeRefreshLayout.isRefreshing = true
        adapter.loadMoreModule.isEnableLoadMore = false
        // This list's pages start at 0, unlike the points record list, which starts at 1.
        viewModel.fetchCollectArticlePageList(0)
    }
}
