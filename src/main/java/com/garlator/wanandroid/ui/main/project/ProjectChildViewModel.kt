/*
 * Fetches one project page for a page number and category id and publishes it through articlePages
 * for ProjectChildFragment; nothing loads until the fragment asks.
 */
package com.garlator.wanandroid.ui.main.project

import androidx.lifecycle.MutableLiveData
import com.garlator.lib_base.base.BaseViewModel
import com.garlator.lib_base.data.bean.PageResponse
import com.garlator.lib_base.ext.handleRequest
import com.garlator.lib_base.ext.launch
import com.garlator.wanandroid.data.DataRepository
import com.garlator.wanandroid.data.bean.Article

class ProjectChildViewModel : BaseViewModel() {
    val articlePages = MutableLiveData<PageResponse<Article>>()

    override fun initData() {
        // 页面由 Fragment 按分类 id 请求
    }

    fun fetchProjectPageList(page: Int, cid: Int) {
        // Passes 10 with every request; the fragment chooses only the page and the category.
        launch({ handleRequest(DataRepository.getProjectPageList(page, 10, cid), { articlePages.value = it.data }) })
    }
}
