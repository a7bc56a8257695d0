/*
 * Drives the login and register screens through Robolectric against the StubServer that AppTest
 * starts before each test. One test follows the register link, checks the form's two password
 * rules through their toasts, and hands the register screen's result back to login. Another checks
 * when the login button enables, that a failed login shows and then hides a loading dialog, and
 * that a success stores and publishes the user. The last checks the address button's click timing
 * and that an address added on the change-address screen becomes the one requests go to.
 */
package com.garlator.wanandroid

import android.os.Looper
import com.garlator.lib_base.data.local.IpManager
import com.garlator.wanandroid.base.App
import com.garlator.wanandroid.data.DataRepository
import com.garlator.wanandroid.data.local.UserManager
import com.garlator.wanandroid.ui.ip.ChangeIpActivity
import com.garlator.wanandroid.ui.login.LoginActivity
import com.garlator.wanandroid.ui.login.register.RegisterActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.*
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer
import java.time.Duration

class LoginTest : AppTest() {
    private fun login() = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
    private fun toast() = ShadowToast.getTextOfLatestToast()

    @Test
    fun registerFromLoginLinkReturnsTheName() {
        val login = login()
        login.binding.registerLink.performClick()
        // The register link starts RegisterActivity for a result, so the intent is taken from the
        // for-result record and reused both to build the register screen and to deliver its
        // result.
        val started = shadowOf(login).nextStartedActivityForResult
        val reg = Robolectric.buildActivity(RegisterActivity::class.java, started.intent).setup().get()
        fun submit(pwd: String, confirm: String) = reg.binding.run {
            userNameEdit.setText("newbie"); passwordEdit.setText(pwd); passwordConfirmEdit.setText(confirm)
            registerButton.performClick()
        }
        // Five characters fail the length rule and 123456 against 123457 fail the match rule, each
        // with its own toast.
        submit("12345", "12345")
        assertEquals("密码最少6位", toast())
        submit("123456", "123457")
        assertEquals("密码不一致", toast())
        submit("123456", "123456")
        waitFor { reg.isFinishing }
        // Only the two earlier toasts exist, so the valid submit finished the screen without
        // adding a toast.
        assertEquals(2, ShadowToast.shownToastCount())
        // Robolectric does not route results between activities by itself, so the register
        // screen's recorded code and intent are delivered to login by hand.
        shadowOf(login).receiveResult(started.intent, shadowOf(reg).resultCode, shadowOf(reg).resultIntent)
        waitFor { login.binding.userNameEdit.text.toString() == "newbie" }
    }

    @Test
    fun loginSavesUserAndLeaves() {
        val login = login()
        val b = login.binding
        assertFalse(b.loginButton.isEnabled)
        b.userNameEdit.setText("demo")
        // waitFor { true } idles the main looper once, so any pending update runs before the
        // button is checked again.
        waitFor { true }
        assertFalse(b.loginButton.isEnabled)
        b.passwordEdit.setText("wrong")
        waitFor { b.loginButton.isEnabled }
        // The stand-in answers under its own lock: holding it keeps the answer from arriving before the check.
        val loading = synchronized(server) {
            b.loginButton.performClick()
            ShadowDialog.getLatestDialog().also { assertTrue(it.isShowing) }
        }
        waitFor { toast() == "账号密码不匹配！" }
        // The failure answer closes the loading dialog and saves no user.
        assertFalse(loading.isShowing)
        assertFalse(UserManager.isLogin())
        b.passwordEdit.setText("123456")
        b.loginButton.performClick()
        // Success finishes the screen after saving the user, publishing it in the app's LiveData
        // and raising the refresh event; a fresh login screen then starts with the saved name
        // filled in.
        waitFor { login.isFinishing }
        assertEquals("demo", UserManager.getUser()!!.username)
        assertEquals("demo", App.getInstance().loginUserInfo.value!!.username)
        assertEquals(true, App.getInstance().refreshEvent.value)
        assertEquals("demo", login().binding.userNameEdit.text.toString())
    }

    @Test
    fun addressButtonOpensChangeIpAndPickedAddressIsUsed() {
        // Seeding one saved address puts a second entry in the change-address list beside the one
        // added below.
        IpManager.mmkv.encode(DataRepository.KEY_IPS, setOf("10.1.2.3:80"))
        val login = login()
        val looper = shadowOf(Looper.getMainLooper())
        login.binding.ipButton.performClick()
        looper.idleFor(Duration.ofMillis(2100))
        login.binding.ipButton.performClick()
        // Neither of the first two clicks, 2100 ms apart, starts anything (nextStartedActivity
        // pops, so it would return a start from either), while a third click 1900 ms later opens
        // ChangeIpActivity.
        assertNull(shadowOf(login).nextStartedActivity)
        looper.idleFor(Duration.ofMillis(1900))
        login.binding.ipButton.performClick()
        val intent = shadowOf(login).nextStartedActivity
        assertEquals(ChangeIpActivity::class.java.name, intent?.component?.className)
        val ip = Robolectric.buildActivity(ChangeIpActivity::class.java, intent).setup().get()
        // A second StubServer on another free port shows that requests really move to the picked
        // address.
        val second = StubServer.start(0)
        val address = "127.0.0.1:${second.port()}"
        ip.binding.ipEdit.setText(address)
        ip.binding.addButton.performClick()
        val rv = ip.binding.recyclerView
        waitFor { texts(rv).containsAll(listOf("10.1.2.3:80", address)) }
        rv.getChildAt(texts(rv).indexOf(address)).performClick()
        // Picking a row finishes the screen at once, with no looper idling needed.
        assertTrue(ip.isFinishing)
        // The first server is stopped and the second put in the field so AppTest's teardown stops
        // it; a zero error code from the banner request proves it reached the new address.
        server.stop()
        server = second
        assertEquals(0, runBlocking { DataRepository.getBannerList() }.errorCode)
    }
}
