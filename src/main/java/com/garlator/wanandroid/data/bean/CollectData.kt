package com.garlator.wanandroid.data.bean

/** One collect change of an article, shared app-wide through App.collectData. */
data class CollectData(val id: Int, val collect: Boolean)
