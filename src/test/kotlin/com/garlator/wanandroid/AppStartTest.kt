package com.garlator.wanandroid

import com.garlator.lib_base.data.local.IpManager
import com.garlator.wanandroid.data.DataRepository
import com.garlator.wanandroid.databinding.ActivityMainBinding
import com.garlator.wanandroid.ui.main.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.robolectric.Robolectric

/**
 * Starts the app from its launcher activity and prints what the first screen shows. With
 * -Dserver=host:port it uses that server (README), otherwise the test's own stand-in.
 */
class AppStartTest : AppTest() {
    @Test
    fun launcherShowsTheServersHomeAndSquareLists() {
        System.getProperty("server")?.let { IpManager.mmkv.encode(DataRepository.KEY_CURRENT_IP, it) }
        val home = runBlocking { DataRepository.getHomePageList(0) }.data.datas
        val square = runBlocking { DataRepository.getSquarePageList(0, 10) }.data.datas
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val root = activity.window.decorView
        waitFor { texts(root).contains(home[0].title) }
        println(texts(root).filter { it.isNotBlank() }.joinToString("\n"))

        (activity.binding as ActivityMainBinding).tabLayout.getTabAt(1)!!.select()
        waitFor { texts(root).contains(square[0].title) }
    }
}
