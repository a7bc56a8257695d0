/*
 * Suspends two seconds, then clears the IP button click state to 0.
 */
package com.garlator.wanandroid.ui.login

import kotlinx.coroutines.delay

/**
 * 两秒后重置切换ip按钮的点击状态
 */
suspend fun LoginActivity.resetIpChangeState() {
    delay(2000L)
    ipChangeState = 0
}
