/*
 * One banner item: id, title, image path and link URL.
 */
package com.garlator.wanandroid.data.bean

data class Banner(val id: Int, val title: String, val imagePath: String, val url: String)
