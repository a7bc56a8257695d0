package com.garlator.wanandroid.data

/**
 * pwdSure is not compared with pwd here; both go straight through.
 */
suspend fun register(
        username:String,
        pwd:String,
        pwdSure:String
        )=
        DataRepository.service.register(username,pwd,pwdSure)
