/*
 * Binds one child category's name to a text row inside SystemAdapter's nested lists; it has no
 * click handling.
 */
package com.garlator.wanandroid.ui.main.system

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.garlator.wanandroid.R
import com.garlator.wanandroid.data.bean.Category
import com.garlator.wanandroid.databinding.ListItemTvBinding

/** The children of a tree node, one name each. */
class SystemChildAdapter : BaseQuickAdapter<Category, BaseDataBindingHolder<ListItemTvBinding>>(R.layout.list_item_tv) {

    override fun convert(holder: BaseDataBindingHolder<ListItemTvBinding>, item: Category) {
        holder.dataBinding?.run {
            // Applied at once so a recycled row shows the new name straight away.
            setText(item.name)
            executePendingBindings()
        }
    }
}
