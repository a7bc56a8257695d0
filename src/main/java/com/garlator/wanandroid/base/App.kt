package com.garlator.wanandroid.base

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.garlator.wanandroid.data.bean.CollectData
import com.garlator.wanandroid.data.bean.User
import com.tencent.mmkv.MMKV

class App : Application() {
    /** Every collect change of an article, whichever screen made it. */
    val collectData = MutableLiveData<CollectData>()

    /** Posted after login and logout, so lists reload with the user's collect flags. */
    val refreshEvent = MutableLiveData<Boolean>()

    val loginUserInfo = MutableLiveData<User?>()

    override fun onCreate() {
        super.onCreate()
        instance = this
        MMKV.initialize(this)
    }

    companion object {
        private lateinit var instance: App

        @JvmStatic
        fun getInstance() = instance
    }
}
