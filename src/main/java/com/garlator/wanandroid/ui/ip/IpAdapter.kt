/*
 * Single-column adapter of address strings. The current address is compared with each item at bind
 * time to show or hide its marker icon.
 */
package com.garlator.wanandroid.ui.ip

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.garlator.wanandroid.R
import com.garlator.wanandroid.databinding.ListItemIpBinding

/** Server address rows; the icon marks the address in use. */
class IpAdapter : BaseQuickAdapter<String, BaseDataBindingHolder<ListItemIpBinding>>(R.layout.list_item_ip) {
    /**
     * Compared only during bind, so it must be set before the list is submitted for the mark to
     * show.
     */
    var current = ""

    override fun convert(holder: BaseDataBindingHolder<ListItemIpBinding>, item: String) {
        holder.dataBinding?.run {
            setIp(item)
            // INVISIBLE rather than GONE keeps the icon's space, so every row lines up.
            iconView.visibility = if (item == current) View.VISIBLE else View.INVISIBLE
            executePendingBindings()
        }
    }
}
