/*
 * Load-more-capable adapter for points records. Each bind sets the record on the row's data
 * binding, writes the description into hintText directly, and applies the bindings at once.
 */
package com.garlator.wanandroid.ui.integral.record

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.garlator.wanandroid.R
import com.garlator.wanandroid.data.bean.IntegralRecord
import com.garlator.wanandroid.databinding.ListItemIntegralRecordBinding

class IntegralRecordAdapter :
    BaseQuickAdapter<IntegralRecord, BaseDataBindingHolder<ListItemIntegralRecordBinding>>(R.layout.list_item_integral_record),
    LoadMoreModule {

    override fun convert(holder: BaseDataBindingHolder<ListItemIntegralRecordBinding>, item: IntegralRecord) {
        holder.dataBinding?.run {
            setIntegralRecord(item)
            // The description is set by hand next to the binding. Because executePendingBindings
            // runs afterwards, any binding on hintText would win.
            hintText.text = item.desc
            // Applies immediately, so a recycled row shows no stale values.
            executePendingBindings()
        }
    }
}
