package com.garlator.wanandroid.ui.main

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.garlator.wanandroid.data.bean.Category
import com.garlator.wanandroid.databinding.FragmentViewpagerBinding
import com.google.android.material.tabs.TabLayoutMediator

/** A main tab of category pages: its title, no back arrow (nothing to go back to), loading until the categories come. */
fun FragmentViewpagerBinding.showLoadingTabs(title: String) {
    titleLayout.binding.tvTitleText.text = title
    titleLayout.binding.ivBack.visibility = View.GONE
    setLoading(true)
}

/** One tab per category, named after it, its page made by [page] from the category id. */
fun Fragment.showCategoryTabs(binding: FragmentViewpagerBinding, categories: List<Category>, page: (Int) -> Fragment) {
    binding.setLoading(false)
    binding.viewPager.adapter = object : FragmentStateAdapter(this) {
        override fun getItemCount() = categories.size

        override fun createFragment(position: Int) = page(categories[position].id)
    }
    TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position -> tab.text = categories[position].name }.attach()
}
