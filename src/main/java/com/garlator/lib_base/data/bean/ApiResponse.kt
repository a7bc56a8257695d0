/*
 * Server reply envelope: payload plus errorCode and errorMsg text.
 */
package com.garlator.lib_base.data.bean

data class ApiResponse<T>(val data: T, val errorCode: Int, val errorMsg: String)
