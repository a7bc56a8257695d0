package com.garlator.wanandroid.ui.main.wechat

import com.garlator.wanandroid.base.App
import com.garlator.wanandroid.data.bean.CollectData

/**
 * Marks the clicked row as collected, redraws it and tells the other screens.
 */
class CollectWechatItemAction(private val fragment: WechatChildFragment, private val position: Int) : () -> Unit {
    override fun invoke() {
        val article = fragment.adapter.getItem(position)
        article.collect = true
        fragment.adapter.notifyItemChanged(fragment.adapter.headerLayoutCount + position)
        App.getInstance().collectData.value = CollectData(article.id, collect = true)
    }
}
