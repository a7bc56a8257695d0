package com.garlator.wanandroid

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.garlator.lib_base.data.local.IpManager
import com.garlator.wanandroid.data.DataRepository
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

/** Each test gets a fresh stand-in server on a free loopback port, set as the app's address. */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    lateinit var server: StubServer

    @Before
    fun startServer() {
        server = StubServer.start(0)
        IpManager.mmkv.encode(DataRepository.KEY_CURRENT_IP, "127.0.0.1:${server.port()}")
        DataRepository.clearCookies()
    }

    @After
    fun stopServer() = server.stop()
}

/** Runs the main looper until [condition] holds; server answers arrive from other threads. */
fun waitFor(timeoutMs: Long = 10_000, condition: () -> Boolean) {
    val deadline = System.currentTimeMillis() + timeoutMs
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        if (System.currentTimeMillis() > deadline) throw AssertionError("condition not met in $timeoutMs ms")
        Thread.sleep(10)
    }
}

/** The texts of every TextView under [view], in layout order. */
fun texts(view: View): List<String> = when (view) {
    is TextView -> listOf(view.text.toString())
    is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}
