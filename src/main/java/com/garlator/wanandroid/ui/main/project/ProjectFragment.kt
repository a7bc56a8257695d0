package com.garlator.wanandroid.ui.main.project

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.garlator.wanandroid.R
import com.garlator.wanandroid.base.BaseFragment
import com.garlator.wanandroid.databinding.FragmentViewpagerBinding
import com.google.android.material.tabs.TabLayoutMediator

/** One tab per project category, each its project list. */
class ProjectFragment : BaseFragment<ProjectViewModel, FragmentViewpagerBinding>(R.layout.fragment_viewpager) {

    override fun observeData() {
        super.observeData()
        viewModel.categories.observe(viewLifecycleOwner) { categories ->
            binding.setLoading(false)
            binding.viewPager.adapter = object : FragmentStateAdapter(this) {
                override fun getItemCount() = categories.size

                override fun createFragment(position: Int): Fragment = ProjectChildFragment.newInstance(categories[position].id)
            }
            TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position -> tab.text = categories[position].name }.attach()
        }
    }

    override fun initView() {
        binding.titleLayout.binding.tvTitleText.text = "项目"
        // A main tab has nothing to go back to.
        binding.titleLayout.binding.ivBack.visibility = View.GONE
        binding.setLoading(true)
    }

    override fun onLoadError(msg: String) = binding.setLoading(false)
}
