/*
 * A user's points and rank; rank is text, and nickname may be null.
 */
package com.garlator.wanandroid.data.bean

data class CoinInfo(val coinCount: Int, val rank: String, val username: String, val nickname: String?)
