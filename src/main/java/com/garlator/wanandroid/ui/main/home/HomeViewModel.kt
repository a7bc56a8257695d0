/*
 * Fetches the home banner and article pages and sends collect and uncollect requests, each in a
 * coroutine through launch and handleRequest. Results go out through LiveData for HomeFragment to
 * observe; collect results go only to the caller's callback.
 */
package com.garlator.wanandroid.ui.main.home

import androidx.lifecycle.MutableLiveData
import com.garlator.lib_base.base.BaseViewModel
import com.garlator.lib_base.data.bean.PageResponse
import com.garlator.lib_base.ext.handleRequest
import com.garlator.lib_base.ext.launch
import com.garlator.wanandroid.data.DataRepository
import com.garlator.wanandroid.data.bean.Article
import com.garlator.wanandroid.data.bean.Banner

class HomeViewModel : BaseViewModel() {
    val bannerList = MutableLiveData<List<Banner>>()

    /** Every fetched page; curPage 1 is a refresh. */
    val articlePages = MutableLiveData<PageResponse<Article>>()

    /**
     * Only the banner loads here; the fragment asks for article pages itself.
     */
    override fun initData() {
        launch({ handleRequest(DataRepository.getBannerList(), { bannerList.value = it.data }) })
    }

    fun fetchHomePageList(page: Int) {
        launch({ handleRequest(DataRepository.getHomePageList(page), { articlePages.value = it.data }) })
    }

    /**
     * The callback is handleRequest's result handler here; this view model changes no article
     * state itself.
     */
    fun collectArticle(id: Int, successCallBack: () -> Unit) {
        launch({ handleRequest(DataRepository.collectArticle(id), { successCallBack() }) })
    }

    fun unCollectArticle(id: Int, successCallBack: () -> Unit) {
        launch({ handleRequest(DataRepository.unCollectArticle(id), { successCallBack() }) })
    }
}
