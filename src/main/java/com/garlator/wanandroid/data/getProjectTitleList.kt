package com.garlator.wanandroid.data

/**
 * Return type is inferred from the service method, so it changes with it.
 */
suspend fun getProjectTitleList()=DataRepository.service.getProjectTitleList()
