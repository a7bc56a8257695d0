/*
 * Keeps the logged-in user as Gson JSON in its own MMKV instance, with the last user name stored
 * under a separate key.
 */
package com.garlator.wanandroid.data.local

import com.garlator.wanandroid.data.bean.User
import com.google.gson.Gson
import com.tencent.mmkv.MMKV

/** The logged-in user and the last user name, kept in MMKV. */
object UserManager {
    private const val KEY_USER = "user"
    private const val KEY_LAST_USER_NAME = "last_user_name"
    private val mmkv: MMKV by lazy { MMKV.mmkvWithID("user") }

    /**
     * Login state is only whether a saved user exists.
     */
    fun isLogin() = mmkv.containsKey(KEY_USER)

    fun saveUser(user: User) {
        mmkv.encode(KEY_USER, Gson().toJson(user))
    }

    /**
     * Returns null when no user is saved.
     */
    fun getUser(): User? = mmkv.decodeString(KEY_USER)?.let { Gson().fromJson(it, User::class.java) }

    /**
     * Removes the user but keeps the last user name.
     */
    fun logout() = mmkv.removeValueForKey(KEY_USER)

    fun saveLastUserName(name: String) {
        mmkv.encode(KEY_LAST_USER_NAME, name)
    }

    fun getLastUserName(): String? = mmkv.decodeString(KEY_LAST_USER_NAME)
}
