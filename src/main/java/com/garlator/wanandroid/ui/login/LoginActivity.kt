/*
 * Login screen that wires its register link to an activity-result launcher, and its login and IP
 * buttons to one listener type that is told apart by the codes 0 and 1.
 */
package com.garlator.wanandroid.ui.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import ui.callbacks.AdapterItemClickListener
import com.garlator.wanandroid.R
import com.garlator.wanandroid.base.BaseActivity
import com.garlator.wanandroid.databinding.ActivityLoginBinding
import results.LoginResultCallback

class LoginActivity : BaseActivity<LoginViewModel, ActivityLoginBinding>(R.layout.activity_login) {

    /**
     * Reset to 0 two seconds later by resetIpChangeState.
     */
    var ipChangeState: Int = 0      //点击切换ip按钮的变化情况

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, LoginActivity::class.java))
        }
    }

    /**
     * The launcher is registered here because AndroidX allows registerForActivityResult only
     * before the activity is started, not from inside a click.
     */
    override fun initView(savedInstanceState: Bundle?) {

        //注册页回调——注册后返回注册的用户名
        val activityResultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            LoginResultCallback(this,1)
        )
        binding.apply {
            registerLink.setOnClickListener(AdapterItemClickListener(activityResultLauncher,this@LoginActivity,2))
            loginButton.setOnClickListener(LoginClickListener(this@LoginActivity,0))
            ipButton.setOnClickListener(LoginClickListener(this@LoginActivity,1))
        }
    }
}
