/*
 * Shows the knowledge tree from SystemViewModel in a single list without paging. Pull-to-refresh
 * asks the view model again. Every reply replaces the whole list and stops the spinner.
 */
package com.garlator.wanandroid.ui.main.system

import androidx.recyclerview.widget.LinearLayoutManager
import com.garlator.lib_base.ext.initColors
import com.garlator.wanandroid.R
import com.garlator.wanandroid.base.BaseFragment
import com.garlator.wanandroid.databinding.IncludeSwiperefreshRecyclerviewBinding

/** The knowledge tree, reloaded by pull-to-refresh. */
class SystemFragment :
    BaseFragment<SystemViewModel, IncludeSwiperefreshRecyclerviewBinding>(R.layout.include_swiperefresh_recyclerview) {
    private val systemAdapter by lazy { SystemAdapter() }

    override fun observeData() {
        super.observeData()
        viewModel.treeList.observe(viewLifecycleOwner) {
            // Stops the spinner whether it came from initView or from the user's pull.
            binding.swipeRefreshLayout.isRefreshing = false
            systemAdapter.setList(it)
        }
    }

    override fun initView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = systemAdapter
        binding.swipeRefreshLayout.run {
            initColors()
            // A refresh refetches the whole tree; there is no load-more.
            setOnRefreshListener { viewModel.fetchTreeList() }
            // The view model loads the tree as soon as the view is up.
            isRefreshing = true
        }
    }

    override fun onLoadError(msg: String) {
        // A failed load only stops the spinner; the old list stays.
        binding.swipeRefreshLayout.isRefreshing = false
    }
}
