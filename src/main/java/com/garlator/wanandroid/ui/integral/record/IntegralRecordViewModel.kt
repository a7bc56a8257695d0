/*
 * View model for the points records. It starts no load itself and publishes each requested page's
 * data on recordList.
 */
package com.garlator.wanandroid.ui.integral.record

import androidx.lifecycle.MutableLiveData
import com.garlator.lib_base.base.BaseViewModel
import com.garlator.lib_base.data.bean.PageResponse
import com.garlator.lib_base.ext.handleRequest
import com.garlator.lib_base.ext.launch
import com.garlator.wanandroid.data.DataRepository
import com.garlator.wanandroid.data.bean.IntegralRecord

class IntegralRecordViewModel : BaseViewModel() {
    val recordList = MutableLiveData<PageResponse<IntegralRecord>>()

    /** The activity asks for the first page itself. */
    override fun initData() {}

    fun fetchIntegralRecordList(pageNo: Int) = launch({
        // Only the data part is posted. The activity reads curPage from it to plan the next
        // request.
        handleRequest(DataRepository.getIntegralRecordPageList(pageNo), { recordList.value = it.data })
    })
}
