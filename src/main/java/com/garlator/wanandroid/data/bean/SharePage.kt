package com.garlator.wanandroid.data.bean

import com.garlator.lib_base.data.bean.PageResponse

/** An author's page: the author's points and the articles the author shared. */
data class SharePage(val coinInfo: CoinInfo, val shareArticles: PageResponse<Article>)
