/*
 * One page of list rows, with its page number and over flag.
 */
package com.garlator.lib_base.data.bean

data class PageResponse<T>(val curPage: Int, val datas: List<T>, val over: Boolean)
