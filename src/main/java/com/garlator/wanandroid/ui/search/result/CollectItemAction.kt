/*
 * Marks the adapter item at position as collected, redraws that row, then posts a CollectData to
 * App's collectData so its observers, including SearchResultActivity, update matching articles.
 */
package com.garlator.wanandroid.ui.search.result

import com.garlator.wanandroid.base.App
import com.garlator.wanandroid.data.bean.CollectData

class CollectItemAction(private val activity: SearchResultActivity, private val position: Int): Function0<Unit> {
    override fun invoke() {
        activity.mAdapter.getItem(position).collect = true
        activity.mAdapter.notifyItemChanged(position)
        App.getInstance().collectData.value = CollectData(activity.mAdapter.getItem(position).id, collect = true)
    }

}
