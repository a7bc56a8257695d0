package com.garlator.wanandroid.data

/**
 * searchKey is passed as given; empty or untrimmed keys are not filtered here.
 */
suspend fun getSearchDataByKey(pageNo:Int,searchKey:String)=
    DataRepository.service.getSearchDataByKey(pageNo,searchKey)
