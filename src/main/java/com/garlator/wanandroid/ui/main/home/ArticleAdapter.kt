package com.garlator.wanandroid.ui.main.home

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.garlator.lib_base.data.bean.PageResponse
import com.garlator.wanandroid.R
import com.garlator.wanandroid.base.App
import com.garlator.wanandroid.data.bean.Article
import com.garlator.wanandroid.data.bean.CollectData
import com.garlator.wanandroid.databinding.ListItemArticleBinding
import ui.callbacks.AdapterItemClickListener

class ArticleAdapter :
    BaseQuickAdapter<Article, BaseDataBindingHolder<ListItemArticleBinding>>(R.layout.list_item_article),
    LoadMoreModule {

    override fun convert(holder: BaseDataBindingHolder<ListItemArticleBinding>, item: Article) {
        // Set on each bind, so it also replaces a child-click listener a screen registers on root_view.
        holder.itemView.setOnClickListener(AdapterItemClickListener(this, item, 3))
        holder.dataBinding?.run {
            setArticle(item)
            executePendingBindings()
        }
    }
}

/**
 * Shows one page of a paged list: curPage 1 replaces the list, later pages are appended; load-more
 * ends when the page is the last one, and pull-to-refresh is enabled and stopped.
 */
fun <T> BaseQuickAdapter<T, *>.showPage(page: PageResponse<T>, swipeRefreshLayout: SwipeRefreshLayout) {
    if (page.curPage == 1) setList(page.datas) else addData(page.datas)
    loadMoreModule.isEnableLoadMore = true
    if (page.over) loadMoreModule.loadMoreEnd() else loadMoreModule.loadMoreComplete()
    swipeRefreshLayout.isEnabled = true
    swipeRefreshLayout.isRefreshing = false
}

/** Ends a failed refresh or load-more, so either can be tried again. */
fun BaseQuickAdapter<*, *>.showLoadError(swipeRefreshLayout: SwipeRefreshLayout) {
    if (loadMoreModule.isLoading) loadMoreModule.loadMoreFail()
    swipeRefreshLayout.isEnabled = true
    swipeRefreshLayout.isRefreshing = false
}

/** Applies an app-wide collect change to the rows showing that article. */
fun BaseQuickAdapter<Article, *>.applyCollect(change: CollectData) = data.forEachIndexed { index, article ->
    if (article.id == change.id && article.collect != change.collect) {
        article.collect = change.collect
        notifyItemChanged(headerLayoutCount + index)
    }
}

/**
 * A collect or uncollect that succeeded on an article row: the app-wide event updates every list
 * showing the article, this one included (applyCollect). The id is the tapped article's, so a list
 * refreshed before the reply still gets the right change.
 */
class CollectChangeAction(private val id: Int, private val collect: Boolean) : () -> Unit {
    override fun invoke() {
        App.getInstance().collectData.value = CollectData(id, collect)
    }
}
