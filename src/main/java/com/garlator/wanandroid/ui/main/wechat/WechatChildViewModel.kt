/*
 * Fetches one account's article pages and publishes them through articlePages. It also sends
 * collect and uncollect requests, whose results go only to the caller's callback. Nothing loads
 * from initData.
 */
package com.garlator.wanandroid.ui.main.wechat

import androidx.lifecycle.MutableLiveData
import com.garlator.lib_base.base.BaseViewModel
import com.garlator.lib_base.data.bean.PageResponse
import com.garlator.lib_base.ext.handleRequest
import com.garlator.lib_base.ext.launch
import com.garlator.wanandroid.data.DataRepository
import com.garlator.wanandroid.data.bean.Article

class WechatChildViewModel : BaseViewModel() {
    val articlePages = MutableLiveData<PageResponse<Article>>()

    override fun initData() {
        // 页面由 Fragment 按公众号 id 请求
    }

    /**
     * Unlike the project request, the account id comes before the page.
     */
    fun fetchWechatArticlePageList(id: Int, page: Int) {
        launch({ handleRequest(DataRepository.getWechatArticlePageList(id, page), { articlePages.value = it.data }) })
    }

    /**
     * The callback type is () -> Any?, so CollectChangeAction's () -> Unit fits as well as a
     * callback that returns a value; that value is ignored.
     */
    fun collectArticle(id: Int, successCallBack: () -> Any?) {
        launch({ handleRequest(DataRepository.collectArticle(id), { successCallBack() }) })
    }

    fun unCollectArticle(id: Int, successCallBack: () -> Any?) {
        launch({ handleRequest(DataRepository.unCollectArticle(id), { successCallBack() }) })
    }
}
