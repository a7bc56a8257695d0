package com.garlator.wanandroid.data

/**
 * pageNo comes before pageSize; both are Int, so a swap still compiles.
 */
suspend fun getSquarePageList(pageNo:Int,pageSize:Int)=DataRepository.service.getSquarePageList(pageNo,pageSize)
