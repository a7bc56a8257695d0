/*
 * Shows the user's name and opens the login, points rank, points record, collection and settings
 * screens. The name comes from MineViewModel.userName. It is set from UserManager in the view
 * model's initData and again on every change of the app-wide loginUserInfo. So logging in or out
 * elsewhere updates the text without reloading the fragment.
 */
package com.garlator.wanandroid.ui.main.mine

import android.app.Activity
import android.content.Intent
import com.garlator.wanandroid.R
import com.garlator.wanandroid.base.App
import com.garlator.wanandroid.base.BaseFragment
import com.garlator.wanandroid.data.local.UserManager
import com.garlator.wanandroid.databinding.FragmentMineBinding
import com.garlator.wanandroid.ui.collect.CollectActivity
import com.garlator.wanandroid.ui.integral.rank.IntegralRankActivity
import com.garlator.wanandroid.ui.integral.record.IntegralRecordActivity
import com.garlator.wanandroid.ui.login.LoginActivity
import com.garlator.wanandroid.ui.setting.SettingActivity

/** The user's name (or a login entry) and the rows to points rank, points record, collection and settings. */
class MineFragment : BaseFragment<MineViewModel, FragmentMineBinding>(R.layout.fragment_mine) {
    override fun observeData() {
        super.observeData()
        viewModel.userName.observe(viewLifecycleOwner) { binding.userNameText.text = it }
        // Logout sets loginUserInfo to null in SettingViewModel.logout, and showUser turns that
        // null into the login prompt.
        App.getInstance().loginUserInfo.observe(viewLifecycleOwner) { viewModel.showUser(it) }
    }

    override fun initView() {
        binding.run {
            // The name opens login only when nobody is logged in; for a logged-in user the tap
            // does nothing.
            userNameText.setOnClickListener { if (!UserManager.isLogin()) LoginActivity.start(requireContext()) }
            integralRankText.setOnClickListener { open(IntegralRankActivity::class.java) }
            integralRecordText.setOnClickListener { open(IntegralRecordActivity::class.java) }
            collectText.setOnClickListener { open(CollectActivity::class.java) }
            settingText.setOnClickListener { open(SettingActivity::class.java) }
        }
    }

    /**
     * Every row opens its screen the same way, with a plain intent and no extras.
     */
    private fun open(activity: Class<out Activity>) = startActivity(Intent(requireContext(), activity))
}
