package com.garlator.wanandroid.ui.setting

import androidx.lifecycle.MutableLiveData
import com.garlator.lib_base.base.BaseViewModel
import com.garlator.lib_base.ext.handleRequest
import com.garlator.lib_base.ext.launch
import com.garlator.wanandroid.base.App
import com.garlator.wanandroid.data.DataRepository
import com.garlator.wanandroid.data.local.UserManager

class SettingViewModel : BaseViewModel() {
    /** Set once the user is logged out; the activity then closes. */
    val loggedOut = MutableLiveData<Boolean>()

    override fun initData() {}

    /** Ends the session on the server, then forgets the user and its cookies here. */
    fun logout() = launch({
        handleRequest(DataRepository.logout(), {
            UserManager.logout()
            DataRepository.clearCookies()
            App.getInstance().loginUserInfo.value = null
            App.getInstance().refreshEvent.value = true
            loggedOut.value = true
        })
    })
}
