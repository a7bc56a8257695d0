package com.garlator.wanandroid.data

/**
 * Suspends, so it must be called from a coroutine or another suspend function.
 */
suspend fun getTreeList()=DataRepository.service.getTreeList()
