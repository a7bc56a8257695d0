/*
 * Shows the official accounts as tabs through the shared showLoadingTabs and showCategoryTabs
 * helpers, making a WechatChildFragment for each account id.
 */
package com.garlator.wanandroid.ui.main.wechat

import com.garlator.wanandroid.R
import com.garlator.wanandroid.base.BaseFragment
import com.garlator.wanandroid.databinding.FragmentViewpagerBinding
import com.garlator.wanandroid.ui.main.showCategoryTabs
import com.garlator.wanandroid.ui.main.showLoadingTabs

/** One tab per official account, each its article list. */
class WechatFragment : BaseFragment<WechatViewModel, FragmentViewpagerBinding>(R.layout.fragment_viewpager) {

    override fun observeData() {
        super.observeData()
        // Each account list goes to showCategoryTabs with a factory from account id to child
        // fragment.
        viewModel.accounts.observe(viewLifecycleOwner) { showCategoryTabs(binding, it) { id -> WechatChildFragment.newInstance(id) } }
    }

    override fun initView() = binding.showLoadingTabs("公众号")

    /**
     * A failed account load turns the loading state off.
     */
    override fun onLoadError(msg: String) = binding.setLoading(false)
}
