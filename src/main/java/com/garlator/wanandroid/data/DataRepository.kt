/*
 * Turns each app request into a call on a Retrofit ApiService that is built from the stored
 * address and shares one OkHttp client. Every forwarding method below reads service at call time,
 * so a new address takes effect on the next request without a restart. The client's cookie jar
 * merges each response's cookies into the stored set and sends the matching ones with later
 * requests; clearCookies empties that set.
 */
package com.garlator.wanandroid.data

import com.garlator.lib_base.data.local.IpManager
import com.tencent.mmkv.MMKV
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The app's one way to the server. The address is the "current" entry of IpManager ("host:port");
 * the service is rebuilt whenever that entry changes. Cookies (the login session) are kept in MMKV, so a
 * new process goes on with the session that the last one saved.
 */
object DataRepository {
    const val KEY_CURRENT_IP = "current"
    const val KEY_IPS = "ips"
    const val DEFAULT_IP = "127.0.0.1:8080"
    private const val KEY_COOKIES = "cookies"

    /** Each cookie as "domain<TAB>Set-Cookie text", under [KEY_COOKIES]. */
    private val cookieStore: MMKV by lazy { MMKV.mmkvWithID("cookie") }

    private fun savedCookies() = cookieStore.decodeStringSet(KEY_COOKIES, emptySet())!!.mapNotNull {
        val (domain, text) = it.split("\t", limit = 2)
        Cookie.parse(HttpUrl.get("http://$domain/"), text)
    }

    private val client = OkHttpClient.Builder().cookieJar(object : CookieJar {
        override fun saveFromResponse(url: HttpUrl, list: List<Cookie>) {
            synchronized(cookieStore) {
                // Replaces by name only: with a stored session=a and a response setting session=b
                // and x=1, the store becomes session=b and x=1.
                val kept = savedCookies().filter { old -> list.none { it.name() == old.name() } } + list
                cookieStore.encode(KEY_COOKIES, kept.map { "${it.domain()}\t$it" }.toSet())
            }
        }

        // Re-reads the store on each request and keeps only cookies whose domain, path and secure
        // flag fit the URL; the shared lock keeps a save's read-merge-write from interleaving with
        // other saves or loads.
        override fun loadForRequest(url: HttpUrl) = synchronized(cookieStore) { savedCookies().filter { it.matches(url) } }
    }).build()
    private var serviceIp: String? = null
    private lateinit var currentService: ApiService

    val service: ApiService
        @Synchronized get() {
            val ip = IpManager.mmkv.decodeString(KEY_CURRENT_IP, DEFAULT_IP)!!
            if (ip != serviceIp) {
                currentService = Retrofit.Builder().baseUrl("http://$ip/").client(client)
                        .addConverterFactory(GsonConverterFactory.create()).build().create(ApiService::class.java)
                serviceIp = ip
            }
            return currentService
        }

    /**
     * With the key removed, savedCookies falls back to the empty set, so later requests carry no
     * session.
     */
    fun clearCookies() = synchronized(cookieStore) { cookieStore.removeValueForKey(KEY_COOKIES) }

    suspend fun getOtherAuthorArticlePageList(id:Int,page:Int) = DataRepository.service.getOtherAuthorArticlePageList(id,page)

    suspend fun getProjectPageList(pageNo:Int,pageSize:Int,categoryId:Int)=DataRepository.service.getProjectPageList(pageNo,pageSize,categoryId)

    suspend fun getProjectTitleList()=DataRepository.service.getProjectTitleList()

    suspend fun getSearchDataByKey(pageNo:Int,searchKey:String)=
        DataRepository.service.getSearchDataByKey(pageNo,searchKey)

    suspend fun getSquarePageList(pageNo:Int,pageSize:Int)=DataRepository.service.getSquarePageList(pageNo,pageSize)

    suspend fun getTreeList()=DataRepository.service.getTreeList()

    suspend fun getUserIntegral()= DataRepository.service.getUserIntegral()

    suspend fun login(username:String,pwd:String)=
        DataRepository.service.login(username,pwd,)

    suspend fun register(
            username:String,
            pwd:String,
            pwdSure:String
            )=
            DataRepository.service.register(username,pwd,pwdSure)

    suspend fun logout() = service.logout()

    suspend fun getBannerList() = service.getBannerList()

    suspend fun getHomePageList(page: Int) = service.getHomePageList(page)

    suspend fun getAskPageList(pageNo: Int) = service.getAskPageList(pageNo)

    suspend fun getWechatList() = service.getWechatList()

    suspend fun getWechatArticlePageList(id: Int, page: Int) = service.getWechatArticlePageList(id, page)

    suspend fun collectArticle(id: Int) = service.collectArticle(id)

    suspend fun unCollectArticle(id: Int) = service.unCollectArticle(id)

    suspend fun getCollectArticlePageList(page: Int) = service.getCollectArticlePageList(page)

    suspend fun getCollectUrlList() = service.getCollectUrlList()

    suspend fun unCollectUrl(id: Int) = service.unCollectUrl(id)

    suspend fun getIntegralRankPageList(page: Int) = service.getIntegralRankPageList(page)

    suspend fun getIntegralRecordPageList(page: Int) = service.getIntegralRecordPageList(page)
}
