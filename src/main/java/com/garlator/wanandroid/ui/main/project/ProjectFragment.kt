/*
 * Shows the project categories as tabs through the shared showLoadingTabs and showCategoryTabs
 * helpers, making a ProjectChildFragment for each category id.
 */
package com.garlator.wanandroid.ui.main.project

import com.garlator.wanandroid.R
import com.garlator.wanandroid.base.BaseFragment
import com.garlator.wanandroid.databinding.FragmentViewpagerBinding
import com.garlator.wanandroid.ui.main.showCategoryTabs
import com.garlator.wanandroid.ui.main.showLoadingTabs

/** One tab per project category, each its project list. */
class ProjectFragment : BaseFragment<ProjectViewModel, FragmentViewpagerBinding>(R.layout.fragment_viewpager) {

    override fun observeData() {
        super.observeData()
        // Each category list goes to showCategoryTabs with a factory from category id to child
        // fragment.
        viewModel.categories.observe(viewLifecycleOwner) { showCategoryTabs(binding, it) { id -> ProjectChildFragment.newInstance(id) } }
    }

    override fun initView() = binding.showLoadingTabs("项目")

    /**
     * A failed category load turns the loading state off.
     */
    override fun onLoadError(msg: String) = binding.setLoading(false)
}
