/*
 * Holds the state for a page that shows one sharer's coin info and shared articles, and forwards
 * collect and uncollect requests. Each request calls DataRepository inside launch, then passes the
 * response to handleRequest. Fetching page 1 also sets coinInfo. nickname and coinRank are built
 * with coinInfo as a dependency, so bindings to them refresh when it changes.
 */
package com.garlator.wanandroid.ui.author

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

import com.garlator.lib_base.base.BaseViewModel
import com.garlator.lib_base.data.bean.PageResponse
import com.garlator.lib_base.ext.handleRequest
import com.garlator.lib_base.ext.launch
import com.garlator.wanandroid.data.DataRepository
import com.garlator.wanandroid.data.bean.Article
import com.garlator.wanandroid.data.bean.CoinInfo

class AuthorViewModel : BaseViewModel() {

    val coinInfo = ObservableField<CoinInfo>()
    /**
     * Falls back to "——" while coinInfo is null, for example before page 1 has loaded.
     */
    val nickname = object: ObservableField<String>(coinInfo){
        override fun get(): String {
            return coinInfo.get()?.nickname ?: "——"
        }
    }
    val coinRank = object: ObservableField<String>(coinInfo){
        override fun get(): String {
            // A missing coinCount or rank each shows "——" on its own.
            return "积分：${coinInfo.get()?.coinCount ?: "——"}\t\t排名：${coinInfo.get()?.rank ?: "——"}"
        }
    }

    val shareArticles = MutableLiveData<PageResponse<Article>>()
    fun fetchShareArticlePageList(
        id: Int,
        pageNo: Int = 1,
        errorCallback: () -> Boolean = { false }
    ) {
        launch({
            val response = DataRepository.getOtherAuthorArticlePageList(id, pageNo)
            handleRequest(
                response,
                { response ->
                    if (pageNo == 1) {
                        //首页设置分享人信息
                        coinInfo.set(response.data.coinInfo)
                    }
                    // Each page replaces the previous value rather than appending to it, so
                    // observers must build up the list themselves.
                    shareArticles.value = response.data.shareArticles
                },
                { errorCallback() }
            )
        })
    }

    fun collectArticle(
        id: Int,
        successCallBack: () -> Any
    ) {
        launch({
            val response = DataRepository.collectArticle(id)
            handleRequest(
                response,
                {
                    // Runs only on the success branch of handleRequest.
                    successCallBack()
                }
            )
        })
    }

    fun unCollectArticle(
        id: Int,
        successCallBack: () -> Any
    ) {
        launch({
            val response = DataRepository.unCollectArticle(id)
            handleRequest(
                response,
                {
                    successCallBack()
                }
            )
        })
    }

    override fun initData() {}

}
