/*
 * Click handler shared by two views of LoginActivity. Kind 0 shows a loading dialog and logs in
 * with the view model's fields. On success it sets App.refreshEvent and runs BackPressAction. Kind
 * 1 uses the activity's ipChangeState: the first press sets it to 1, shows a hint and launches
 * resetIpChangeState, and a press while it is 1 opens ChangeIpActivity.
 */
package com.garlator.wanandroid.ui.login

import android.content.Intent
import android.view.View
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.garlator.lib_base.ext.launch
import com.garlator.lib_base.ext.showLoading
import com.garlator.wanandroid.base.App
import com.garlator.wanandroid.ui.ip.ChangeIpActivity
import kotlinx.coroutines.launch

/**
 * kind 0: the login button; kind 1: the address button, which opens ChangeIpActivity on a second
 * press within two seconds.
 */
class LoginClickListener(private val activity: LoginActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val viewModel = activity.viewModel
                showLoading(activity, "登录中...")
                viewModel.launch({
                    // orEmpty sends null fields as empty strings, so login always gets two
                    // non-null values.
                    viewModel.login(viewModel.userName.get().orEmpty(), viewModel.password.get().orEmpty()) {
                        // The success lambda first raises the app-wide refresh event, then leaves
                        // the screen.
                        App.getInstance().refreshEvent.value = true
                        BackPressAction(activity).invoke()
                    }
                })
            }
            // State 1 means a first press is still pending. Any other value counts as a first
            // press.
            1 -> if (activity.ipChangeState == 1) {
                activity.startActivity(Intent(activity, ChangeIpActivity::class.java))
            } else {
                activity.ipChangeState = 1
                Toast.makeText(activity, "再按一次切换服务器地址", Toast.LENGTH_SHORT).show()
                // Launched in lifecycleScope, so the pending reset is cancelled if the activity is
                // destroyed.
                activity.lifecycleScope.launch { activity.resetIpChangeState() }
            }
        }
    }
}
