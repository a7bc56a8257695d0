/*
 * Shows the paged points ranking. A refresh or first open requests page 1, and scrolling to the
 * end requests the page after pageNo. Each rankList response updates pageNo, replaces or extends
 * the list, and settles the load-more state.
 */
package com.garlator.wanandroid.ui.integral.rank

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.garlator.lib_base.ext.setBackNavigation
import com.garlator.lib_base.ext.initColors
import com.garlator.wanandroid.R
import com.garlator.wanandroid.base.BaseActivity
import com.garlator.wanandroid.databinding.ActivityIntegralRankBinding

class IntegralRankActivity :
    BaseActivity<IntegralRankViewModel, ActivityIntegralRankBinding>(R.layout.activity_integral_rank) {
    companion object {
        const val INITIAL_PAGE_NO = 0
    }

    /**
     * Starts at 0 so a load-more before any response asks for page 1; after that it holds the last
     * curPage received.
     */
    var pageNo = INITIAL_PAGE_NO
    private val mAdapter by lazy { IntegralAdapter() }

    override fun initObserver() {
        super.initObserver()
        viewModel.run {
            rankList.observe(this@IntegralRankActivity) { pageResponse ->
                binding.includeList.swipeRefreshLayout.isRefreshing = false
                pageNo = pageResponse.curPage
                mAdapter.loadMoreModule.run {
                    isEnableLoadMore = true
                    // Page 1 is a refresh result, so it replaces the rows; for example, curPage 3
                    // appends to the rows of pages 1 and 2.
                    if (pageNo == 1) mAdapter.setList(pageResponse.datas) else mAdapter.addData(pageResponse.datas)
                    // over marks the last page, so loadMoreEnd stops further next-page requests.
                    if (pageResponse.over) loadMoreEnd() else loadMoreComplete()
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.run {
            includeToolbar.toolbar.run {
                title = "积分排行"
                setBackNavigation { onBackPressed() }
                inflateMenu(R.menu.integral_rank_memu)
                setOnMenuItemClickListener { true }
            }
            includeList.run {
                recyclerView.run {
                    layoutManager = LinearLayoutManager(context)
                    adapter = mAdapter.apply {
                        loadMoreModule.setOnLoadMoreListener { viewModel.fetchIntegralRankList(pageNo + 1) }
                    }
                }
                swipeRefreshLayout.run {
                    initColors()
                    setOnRefreshListener { refreshRankList() }
                }
            }
        }
        refreshRankList()
    }

    fun refreshRankList() {
        binding.includeList.run {
            swipeRefreshLayout.isRefreshing = true
            // Turned off so no next-page request goes out while page 1 reloads; the rankList
            // observer turns it back on.
            mAdapter.loadMoreModule.isEnableLoadMore = false
        }
        viewModel.fetchIntegralRankList()
    }
}
