/*
 * Runs the Q&A page request and the collect and uncollect requests through launch and
 * handleRequest. Page results reach the fragment through askPageList. The collect and uncollect
 * requests report success only through the callback the caller passes in.
 */
package com.garlator.wanandroid.ui.main.square.ask

import androidx.lifecycle.MutableLiveData
import com.garlator.lib_base.base.BaseViewModel
import com.garlator.lib_base.data.bean.PageResponse
import com.garlator.lib_base.ext.handleRequest
import com.garlator.lib_base.ext.launch
import com.garlator.wanandroid.data.DataRepository
import com.garlator.wanandroid.data.bean.Article

class AskViewModel : BaseViewModel() {
    /**
     * Holds the most recent page, whether it is page 1 or a later page. The observer tells them
     * apart by curPage.
     */
    val askPageList = MutableLiveData<PageResponse<Article>>()

    override fun initData() {
    }

    fun fetchAskPageList(pageNo: Int) {
        launch({
            handleRequest(
                DataRepository.getAskPageList(pageNo),
                { askPageList.value = it.data })
        })
    }

    fun collectArticle(id: Int, successCallBack: () -> Unit) {
        launch({
            // The callback runs only from handleRequest's success lambda, so the caller changes UI
            // state only after the request succeeds.
            handleRequest(DataRepository.collectArticle(id), { successCallBack() })
        })
    }

    fun unCollectArticle(id: Int, successCallBack: () -> Unit) {
        launch({
            handleRequest(DataRepository.unCollectArticle(id), { successCallBack() })
        })
    }
}
