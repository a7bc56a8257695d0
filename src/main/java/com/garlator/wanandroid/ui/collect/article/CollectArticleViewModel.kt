/*
 * View model for the collected-article list. It starts no load itself, fetches a page on request
 * into pageList, and uncollects by id, running a callback when the request handler reports
 * success.
 */
package com.garlator.wanandroid.ui.collect.article

import androidx.lifecycle.MutableLiveData
import com.garlator.lib_base.base.BaseViewModel
import com.garlator.lib_base.data.bean.PageResponse
import com.garlator.lib_base.ext.handleRequest
import com.garlator.lib_base.ext.launch
import com.garlator.wanandroid.data.DataRepository
import com.garlator.wanandroid.data.bean.CollectArticle

class CollectArticleViewModel : BaseViewModel() {
    val pageList = MutableLiveData<PageResponse<CollectArticle>>()

    /** The fragment asks for the first page itself. */
    override fun initData() {}

    fun fetchCollectArticlePageList(page: Int) = launch({
        // Only the data part of the page response is published. Failures go to handleRequest's
        // default handling.
        handleRequest(DataRepository.getCollectArticlePageList(page), { pageList.value = it.data })
    })

    fun unCollectArticle(id: Int, successCallBack: () -> Unit) = launch({
        // The callback runs only from handleRequest's success lambda, so failures never reach it.
        handleRequest(DataRepository.unCollectArticle(id), { successCallBack() })
    })
}
