/*
 * Logs in through the repository and, on success, caches the account name, stores the user,
 * publishes it app-wide, and only then calls successCall.
 */
package com.garlator.wanandroid.ui.login

import com.garlator.lib_base.ext.handleRequest
import com.garlator.wanandroid.base.App
import com.garlator.wanandroid.data.DataRepository
import com.garlator.wanandroid.data.local.UserManager

/**
 * 登录操作
 * [successCall] 登录请求成功时的回调
 */
suspend fun LoginViewModel.login(userName: String, pwd: String, successCall:()->Any) {
    val response = DataRepository.login(userName, pwd)
    // successCall runs last, so observers of loginUserInfo already see the new user.
    handleRequest(response, {
        //1、缓存本次登录的账号
        UserManager.saveLastUserName(userName)
        //2、保存用户数据
        UserManager.saveUser(it.data)
        //更新用户信息
        App.getInstance().loginUserInfo.value = it.data

        successCall()
    })
}
