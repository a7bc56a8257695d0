/*
 * Sets the screen title and confirms logout with a dialog, then closes once SettingViewModel
 * reports that the logout is done.
 */
package com.garlator.wanandroid.ui.setting

import android.os.Bundle
import android.view.View
import com.garlator.lib_base.ext.showDialog
import com.garlator.wanandroid.R
import com.garlator.wanandroid.base.BaseActivity
import com.garlator.wanandroid.databinding.ActivitySettingBinding
import ui.callbacks.AdapterItemClickListener

class SettingActivity : BaseActivity<SettingViewModel, ActivitySettingBinding>(R.layout.activity_setting) {
    companion object {
        @JvmStatic
        fun handleClick(activity: SettingActivity, binding: ActivitySettingBinding, view: View) {
            if (view == binding.logoutButton) {
                // Nothing is sent unless the dialog's positive action is chosen.
                activity.showDialog("确定退出登录吗？", positiveAction = { activity.viewModel.logout() })
            }
        }
    }

    override fun initObserver() {
        super.initObserver()
        // Finishes on any value of loggedOut, which logout sets only in handleRequest's result
        // handler.
        viewModel.loggedOut.observe(this) { finish() }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.titleLayout.binding.tvTitleText.text = "设置"
        binding.logoutButton.setOnClickListener(AdapterItemClickListener(this, binding, 6))
    }
}
