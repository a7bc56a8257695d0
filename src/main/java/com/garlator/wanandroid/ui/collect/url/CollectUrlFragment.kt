/*
 * Shows CollectUrl items in a pull-to-refresh list fed by CollectUrlViewModel. Each refresh turns
 * the spinner on and starts a fetch. The urlList observer turns the spinner off and replaces the
 * adapter's data. Any change to the app-wide collect data starts a new fetch, and a row's delete
 * button removes that item on the server and then from the list.
 */
package com.garlator.wanandroid.ui.collect.url

import androidx.recyclerview.widget.LinearLayoutManager
import com.garlator.lib_base.ext.initColors
import com.garlator.wanandroid.R
import com.garlator.wanandroid.base.App
import com.garlator.wanandroid.base.BaseFragment
import com.garlator.wanandroid.data.bean.CollectUrl
import com.garlator.wanandroid.databinding.IncludeSwiperefreshRecyclerviewBinding

class CollectUrlFragment : BaseFragment<CollectUrlViewModel,
        IncludeSwiperefreshRecyclerviewBinding>(R.layout.include_swiperefresh_recyclerview) {

    companion object {
        const val defaultPosition: Int = 0
    }

    private val mAdapter by lazy { CollectUrlAdapter() }

    override fun observeData() {
        super.observeData()
        viewModel.urlList.observe(viewLifecycleOwner) { list ->
            binding.swipeRefreshLayout.isRefreshing = false
            // The cast is needed because setNewInstance takes a MutableList.
            mAdapter.setNewInstance(list as MutableList<CollectUrl>?)
        }

        // LiveData hands over any value it already holds when observing starts, so this can start
        // a fetch straight away.
        App.getInstance().collectData.observe(viewLifecycleOwner) { refreshData() }
    }

    override fun initView() {
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            mAdapter.apply {
                // setOnItemChildClickListener only fires for views registered here, so the delete
                // button must be added first.
                addChildClickViewIds(R.id.btn_delete)
                setOnItemChildClickListener { _, _, position ->
                    // The row is removed by its item, where it stands when the reply arrives.
                    val url = data[position]
                    viewModel.unCollectUrl(url.id) { mAdapter.remove(url) }
                }
            }
            adapter = mAdapter
        }

        binding.swipeRefreshLayout.apply {
            initColors()
            setOnRefreshListener { refreshData() }
        }
        // This is the first load; after it, data comes back through the urlList observer.
        refreshData()
    }

    private fun refreshData() {
        // The spinner is turned off only in the urlList observer.
        binding.swipeRefreshLayout.isRefreshing = true
        viewModel.fetchCollectUrlList()
    }
}
