/*
 * Main screen: a ViewPager2 with six pages, one per title, switched only through the TabLayout,
 * plus a button that opens search. Tab labels and pages share one index, so titles and
 * createFragment must stay in the same order.
 */
package com.garlator.wanandroid.ui.main

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.garlator.wanandroid.R
import com.garlator.wanandroid.base.BaseActivity
import com.garlator.wanandroid.databinding.ActivityMainBinding
import com.garlator.wanandroid.ui.main.home.HomeFragment
import com.garlator.wanandroid.ui.main.mine.MineFragment
import com.garlator.wanandroid.ui.main.project.ProjectFragment
import com.garlator.wanandroid.ui.main.square.SquareFragment
import com.garlator.wanandroid.ui.main.system.SystemFragment
import com.garlator.wanandroid.ui.main.wechat.WechatFragment
import com.garlator.wanandroid.ui.search.SearchActivity
import com.google.android.material.tabs.TabLayoutMediator

class MainActivity : BaseActivity<MainViewModel, ActivityMainBinding>(R.layout.activity_main) {
    /**
     * Index order matches createFragment: 0 home, 1 square, 2 wechat, 3 system, 4 project, 5 mine.
     */
    private val titles = arrayOf("首页", "广场", "公众号", "体系", "项目", "我的")

    override fun initView(savedInstanceState: Bundle?) {
        binding.viewPager.run {
            // Pages switch by tab only, so swipes stay with the pages' own tabs and lists.
            isUserInputEnabled = false
            // FragmentStateAdapter is created with this activity as owner, so the activity's
            // lifecycle manages the pages.
            adapter = object : FragmentStateAdapter(this@MainActivity) {
                override fun getItemCount() = titles.size

                // Any position from 5 up falls to else and shows MineFragment, which covers the
                // last title.
                override fun createFragment(position: Int): Fragment = when (position) {
                    0 -> HomeFragment()
                    1 -> SquareFragment()
                    2 -> WechatFragment()
                    3 -> SystemFragment()
                    4 -> ProjectFragment()
                    else -> MineFragment()
                }
            }
        }
        // Attached after the adapter is set, as TabLayoutMediator requires. Labels come from
        // titles by position.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position -> tab.text = titles[position] }.attach()
        binding.searchButton.setOnClickListener { startActivity(Intent(this, SearchActivity::class.java)) }
    }
}
