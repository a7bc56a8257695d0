/*
 * One article row from the paged lists. collect is a var, so the flag can be changed in place
 * after collecting or uncollecting. author may be null.
 */
package com.garlator.wanandroid.data.bean

data class Article(
        val id: Int,
        val title: String,
        val author: String?,
        val shareUser: String,
        val userId: Int,
        val niceDate: String,
        val chapterName: String,
        val superChapterName: String,
        val type: Int,
        val fresh: Boolean,
        var collect: Boolean,
        val tags: List<Tag>,
        val desc: String,
        val envelopePic: String,
        val link: String)
