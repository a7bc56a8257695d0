/*
 * Binds each CoinInfo in the ranking list to a data-bound list_item_integral row, with scale-in
 * animation and the load-more module that the rank screen drives for paging.
 */
package com.garlator.wanandroid.ui.integral.rank

import com.garlator.wanandroid.R
import com.garlator.wanandroid.data.bean.CoinInfo
import com.garlator.wanandroid.databinding.ListItemIntegralBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class IntegralAdapter :
    BaseQuickAdapter<CoinInfo, BaseDataBindingHolder<ListItemIntegralBinding>>(R.layout.list_item_integral),
    LoadMoreModule {

    init {
        setAnimationWithDefault(AnimationType.ScaleIn)
    }

    override fun convert(holder: BaseDataBindingHolder<ListItemIntegralBinding>, item: CoinInfo) {
        holder.dataBinding?.run {
            coinInfo = item
            // Flushes the binding at once so a recycled row shows this item's values before it is
            // laid out.
            executePendingBindings()
        }
    }
}
