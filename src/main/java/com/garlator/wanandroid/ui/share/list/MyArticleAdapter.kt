/*
 * Binds shared articles to the share row layout and is paged through LoadMoreModule. Each bind
 * sets the icon from the article's collect flag, the data-bound fields from the article, and the
 * click on the layout view.
 */
package com.garlator.wanandroid.ui.share.list

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.garlator.wanandroid.R
import com.garlator.wanandroid.data.bean.Article
import com.garlator.wanandroid.databinding.ListItemShareArticleBinding
import ui.callbacks.AdapterItemClickListener

/** Shared-article rows; the like image (id icon) shows the collect flag. */
class MyArticleAdapter :
    BaseQuickAdapter<Article, BaseDataBindingHolder<ListItemShareArticleBinding>>(R.layout.list_item_share_article),
    LoadMoreModule {

    override fun convert(holder: BaseDataBindingHolder<ListItemShareArticleBinding>, item: Article) {
        // Both branches set an image, so a recycled row never keeps the previous article's icon.
        holder.setImageResource(R.id.icon, if (item.collect) R.drawable.ic_collected else R.drawable.ic_uncollected)
        holder.dataBinding?.run {
            setArticle(item)
            executePendingBindings()
            // The listener goes on the binding's layout view, not on the whole item view, and is
            // reset on each bind with the current item.
            layout.setOnClickListener(AdapterItemClickListener(this@MyArticleAdapter, item, 7))
        }
    }
}
