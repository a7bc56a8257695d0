package com.garlator.wanandroid.data

/**
 * Credentials are forwarded unchanged, with no blank check or trimming here.
 */
suspend fun login(username:String,pwd:String)=
    DataRepository.service.login(username,pwd,)
