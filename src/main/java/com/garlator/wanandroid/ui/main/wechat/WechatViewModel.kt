/*
 * Loads the official account list from initData, the only caller here, and publishes it through
 * accounts for WechatFragment's tabs.
 */
package com.garlator.wanandroid.ui.main.wechat

import androidx.lifecycle.MutableLiveData
import com.garlator.lib_base.base.BaseViewModel
import com.garlator.lib_base.ext.handleRequest
import com.garlator.lib_base.ext.launch
import com.garlator.wanandroid.data.DataRepository
import com.garlator.wanandroid.data.bean.Category

class WechatViewModel : BaseViewModel() {
    val accounts = MutableLiveData<List<Category>>()

    override fun initData() {
        launch({ handleRequest(DataRepository.getWechatList(), { accounts.value = it.data }) })
    }
}
