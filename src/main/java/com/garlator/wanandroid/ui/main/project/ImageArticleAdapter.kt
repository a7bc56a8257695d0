/*
 * Binds project articles to the picture row layout and serves as ProjectChildFragment's paged
 * adapter; LoadMoreModule supplies the loadMoreModule that showPage and showLoadError drive.
 */
package com.garlator.wanandroid.ui.main.project

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.garlator.wanandroid.R
import com.garlator.wanandroid.data.bean.Article
import com.garlator.wanandroid.databinding.ListItemArticleImageBinding
import ui.callbacks.AdapterItemClickListener

/** Project articles, each with its picture and description. */
class ImageArticleAdapter :
    BaseQuickAdapter<Article, BaseDataBindingHolder<ListItemArticleImageBinding>>(R.layout.list_item_article_image),
    LoadMoreModule {

    override fun convert(holder: BaseDataBindingHolder<ListItemArticleImageBinding>, item: Article) {
        // Reset on every bind, so a recycled holder's click carries the item it now shows.
        holder.itemView.setOnClickListener(AdapterItemClickListener(this, item, 5))
        holder.dataBinding?.run {
            setArticle(item)
            // Applies the new article at once rather than on the next frame, so a recycled row
            // does not briefly show the old one.
            executePendingBindings()
        }
    }
}
