/*
 * One change of points: amount, a date as long, and description.
 */
package com.garlator.wanandroid.data.bean

data class IntegralRecord(val coinCount: Int, val date: Long, val desc: String)
