/*
 * Binds each CollectUrl item to a data-bound list row, sets a click listener on the row's layout,
 * and plays a scale-in animation as rows appear.
 */
package com.garlator.wanandroid.ui.collect.url

import com.garlator.wanandroid.R
import com.garlator.wanandroid.data.bean.CollectUrl
import com.garlator.wanandroid.databinding.ListItemCollectUrlBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import ui.callbacks.AdapterItemClickListener

class CollectUrlAdapter :
    BaseQuickAdapter<CollectUrl, BaseDataBindingHolder<ListItemCollectUrlBinding>>(R.layout.list_item_collect_url) {

    init {
        setAnimationWithDefault(AnimationType.ScaleIn)
    }

    override fun convert(holder: BaseDataBindingHolder<ListItemCollectUrlBinding>, item: CollectUrl) {
        holder.dataBinding?.apply {
            collectUrl = item
            // The new item is applied at once, so a recycled row does not briefly show the
            // previous item's values.
            executePendingBindings()
            // Opens the link in the app's web page.
            layout.setOnClickListener(AdapterItemClickListener(this@CollectUrlAdapter, item, 1))
        }
    }
}
