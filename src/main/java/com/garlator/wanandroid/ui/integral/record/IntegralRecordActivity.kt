/*
 * Screen of the user's points records, with a back-arrow toolbar. Refresh asks the view model for
 * page 1. Load-more asks for one past the last page the server reported. Each recordList answer
 * updates that page and feeds the adapter through showPage.
 */
package com.garlator.wanandroid.ui.integral.record

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.garlator.lib_base.ext.initColors
import com.garlator.lib_base.ext.setBackNavigation
import com.garlator.wanandroid.R
import com.garlator.wanandroid.base.BaseActivity
import com.garlator.wanandroid.databinding.ActivityIntegralRecordBinding
import com.garlator.wanandroid.ui.main.home.showPage

/** The user's points history, paged from 1. */
class IntegralRecordActivity :
    BaseActivity<IntegralRecordViewModel, ActivityIntegralRecordBinding>(R.layout.activity_integral_record) {
    /**
     * Updated from each response's curPage, not incremented locally.
     */
    private var pageNo = 1
    private val recordAdapter by lazy { IntegralRecordAdapter() }

    override fun initObserver() {
        super.initObserver()
        viewModel.recordList.observe(this) {
            pageNo = it.curPage
            recordAdapter.showPage(it, binding.includeList.swipeRefreshLayout)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.includeToolbar.toolbar.run {
            title = "积分记录"
            // The back arrow runs the same path as the system back key.
            setBackNavigation { onBackPressed() }
        }
        binding.includeList.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.includeList.recyclerView.adapter = recordAdapter.apply {
            // Asks for the page after the last reported one. For example, after curPage 3 it
            // requests page 4.
            loadMoreModule.setOnLoadMoreListener { viewModel.fetchIntegralRecordList(pageNo + 1) }
        }
        binding.includeList.swipeRefreshLayout.initColors()
        binding.includeList.swipeRefreshLayout.setOnRefreshListener { refreshRecordList() }
        refreshRecordList()
    }

    private fun refreshRecordList() {
        binding.includeList.swipeRefreshLayout.isRefreshing = true
        // Load-more is off during a refresh, so a scroll cannot request page pageNo + 1 against a
        // list that is being replaced.
        recordAdapter.loadMoreModule.isEnableLoadMore = false
        viewModel.fetchIntegralRecordList(1)
    }
}
