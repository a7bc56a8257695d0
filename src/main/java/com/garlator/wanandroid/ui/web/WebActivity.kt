/*
 * Opens a page in a WebView from one of three intent sources: a CollectArticle parcelable, a
 * CollectUrl parcelable, or the plain "url" and "title" string extras that openArticle and
 * openBanner set through open. initView picks the first source present, in that order, for both
 * the title and the address, so an intent carrying a parcelable wins over any string extras. The
 * title passes through Html.fromHtml, so markup in it is rendered rather than shown as text.
 */
package com.garlator.wanandroid.ui.web

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.webkit.WebViewClient
import com.garlator.wanandroid.R
import com.garlator.wanandroid.base.BaseActivity
import com.garlator.wanandroid.data.bean.Article
import com.garlator.wanandroid.data.bean.Banner
import com.garlator.wanandroid.data.bean.CollectArticle
import com.garlator.wanandroid.data.bean.CollectUrl
import com.garlator.wanandroid.databinding.ActivityWebBinding

/** Shows a link in a WebView: a collected article, a collected url, or a plain "url" with its "title". */
class WebActivity : BaseActivity<WebViewModel, ActivityWebBinding>(R.layout.activity_web) {
    companion object {
        @JvmStatic
        fun openArticle(context: Context, article: Article) = open(context, article.link, article.title)

        @JvmStatic
        fun openBanner(context: Context, banner: Banner) = open(context, banner.url, banner.title)

        /**
         * Both public entry points reduce to these two string extras, which initView reads only
         * when neither parcelable extra is present.
         */
        private fun open(context: Context, url: String, title: String) {
            context.startActivity(Intent(context, WebActivity::class.java).putExtra("url", url).putExtra("title", title))
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun initView(savedInstanceState: Bundle?) {
        val article = intent.getParcelableExtra<CollectArticle>("extra_collect_article")
        val url = intent.getParcelableExtra<CollectUrl>("extra_collect_url")
        binding.titleLayout.binding.tvTitleText.text =
                Html.fromHtml(article?.title ?: url?.name ?: intent.getStringExtra("title").orEmpty())
        binding.webView.run {
            settings.javaScriptEnabled = true
            // Setting a plain WebViewClient keeps followed links loading inside this WebView
            // instead of handing them to another app.
            webViewClient = WebViewClient()
            loadUrl(article?.link ?: url?.link ?: intent.getStringExtra("url").orEmpty())
        }
    }
}
