/*
 * Loads the knowledge tree in initData and again on each fetchTreeList call, publishing the whole
 * list through treeList.
 */
package com.garlator.wanandroid.ui.main.system

import androidx.lifecycle.MutableLiveData
import com.garlator.lib_base.base.BaseViewModel
import com.garlator.lib_base.ext.handleRequest
import com.garlator.lib_base.ext.launch
import com.garlator.wanandroid.data.DataRepository
import com.garlator.wanandroid.data.bean.Category

class SystemViewModel : BaseViewModel() {
    val treeList = MutableLiveData<List<Category>>()

    override fun initData() = fetchTreeList()

    fun fetchTreeList() {
        launch({ handleRequest(DataRepository.getTreeList(), { treeList.value = it.data }) })
    }
}
