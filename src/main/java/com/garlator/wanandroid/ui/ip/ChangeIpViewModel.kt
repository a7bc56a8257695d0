/*
 * View model that reads and writes server addresses in MMKV through IpManager. initData loads the
 * current address and the saved set and publishes them merged and sorted. addIp writes the grown
 * set and reloads. select only stores the new current address.
 */
package com.garlator.wanandroid.ui.ip

import androidx.lifecycle.MutableLiveData
import com.garlator.lib_base.base.BaseViewModel
import com.garlator.lib_base.data.local.IpManager
import com.garlator.wanandroid.data.DataRepository

class ChangeIpViewModel : BaseViewModel() {
    /** The saved addresses, the one in use included. */
    val ips = MutableLiveData<List<String>>()
    var current = DataRepository.DEFAULT_IP

    override fun initData() {
        // The default is non-null, so the !! assumes decodeString returns that default when
        // nothing is stored.
        current = IpManager.mmkv.decodeString(DataRepository.KEY_CURRENT_IP, DataRepository.DEFAULT_IP)!!
        // Set plus String gives a Set, so a current address already saved appears once. For
        // example, saved {"b","a"} with current "c" gives [a, b, c].
        ips.value = (savedIps() + current).sorted()
    }

    fun addIp(ip: String) {
        // Adding an address already in the set leaves it unchanged. initData then republishes.
        IpManager.mmkv.encode(DataRepository.KEY_IPS, savedIps() + ip)
        initData()
    }

    fun select(ip: String) {
        // Neither current nor ips changes here. The new value is read on the next initData.
        IpManager.mmkv.encode(DataRepository.KEY_CURRENT_IP, ip)
    }

    /**
     * Falls back to an empty set both through the default and when the decode yields null.
     */
    private fun savedIps(): Set<String> = IpManager.mmkv.decodeStringSet(DataRepository.KEY_IPS, emptySet()) ?: emptySet()
}
