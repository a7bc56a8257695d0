package com.garlator.wanandroid.ui.web

import com.garlator.lib_base.base.BaseViewModel

class WebViewModel : BaseViewModel() {
    /** Nothing to load; the page comes from the intent. */
    override fun initData() {}
}
