package com.garlator.lib_base.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garlator.lib_base.data.bean.ApiResponse

abstract class BaseViewModel : ViewModel() {
    /** A server answer whose errorCode is not 0 and that no error block handled. */
    val errorResponse = MutableLiveData<ApiResponse<*>>()

    /** An exception thrown by a request started with launch. */
    val exception = MutableLiveData<Exception>()

    /** Called once the screen's view is set up. */
    abstract fun initData()
}
