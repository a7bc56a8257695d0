package com.garlator.wanandroid.ui.main.mine

import androidx.lifecycle.MutableLiveData
import com.garlator.lib_base.base.BaseViewModel
import com.garlator.wanandroid.data.bean.User
import com.garlator.wanandroid.data.local.UserManager

class MineViewModel : BaseViewModel() {
    /** The logged-in user's nickname (or user name), or "去登录" without a user. */
    val userName = MutableLiveData<String>()

    override fun initData() = showUser(UserManager.getUser())

    fun showUser(user: User?) {
        userName.value = user?.let { it.nickname.ifEmpty { it.username } } ?: "去登录"
    }
}
