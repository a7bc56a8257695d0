/*
 * Holds the login form fields, prefilling the user name with the last one saved.
 */
package com.garlator.wanandroid.ui.login

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.garlator.lib_base.base.BaseViewModel
import com.garlator.wanandroid.data.local.UserManager

class LoginViewModel : BaseViewModel(){

    //当前输入的用户名和密码
    val userName = ObservableField("")
    val password = ObservableField("")

    //是否可以登录
    val loginEnabled = object : ObservableBoolean(userName, password) {
        override fun get(): Boolean {
            // Only the user name is trimmed: "  " disables login, while a password of a single
            // space enables it.
            return !userName.get()?.trim().isNullOrEmpty() &&
                    !password.get().isNullOrEmpty()
        }
    }

    override fun initData() {
        userName.set(UserManager.getLastUserName())
    }
}
