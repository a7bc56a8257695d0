/*
 * Fetches pages of square articles, ten per page, and publishes each page through articlePages;
 * collecting and uncollecting run the same launch and handleRequest path but report success only
 * through the caller's callback.
 */
package com.garlator.wanandroid.ui.main.square.square

import androidx.lifecycle.MutableLiveData
import com.garlator.lib_base.base.BaseViewModel
import com.garlator.lib_base.data.bean.PageResponse
import com.garlator.lib_base.ext.handleRequest
import com.garlator.lib_base.ext.launch
import com.garlator.wanandroid.data.DataRepository
import com.garlator.wanandroid.data.bean.Article

class SquareChildViewModel : BaseViewModel() {

    /**
     * Each successful fetch replaces the value with a single page, so observers get the latest
     * page rather than an accumulated list.
     */
    val articlePages = MutableLiveData<PageResponse<Article>>()

    override fun initData() {
        // 不做任何逻辑

    }

// 获取广场文章列表数据
    fun fetchSquarePageList(pageNo: Int) {
        launch({
            // Page size is fixed at ten, and pageNo is passed through unchanged.
            val response = DataRepository.getSquarePageList(pageNo,10)
            handleRequest(response, {
                // 成功逻辑
                articlePages.value = it.data
            })
        })
    }

// 收藏文章
    fun collectArticle(id : Int, successCallBack : ()->Any?) {
        launch({
            val response = DataRepository.collectArticle(id)
            handleRequest(response, {
                // Whatever the callback returns is ignored.
                successCallBack()
            })
        })
    }

// 取消收藏文章
    fun unCollectArticle(id : Int, successCallBack : ()->Any?) {
        launch({
            val response = DataRepository.unCollectArticle(id)
            handleRequest(response, {
                successCallBack()
            })
        })
    }


}
