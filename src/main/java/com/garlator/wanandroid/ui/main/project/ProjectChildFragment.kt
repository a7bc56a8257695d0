/*
 * Shows one project category's list, with the cid read from the arguments that newInstance sets. A
 * refresh asks for page 1 and load-more asks for curPage + 1. Each reply's curPage is saved before
 * showPage draws it. A failed load-more therefore leaves curPage as it was, and the retry asks for
 * the same page.
 */
package com.garlator.wanandroid.ui.main.project

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.garlator.lib_base.ext.initColors
import com.garlator.wanandroid.R
import com.garlator.wanandroid.base.BaseFragment
import com.garlator.wanandroid.databinding.IncludeSwiperefreshRecyclerviewBinding
import com.garlator.wanandroid.ui.main.home.showLoadError
import com.garlator.wanandroid.ui.main.home.showPage

/** The projects of one category (1-based pages), with pull-to-refresh and load-more. */
class ProjectChildFragment :
    BaseFragment<ProjectChildViewModel, IncludeSwiperefreshRecyclerviewBinding>(R.layout.include_swiperefresh_recyclerview) {
    private val articleAdapter by lazy { ImageArticleAdapter() }
    /**
     * Read lazily, once arguments exist; requireArguments fails on a fragment created without an
     * arguments bundle.
     */
    private val cid by lazy { requireArguments().getInt(KEY_CID) }

    /** curPage of the last page shown. */
    private var curPage = 1

    override fun observeData() {
        super.observeData()
        viewModel.articlePages.observe(viewLifecycleOwner) {
            curPage = it.curPage
            articleAdapter.showPage(it, binding.swipeRefreshLayout)
        }
    }

    override fun initView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = articleAdapter.apply {
            loadMoreModule.setOnLoadMoreListener {
                binding.swipeRefreshLayout.isEnabled = false
                // Example: after page 1 shows, curPage is 1 and load-more asks for page 2.
                viewModel.fetchProjectPageList(curPage + 1, cid)
            }
        }
        binding.swipeRefreshLayout.initColors()
        binding.swipeRefreshLayout.setOnRefreshListener { refreshList() }
    }

    override fun initData() = refreshList()

    /**
     * Ends the failed refresh or load-more; curPage is unchanged, so a retry repeats the same
     * page.
     */
    override fun onLoadError(msg: String) = articleAdapter.showLoadError(binding.swipeRefreshLayout)

    private fun refreshList() {
        binding.swipeRefreshLayout.isRefreshing = true
        // Load-more stays off until the refreshed page arrives and showPage turns it on.
        articleAdapter.loadMoreModule.isEnableLoadMore = false
        viewModel.fetchProjectPageList(1, cid)
    }

    companion object {
        private const val KEY_CID = "cid"

        /**
         * The cid travels in the arguments bundle, which the fragment keeps when the system
         * recreates it.
         */
        fun newInstance(cid: Int) = ProjectChildFragment().apply { arguments = Bundle().apply { putInt(KEY_CID, cid) } }
    }
}
