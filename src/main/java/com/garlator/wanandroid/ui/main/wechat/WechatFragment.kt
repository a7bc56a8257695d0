package com.garlator.wanandroid.ui.main.wechat

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.garlator.wanandroid.R
import com.garlator.wanandroid.base.BaseFragment
import com.garlator.wanandroid.databinding.FragmentViewpagerBinding
import com.google.android.material.tabs.TabLayoutMediator

/** One tab per official account, each its article list. */
class WechatFragment : BaseFragment<WechatViewModel, FragmentViewpagerBinding>(R.layout.fragment_viewpager) {

    override fun observeData() {
        super.observeData()
        viewModel.accounts.observe(viewLifecycleOwner) { accounts ->
            binding.setLoading(false)
            binding.viewPager.adapter = object : FragmentStateAdapter(this) {
                override fun getItemCount() = accounts.size

                override fun createFragment(position: Int): Fragment = WechatChildFragment.newInstance(accounts[position].id)
            }
            TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position -> tab.text = accounts[position].name }.attach()
        }
    }

    override fun initView() {
        binding.titleLayout.binding.tvTitleText.text = "公众号"
        // A main tab has nothing to go back to.
        binding.titleLayout.binding.ivBack.visibility = View.GONE
        binding.setLoading(true)
    }

    override fun onLoadError(msg: String) = binding.setLoading(false)
}
