package com.garlator.wanandroid.ui.main.square.square

import com.garlator.wanandroid.base.App
import com.garlator.wanandroid.data.bean.CollectData

/**
 * Marks the clicked row as not collected, redraws it and tells the other screens.
 */
class UncollectSquareItemAction(private val fragment: SquareChildFragment, private val position: Int) : () -> Unit {
    override fun invoke() {
        val article = fragment.adapter.getItem(position)
        article.collect = false
        fragment.adapter.notifyItemChanged(fragment.adapter.headerLayoutCount + position)
        App.getInstance().collectData.value = CollectData(article.id, collect = false)
    }
}
