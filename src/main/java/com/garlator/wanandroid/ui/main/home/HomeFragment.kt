/*
 * Drives the home tab. It asks HomeViewModel for page 0 at start, on pull-to-refresh and on each
 * app-wide refresh event, and it asks for page curPage on load-more. Each reply is drawn through
 * the shared showPage extension. curPage changes only when a page arrives, so a failed load-more
 * leaves it as it was and the retry asks for the same page. A collect tap goes to the view model
 * with a CollectChangeAction. The app-wide event that action posts returns through the collectData
 * observer and updates the row.
 */
package com.garlator.wanandroid.ui.main.home

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.garlator.lib_base.ext.initColors
import com.garlator.lib_base.ext.loadWithDefaults
import com.garlator.wanandroid.R
import com.garlator.wanandroid.base.App
import com.garlator.wanandroid.base.BaseFragment
import com.garlator.wanandroid.data.bean.Banner
import com.garlator.wanandroid.databinding.FragmentHomeBinding
import com.garlator.wanandroid.databinding.HeaderBannerBinding
import com.garlator.wanandroid.ui.author.AuthorActivity
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.CircleIndicator
import ui.callbacks.AdapterItemClickListener

/**
 * The banner over the 0-based paged home article list, with pull-to-refresh, load-more and
 * collect/uncollect on each row.
 */
class HomeFragment : BaseFragment<HomeViewModel, FragmentHomeBinding>(R.layout.fragment_home) {
    private val articleAdapter by lazy { ArticleAdapter() }
    /**
     * Set in initView; the banner observer and setHeaderView both use it.
     */
    private lateinit var bannerBinding: HeaderBannerBinding

    /** curPage of the last page shown; being 0-based, it is also the next page to ask for. */
    private var curPage = 0

    override fun observeData() {
        super.observeData()
        // The banner list is fetched only by HomeViewModel.initData; refreshList asks for articles
        // alone, so pull-to-refresh does not reload the banner.
        viewModel.bannerList.observe(viewLifecycleOwner) { bannerBinding.banner.setDatas(it) }
        viewModel.articlePages.observe(viewLifecycleOwner) {
            // Example: a refresh asks for page 0, the reply has curPage 1 and replaces the list;
            // load-more then asks for page 1, gets curPage 2 and appends.
            curPage = it.curPage
            articleAdapter.showPage(it, binding.swipeRefreshLayout)
        }
        // Collect changes from any list, including this one's own taps, flip the matching rows
        // here.
        App.getInstance().collectData.observe(viewLifecycleOwner) { articleAdapter.applyCollect(it) }
        // SettingViewModel.logout sets this event after a logout, which reloads the list from page
        // 0.
        App.getInstance().refreshEvent.observe(viewLifecycleOwner) { refreshList() }
    }

    override fun initView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // Inflated against the recycler view for its layout params but not attached; the adapter
        // adds it below as its header.
        bannerBinding = DataBindingUtil.inflate(layoutInflater, R.layout.header_banner, binding.recyclerView, false)
        // The banner adapter starts empty and is filled by setDatas in the bannerList observer.
        bannerBinding.banner.setAdapter(object : BannerImageAdapter<Banner>(emptyList()) {
            override fun onBindView(holder: BannerImageHolder, data: Banner, position: Int, size: Int) {
                holder.imageView.loadWithDefaults(data.imagePath)
                holder.imageView.setOnClickListener(AdapterItemClickListener(holder.imageView, data, 4))
            }
        }).addBannerLifecycleObserver(viewLifecycleOwner).setIndicator(CircleIndicator(requireContext()))
        binding.recyclerView.adapter = articleAdapter.apply {
            // The header takes adapter position 0, which is why applyCollect adds
            // headerLayoutCount to a data index.
            setHeaderView(bannerBinding.root)
            loadMoreModule.setOnLoadMoreListener {
                // Pull-to-refresh is off while a load-more runs, so a refresh cannot start on top
                // of it; showPage or showLoadError turns it back on.
                binding.swipeRefreshLayout.isEnabled = false
                viewModel.fetchHomePageList(curPage)
            }
            // Only these two views of a row fire the child-click listener below; the row's own
            // click is set in ArticleAdapter.convert.
            addChildClickViewIds(R.id.image_view_favorite, R.id.text_view_shared_user)
            setOnItemChildClickListener { _, view, position ->
                val article = getItem(position)
                // The shared-user name opens that user's author page; the favorite image toggles
                // collect according to the row's current flag.
                if (view.id == R.id.text_view_shared_user) {
                    AuthorActivity.start(requireContext(), article.userId)
                } else if (article.collect) {
                    // The row's flag is not changed here; it flips when the action's event reaches
                    // applyCollect.
                    viewModel.unCollectArticle(article.id, CollectChangeAction(article.id, false))
                } else {
                    viewModel.collectArticle(article.id, CollectChangeAction(article.id, true))
                }
            }
        }
        binding.swipeRefreshLayout.initColors()
        binding.swipeRefreshLayout.setOnRefreshListener { refreshList() }
    }

    override fun initData() = refreshList()

    /**
     * Ends whichever refresh or load-more failed so it can be retried; curPage is untouched, so
     * load-more asks for the same page again.
     */
    override fun onLoadError(msg: String) = articleAdapter.showLoadError(binding.swipeRefreshLayout)

    private fun refreshList() {
        binding.swipeRefreshLayout.isRefreshing = true
        // Load-more stays off during a refresh so it cannot ask for the next page of the old list;
        // showPage turns it back on.
        articleAdapter.loadMoreModule.isEnableLoadMore = false
        viewModel.fetchHomePageList(0)
    }
}
