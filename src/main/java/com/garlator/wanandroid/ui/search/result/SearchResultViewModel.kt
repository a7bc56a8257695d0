/*
 * Runs DataRepository calls for the search result screen inside launch and handleRequest. Page
 * results go into searchResult, which SearchResultActivity observes. Collect and uncollect hand
 * the caller's callback to handleRequest and set no LiveData themselves.
 */
package com.garlator.wanandroid.ui.search.result

import androidx.lifecycle.MutableLiveData
import com.garlator.lib_base.base.BaseViewModel
import com.garlator.lib_base.data.bean.PageResponse
import com.garlator.lib_base.ext.handleRequest
import com.garlator.lib_base.ext.launch
import com.garlator.wanandroid.data.DataRepository
import com.garlator.wanandroid.data.bean.Article

class SearchResultViewModel: BaseViewModel() {
    val searchResult = MutableLiveData<PageResponse<Article>>()
    override fun initData() {

    }

    fun collectArticle(id: Int, successCallBack: () -> Any){
        launch(tryBlock = {
            handleRequest(DataRepository.collectArticle(id), { successCallBack.invoke() })
        })
    }

    fun unCollectArticle(id: Int, successCallBack: () -> Any){
        launch(tryBlock = {
            handleRequest(DataRepository.unCollectArticle(id), { successCallBack.invoke() })
        })
    }

    fun fetchSearchResultPageList(pageNo: Int, searchKeyStr: String) = launch(
        tryBlock = {
            handleRequest(
                DataRepository.getSearchDataByKey(pageNo, searchKeyStr)
            , {
                // The page payload carries curPage and over, which the activity uses to choose
                // between replace or append and to end load-more.
                searchResult.value = it.data
            })
        }
    )
}
