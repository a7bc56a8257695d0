package com.garlator.wanandroid.ui.collect

import com.garlator.lib_base.base.BaseViewModel

class CollectViewModel : BaseViewModel() {
    /** Nothing to load; each tab's fragment loads its own list. */
    override fun initData() {}
}
