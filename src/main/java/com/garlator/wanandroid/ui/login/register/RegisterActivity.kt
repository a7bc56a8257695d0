/*
 * Registration screen whose button handler submitRegister checks the password locally, shows a
 * loading dialog and sends the register request in a view-model coroutine. On success it caches
 * the name, returns it to the caller and finishes.
 */
package com.garlator.wanandroid.ui.login.register

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import com.garlator.lib_base.ext.dismissLoading
import com.garlator.lib_base.ext.handleRequest
import com.garlator.lib_base.ext.launch
import com.garlator.lib_base.ext.showLoading
import com.garlator.wanandroid.R
import com.garlator.wanandroid.base.BaseActivity
import com.garlator.wanandroid.data.DataRepository
import com.garlator.wanandroid.data.local.UserManager
import com.garlator.wanandroid.databinding.ActivityRegisterBinding
import listeners.RegisterClickListener

class RegisterActivity : BaseActivity<RegisterViewModel, ActivityRegisterBinding>(R.layout.activity_register) {

    override fun initView(savedInstanceState: Bundle?) {

        //1、点击了注册按钮
        binding.registerButton.setOnClickListener(RegisterClickListener(this,3))
    }
    companion object{
        fun submitRegister(activity:RegisterActivity,view: View){
            //前端验证预注册
            val password = activity.viewModel.password.get()!!
            // Example: "abc12" has 5 characters and is refused with a toast, so no request is
            // sent.
            if (password.length < 6) {
                Toast.makeText(activity.applicationContext,
                    "密码最少6位",
                    Toast.LENGTH_LONG)
                    .show()
                return
            }
            // Checked after the length, so "abc123" against "abc124" reaches here and stops.
            if (password != activity.viewModel.passwordConfirm.get()) {
                Toast.makeText(activity.applicationContext,
                    "密码不一致",
                    Toast.LENGTH_LONG)
                    .show()
                return
            }
            //  注册请求
            //显示加载... 进度条
            showLoading(activity, "注册中...")

            //注册成功操作
            val successCall = {
                dismissLoading()
                val intent = Intent()
                //将注册的用户名返回给登录页
                intent.putExtra("user_name", activity.viewModel.userName.get())
                activity.setResult(Activity.RESULT_OK, intent)
                activity.finish()
            }

            // Inputs are read before launch, so the request uses the values from the moment of the
            // click.
            val userName = activity.viewModel.userName.get()!!
            val pwd = activity.viewModel.password.get()!!
            val pwdSure = activity.viewModel.passwordConfirm.get()!!

            activity.viewModel.launch({
                val response = DataRepository.register(userName, pwd, pwdSure)
                // successCall is the only place here that dismisses the loading dialog and sets
                // the result; the user name goes back under the "user_name" extra with RESULT_OK.
                activity.viewModel.handleRequest(response, {
                    //缓存当前注册的用户名
                    UserManager.saveLastUserName(userName)
                    successCall()
                })
            })
        }
    }
}
