/*
 * Retrofit description of the server endpoints; every call is a suspend function that returns an
 * ApiResponse envelope. Paths are relative to the base URL set where the service is built. Paged
 * lists take the page number in the path and answer with a PageResponse, apart from author shares,
 * which wrap theirs in SharePage. The other calls return a single object, a list, or an untyped
 * payload.
 */
package com.garlator.wanandroid.data

import com.garlator.lib_base.data.bean.ApiResponse
import com.garlator.lib_base.data.bean.PageResponse
import com.garlator.wanandroid.data.bean.*
import retrofit2.http.*

interface ApiService {
    // Credentials go as form fields in the body, not in the URL.
    @FormUrlEncoded
    @POST("user/login")
    suspend fun login(@Field("username") username: String, @Field("password") pwd: String): ApiResponse<User>

    // repassword carries the confirmation entry; no comparison happens on this side.
    @FormUrlEncoded
    @POST("user/register")
    suspend fun register(@Field("username") username: String, @Field("password") pwd: String,
                         @Field("repassword") pwdSure: String): ApiResponse<Any>

    @GET("user/logout")
    suspend fun logout(): ApiResponse<Any>

    @GET("banner")
    suspend fun getBannerList(): ApiResponse<List<Banner>>

    @GET("article/list/{page}")
    suspend fun getHomePageList(@Path("page") page: Int): ApiResponse<PageResponse<Article>>

    // pageSize becomes a query parameter; for example, (0, 20) requests square/list/0?size=20.
    @GET("square/list/{page}")
    suspend fun getSquarePageList(@Path("page") pageNo: Int, @Query("size") pageSize: Int): ApiResponse<PageResponse<Article>>

    @GET("ask/list/{page}")
    suspend fun getAskPageList(@Path("page") pageNo: Int): ApiResponse<PageResponse<Article>>

    @GET("account/list")
    suspend fun getWechatList(): ApiResponse<List<Category>>

    // Two path segments: the account id and the page number.
    @GET("account/{id}/list/{page}")
    suspend fun getWechatArticlePageList(@Path("id") id: Int, @Path("page") page: Int): ApiResponse<PageResponse<Article>>

    @GET("tree")
    suspend fun getTreeList(): ApiResponse<List<Category>>

    @GET("project/tree")
    suspend fun getProjectTitleList(): ApiResponse<List<Category>>

    // For example, (1, 15, 294) requests project/list/1?size=15&cid=294.
    @GET("project/list/{page}")
    suspend fun getProjectPageList(@Path("page") pageNo: Int, @Query("size") pageSize: Int,
                                   @Query("cid") categoryId: Int): ApiResponse<PageResponse<Article>>

    // The page number stays in the path, and the search key is sent as form field k.
    @FormUrlEncoded
    @POST("search/{page}")
    suspend fun getSearchDataByKey(@Path("page") pageNo: Int, @Field("k") searchKey: String): ApiResponse<PageResponse<Article>>

    // The reply holds both the author's CoinInfo and a PageResponse of that author's articles.
    @GET("user/{id}/shares/{page}")
    suspend fun getOtherAuthorArticlePageList(@Path("id") id: Int, @Path("page") page: Int): ApiResponse<SharePage>

    // A POST with no body; the article id is carried only in the path.
    @POST("collect/{id}")
    suspend fun collectArticle(@Path("id") id: Int): ApiResponse<Any>

    @POST("uncollect/{id}")
    suspend fun unCollectArticle(@Path("id") id: Int): ApiResponse<Any>

    @GET("collect/list/{page}")
    suspend fun getCollectArticlePageList(@Path("page") page: Int): ApiResponse<PageResponse<CollectArticle>>

    @GET("collect/urls")
    suspend fun getCollectUrlList(): ApiResponse<List<CollectUrl>>

    // Takes a CollectUrl id, not an article id, on its own delete path.
    @POST("collect/urls/{id}/delete")
    suspend fun unCollectUrl(@Path("id") id: Int): ApiResponse<Any>

    @GET("coin/rank/{page}")
    suspend fun getIntegralRankPageList(@Path("page") page: Int): ApiResponse<PageResponse<CoinInfo>>

    // Takes no user argument, so which user's points come back is left to the server.
    @GET("coin/me")
    suspend fun getUserIntegral(): ApiResponse<CoinInfo>

    @GET("coin/records/{page}")
    suspend fun getIntegralRecordPageList(@Path("page") page: Int): ApiResponse<PageResponse<IntegralRecord>>
}
