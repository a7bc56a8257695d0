/*
 * Holds a lazily created MMKV key-value store with ID "ip" for local caching.
 */
package com.garlator.lib_base.data.local

import com.tencent.mmkv.MMKV

/**
 * 功能说明: ip 地址本地缓存管理类
 *
 */
object IpManager{
    val mmkv: MMKV by lazy { MMKV.mmkvWithID("ip") }
}
