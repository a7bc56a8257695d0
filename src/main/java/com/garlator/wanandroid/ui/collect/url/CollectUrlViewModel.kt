/*
 * Loads the collected links into urlList and removes one link by id, running each repository call
 * through launch and handleRequest.
 */
package com.garlator.wanandroid.ui.collect.url

import androidx.lifecycle.MutableLiveData
import com.garlator.lib_base.base.BaseViewModel
import com.garlator.lib_base.ext.handleRequest
import com.garlator.lib_base.ext.launch
import com.garlator.wanandroid.data.DataRepository
import com.garlator.wanandroid.data.bean.CollectUrl

class CollectUrlViewModel : BaseViewModel() {
    val urlList = MutableLiveData<List<CollectUrl>>()

    override fun initData() {
    }

    fun fetchCollectUrlList() {
        launch({
            // Only the response's data field is published, and every urlList observer receives it.
            handleRequest(DataRepository.getCollectUrlList(), { urlList.value = it.data })
        })
    }

    fun unCollectUrl(id: Int, successCallBack: () -> Any) {
        launch({
            // The callback runs only on handleRequest's success path, and its return value is
            // ignored.
            handleRequest(DataRepository.unCollectUrl(id), { successCallBack.invoke() })
        })
    }
}
