/*
 * Shows one official account's articles, with the account id read from the arguments that
 * newInstance sets. One WechatChildListener handles load-more, row child clicks and refresh.
 * loadPage is this class's one path to the view model for a page. page is public; refreshList
 * resets it to 0, onLoadError steps it back after a failed load-more, and nothing here increments
 * it.
 */
package com.garlator.wanandroid.ui.main.wechat

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.garlator.lib_base.ext.initColors
import com.garlator.wanandroid.R
import com.garlator.wanandroid.base.App
import com.garlator.wanandroid.base.BaseFragment
import com.garlator.wanandroid.databinding.IncludeSwiperefreshRecyclerviewBinding
import com.garlator.wanandroid.ui.main.home.ArticleAdapter
import com.garlator.wanandroid.ui.main.home.applyCollect
import com.garlator.wanandroid.ui.main.home.showLoadError
import com.garlator.wanandroid.ui.main.home.showPage

/**
 * The articles of one official account (0-based pages); load-more, row child clicks and refresh
 * go through WechatChildListener.
 */
class WechatChildFragment :
    BaseFragment<WechatChildViewModel, IncludeSwiperefreshRecyclerviewBinding>(R.layout.include_swiperefresh_recyclerview) {
    /** Last page requested. */
    @JvmField
    var page = 0
    val adapter by lazy { ArticleAdapter() }
    /**
     * Read lazily; requireArguments fails if the fragment has no arguments bundle.
     */
    private val accountId by lazy { requireArguments().getInt(KEY_ID) }

    override fun observeData() {
        super.observeData()
        // No page number is read from the reply; page alone tracks position.
        viewModel.articlePages.observe(viewLifecycleOwner) { adapter.showPage(it, binding.swipeRefreshLayout) }
        // Collect changes from any list, this one's included, flip the matching rows.
        App.getInstance().collectData.observe(viewLifecycleOwner) { adapter.applyCollect(it) }
        // An app-wide refresh, such as after logout, reloads from page 0.
        App.getInstance().refreshEvent.observe(viewLifecycleOwner) { refreshList() }
    }

    override fun initView() {
        // One object serves as load-more, child-click and refresh listener, and it receives the
        // fragment.
        val listener = WechatChildListener(this)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter.apply {
            loadMoreModule.setOnLoadMoreListener(listener)
            addChildClickViewIds(R.id.image_view_favorite, R.id.text_view_shared_user)
            setOnItemChildClickListener(listener)
        }
        binding.swipeRefreshLayout.initColors()
        binding.swipeRefreshLayout.setOnRefreshListener(listener)
    }

    override fun initData() = refreshList()

    /** A failed load-more gives its page back, so the retry asks for that page again. */
    override fun onLoadError(msg: String) {
        // Checked before showLoadError, while the load-more still counts as loading; after
        // loadMoreFail it no longer does. A failed refresh leaves page at 0.
        if (adapter.loadMoreModule.isLoading) page--
        adapter.showLoadError(binding.swipeRefreshLayout)
    }

    /**
     * The view model takes the account id first and the page second.
     */
    fun loadPage(page: Int) = viewModel.fetchWechatArticlePageList(accountId, page)

    fun refreshList() {
        page = 0
        binding.swipeRefreshLayout.isRefreshing = true
        adapter.loadMoreModule.isEnableLoadMore = false
        // Goes through loadPage like any other page request, with page 0.
        loadPage(0)
    }

    companion object {
        private const val KEY_ID = "id"

        /**
         * The id travels in the arguments bundle, which the fragment keeps when the system
         * recreates it.
         */
        fun newInstance(id: Int) = WechatChildFragment().apply { arguments = Bundle().apply { putInt(KEY_ID, id) } }
    }
}
