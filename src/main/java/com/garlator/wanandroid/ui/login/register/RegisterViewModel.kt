/*
 * Holds the register form fields and a flag that enables the register button.
 */
package com.garlator.wanandroid.ui.login.register

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.garlator.lib_base.base.BaseViewModel

class RegisterViewModel : BaseViewModel() {

    //  用户名，密码(至少6位)，确认密码
    val userName = ObservableField("")
    val password = ObservableField("")
    val passwordConfirm = ObservableField("")

    override fun initData() {}

    // 注册按钮是否可以点击
    val canRegister = object :
        ObservableBoolean(userName, password, passwordConfirm) {
        // Only checks that the fields are filled; length and matching are checked in
        // submitRegister, so "abc" typed twice enables the button but is refused later.
        override fun get(): Boolean {
            return !userName.get()?.trim().isNullOrEmpty() &&
                    !password.get().isNullOrEmpty() &&
                    !passwordConfirm.get().isNullOrEmpty()
        }
    }
}
