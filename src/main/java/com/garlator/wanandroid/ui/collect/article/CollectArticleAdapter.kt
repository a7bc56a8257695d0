/*
 * Load-more-capable adapter for collected articles. Each bind attaches a data binding to the row
 * view, sets the article, applies it at once and gives the row's layout a click listener holding
 * the current item.
 */
package com.garlator.wanandroid.ui.collect.article

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garlator.wanandroid.R
import com.garlator.wanandroid.data.bean.CollectArticle
import com.garlator.wanandroid.databinding.ListItemCollectArticleBinding
import ui.callbacks.AdapterItemClickListener

class CollectArticleAdapter :
    BaseQuickAdapter<CollectArticle, BaseViewHolder>(R.layout.list_item_collect_article), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: CollectArticle) {
        // DataBindingUtil.bind returns null for a view that is not a data-binding layout. In that
        // case run is skipped and the row stays unbound.
        DataBindingUtil.bind<ListItemCollectArticleBinding>(holder.itemView)?.run {
            setCollectArticle(item)
            // Applies the bindings now rather than on the next frame, so a recycled row never
            // shows the previous item's values.
            executePendingBindings()
            // A new listener is made on each bind, so it always holds this row's current item.
            layout.setOnClickListener(AdapterItemClickListener(this@CollectArticleAdapter, item, 0))
        }
    }
}
