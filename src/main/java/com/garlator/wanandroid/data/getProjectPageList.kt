package com.garlator.wanandroid.data

/**
 * Argument order must match the service method; all three are Ints, so a swap still compiles.
 */
suspend fun getProjectPageList(pageNo:Int,pageSize:Int,categoryId:Int)=DataRepository.service.getProjectPageList(pageNo,pageSize,categoryId)
