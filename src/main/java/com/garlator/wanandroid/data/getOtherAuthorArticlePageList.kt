package com.garlator.wanandroid.data

/**
 * Forwards id and page unchanged; no range check happens here.
 */
suspend fun getOtherAuthorArticlePageList(id:Int,page:Int) = DataRepository.service.getOtherAuthorArticlePageList(id,page)
