package com.garlator.wanandroid.data

/**
 * Takes no user argument; which user is resolved beyond this call.
 */
suspend fun getUserIntegral()= DataRepository.service.getUserIntegral()
