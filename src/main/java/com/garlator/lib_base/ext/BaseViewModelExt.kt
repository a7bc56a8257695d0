/*
 * Runs ViewModel coroutine work and routes server responses. launch starts a block in
 * viewModelScope and publishes any caught Exception to exception. handleRequest calls successBlock
 * when errorCode is 0; otherwise it calls errorBlock and falls back to errorResponse.
 */
package com.garlator.lib_base.ext

import androidx.lifecycle.viewModelScope
import com.garlator.lib_base.base.BaseViewModel
import com.garlator.lib_base.data.bean.ApiResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * 请求结果过滤，判断请求服务器请求结果，结果不为0 时交给失败回调处理
 *
 * @param successBlock 成功回调
 * @param errorBlock   失败回调 return true 不会执行默认失败操作，return false 执行默认失败操作
 */
suspend fun <T : Any> BaseViewModel.handleRequest(
        response: ApiResponse<T>,
        successBlock: suspend CoroutineScope.(ApiResponse<T>) -> Unit = { },
        errorBlock: suspend CoroutineScope.(ApiResponse<T>) -> Boolean = { false }
) {
    // coroutineScope gives both callbacks a CoroutineScope receiver and waits for any children
    // they start before returning.
    coroutineScope {
        if (response.errorCode == 0)
            successBlock(response)
        else if (!errorBlock(response))
            // This is reached only when errorBlock returns false. For example, errorCode -1 with
            // the default errorBlock ends up here.
            errorResponse.value = response
    }
}

/**
 * @param tryBlock 业务数据解析
 * @param catchBlock 异常处理
 * @param finallyBlock 请求完成
 */
fun BaseViewModel.launch(
        tryBlock: suspend CoroutineScope.() -> Unit,
        catchBlock: suspend CoroutineScope.() -> Unit = {},
        finallyBlock: suspend CoroutineScope.() -> Unit = {}
) {
    viewModelScope.launch {
        try {
            tryBlock()
        } catch (e: Exception) {
            // The failure is published before catchBlock runs.
            exception.value = e
            catchBlock()
        } finally {
            // This runs after both success and failure.
            finallyBlock()
        }
    }
}
