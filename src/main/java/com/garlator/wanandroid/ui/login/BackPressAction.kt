/*
 * Callable that hides the loading indicator, then sends a back press to the login activity.
 */
package com.garlator.wanandroid.ui.login

import com.garlator.lib_base.ext.dismissLoading

class BackPressAction(private val activity: LoginActivity) : () -> Unit {
    override fun invoke() {
        dismissLoading()
        activity.onBackPressed()
    }

}
