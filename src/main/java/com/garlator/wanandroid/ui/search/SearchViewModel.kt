package com.garlator.wanandroid.ui.search

import com.garlator.lib_base.base.BaseViewModel

class SearchViewModel : BaseViewModel() {
    /** Nothing to load; the key is typed by the user. */
    override fun initData() {}
}
