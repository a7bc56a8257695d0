/*
 * Screen of the user's collections with two tabs, articles and urls, each served by its own
 * fragment in a ViewPager2. The TabLayout takes its labels from the same titles list that sets the
 * page count.
 */
package com.garlator.wanandroid.ui.collect

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.garlator.wanandroid.R
import com.garlator.wanandroid.base.BaseActivity
import com.garlator.wanandroid.databinding.ActivityCollectBinding
import com.garlator.wanandroid.ui.collect.article.CollectArticleFragment
import com.garlator.wanandroid.ui.collect.url.CollectUrlFragment
import com.google.android.material.tabs.TabLayoutMediator

/** The user's collection: tabs of collected articles and collected urls. */
class CollectActivity : BaseActivity<CollectViewModel, ActivityCollectBinding>(R.layout.activity_collect) {
    /**
     * The order matters: position 0 is the article fragment and any other position is the url
     * fragment.
     */
    private val titles = listOf("文章", "网址")

    override fun initView(savedInstanceState: Bundle?) {
        binding.titleLayout.binding.tvTitleText.text = "我的收藏"
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            // The page count comes from titles, so tab labels and pages stay in step.
            override fun getItemCount() = titles.size

            override fun createFragment(position: Int): Fragment =
                if (position == 0) CollectArticleFragment() else CollectUrlFragment()
        }
        // attach needs the pager's adapter to be set already, which is why this runs after the
        // adapter assignment.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position -> tab.text = titles[position] }.attach()
    }
}
