package com.garlator.wanandroid.ui.main

import com.garlator.lib_base.base.BaseViewModel

/** The view model of screens that only host tabs; they load nothing themselves. */
class MainViewModel : BaseViewModel() {
    override fun initData() {
        // 各页面自行加载数据
    }
}
