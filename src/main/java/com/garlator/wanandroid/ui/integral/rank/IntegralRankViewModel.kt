/*
 * Loads the points ranking page by page into rankList, which the rank screen observes. For a
 * logged-in user, it also loads that user's own points into pointsInfo for data binding. Each
 * request runs through launch and handleRequest and sets a value only in the success callback.
 */
package com.garlator.wanandroid.ui.integral.rank

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.garlator.lib_base.base.BaseViewModel
import com.garlator.lib_base.data.bean.PageResponse
import com.garlator.lib_base.ext.handleRequest
import com.garlator.lib_base.ext.launch
import com.garlator.wanandroid.data.DataRepository
import com.garlator.wanandroid.data.bean.CoinInfo
import com.garlator.wanandroid.data.local.UserManager

class IntegralRankViewModel : BaseViewModel() {

    val pointsInfo = ObservableField<CoinInfo>()

    val rankList = MutableLiveData<PageResponse<CoinInfo>>()

    override fun initData() {
        // Own points are fetched only when logged in; otherwise pointsInfo stays unset.
        if (UserManager.isLogin()) {
            fetchPoints()
        }
    }

    fun fetchIntegralRankList(pageNo: Int = 1) {
        launch({
            handleRequest(DataRepository.getIntegralRankPageList(pageNo), {
                // A success with null data throws here instead of posting a value.
                rankList.value = it.data!!
            })
        })
    }

    private fun fetchPoints() {
        launch({
            handleRequest(DataRepository.getUserIntegral(), {
                pointsInfo.set(it.data)
            })
        })
    }
}
