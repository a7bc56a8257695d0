package com.garlator.wanandroid.data.bean

/** A node of the system tree, a project category or an official account. */
data class Category(val id: Int, val name: String, val children: List<Category>)
