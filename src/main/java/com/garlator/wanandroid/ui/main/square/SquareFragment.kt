/*
 * Hosts two tabs in a ViewPager2, the shared-article list and the Q&A list, labelled from titles.
 * It uses MainViewModel, which loads nothing, because each child fragment loads its own list.
 */
package com.garlator.wanandroid.ui.main.square

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.garlator.wanandroid.R
import com.garlator.wanandroid.base.BaseFragment
import com.garlator.wanandroid.databinding.FragmentSquareBinding
import com.garlator.wanandroid.ui.main.MainViewModel
import com.garlator.wanandroid.ui.main.square.ask.AskFragment
import com.garlator.wanandroid.ui.main.square.square.SquareChildFragment
import com.google.android.material.tabs.TabLayoutMediator

class SquareFragment : BaseFragment<MainViewModel, FragmentSquareBinding>(R.layout.fragment_square) {
    /**
     * The order must match createFragment: position 0 is the square list and any other position is
     * the ask list.
     */
    private val titles = arrayOf("广场", "问答")

    override fun initView() {
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = titles.size

            override fun createFragment(position: Int): Fragment =
                if (position == 0) SquareChildFragment() else AskFragment()
        }
        // attach links the tabs to the pager, so each tab's text comes from titles by position.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position -> tab.text = titles[position] }.attach()
    }
}
