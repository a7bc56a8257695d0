/*
 * Binds each knowledge-tree node to a row with its name and a nested list of its children, which
 * are drawn by SystemChildAdapter.
 */
package com.garlator.wanandroid.ui.main.system

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.garlator.wanandroid.R
import com.garlator.wanandroid.data.bean.Category
import com.garlator.wanandroid.databinding.ListItemSystemBinding

/** One row per tree node: its name over its children's names (the layout's 3-column grid). */
class SystemAdapter :
    BaseQuickAdapter<Category, BaseDataBindingHolder<ListItemSystemBinding>>(R.layout.list_item_system) {

    override fun convert(holder: BaseDataBindingHolder<ListItemSystemBinding>, item: Category) {
        holder.dataBinding?.run {
            setSystemName(item.name)
            // A new child adapter is made on every bind, so a recycled row never keeps the
            // previous node's children.
            recyclerView.adapter = SystemChildAdapter().apply { setList(item.children) }
            executePendingBindings()
        }
    }
}
