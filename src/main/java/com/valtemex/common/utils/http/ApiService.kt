/*
 * Declares the HTTP endpoints the app calls, as a Retrofit interface, and exposes a lazily built
 * client object for them. Every endpoint is a GET whose only query parameter is content. Most
 * endpoints also take an optional xytoken header. Each call is a suspend function, so it must run
 * inside a coroutine, and the response body is converted straight into the declared bean type.
 * Retrofit turns a non-2xx status into an HttpException and passes network failures up as
 * exceptions, so callers must catch both.
 */
package com.valtemex.common.utils.http

import com.valtemex.common.custom.ShareModle
import com.valtemex.common.custom.ShareOpenModle
import com.valtemex.common.custom.bean.AdConfigBean
import com.valtemex.common.custom.bean.ApprenticeModle
import com.valtemex.common.custom.bean.ArticleTypeModle
import com.valtemex.common.custom.bean.BaseBean
import com.valtemex.common.custom.bean.CountBeanModle
import com.valtemex.common.custom.bean.CustomerModle
import com.valtemex.common.custom.bean.DyContentModle
import com.valtemex.common.custom.bean.DynamicsModle
import com.valtemex.common.custom.bean.IncomeModle
import com.valtemex.common.custom.bean.IncomeRecordModle
import com.valtemex.common.custom.bean.IncomeRecordModle2
import com.valtemex.common.custom.bean.IncomeResultModle
import com.valtemex.common.custom.bean.InformModle
import com.valtemex.common.custom.bean.InviteModle
import com.valtemex.common.custom.bean.LoginBean
import com.valtemex.common.custom.bean.PublishModle
import com.valtemex.common.custom.bean.SetContentModle
import com.valtemex.common.custom.bean.ShareLogoModle
import com.valtemex.common.custom.bean.TitleModle
import com.valtemex.common.custom.bean.WithDrawModle
import com.jalvinor.presenter.modle.ArticleDetailModle
import com.jalvinor.presenter.modle.ArticleModle
import com.jalvinor.presenter.modle.BooksModle
import com.jalvinor.presenter.modle.UserInfoModile
import com.jalvinor.presenter.modle.UserJsonModle
import com.jalvinor.presenter.modle.WechatInfoModle
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

/**
 * Retrofit builds the implementation of this interface at runtime, so each method's annotations
 * are its whole behaviour. Changing a path string or a parameter name changes the request on the
 * wire, not just local code.
 */
interface ApiService {
    /**
     * Retrofit leaves out a header whose value is null, so passing a null xytoken sends the
     * request with no token header rather than an empty one. The content string is URL-encoded
     * into a single query parameter.
     */
    @GET("web/user/index")
    suspend fun index(@Header("xytoken") xytoken: String?,@Query("content") content:String):UserJsonModle

    /**
     * The trailing "?" starts an empty query string, and Retrofit adds content to it, giving a
     * request of the form web/register/code?content=... with no token header.
     */
    @GET("web/register/code?")
    suspend fun getCode(@Query("content") content:String):BaseBean

    @GET("web/register/verifyRegister?")
    suspend fun verifyRegister(@Query("content") content:String):BaseBean

    /**
     * Paths without a leading slash are resolved under the base URL's path, so a base URL ending
     * in /api/ would yield /api/web/config/today_article.
     */
    @GET("web/config/today_article")
    suspend fun today_article(@Header("xytoken") xytoken: String?,@Query("content") content:String):CountBeanModle

    @GET("web/config/activity")
    suspend fun activity(@Header("xytoken") xytoken: String?,@Query("content") content:String):TitleModle

    @GET("web/Article/index")
    suspend fun article(@Header("xytoken") xytoken: String?,@Query("content") content:String):ArticleTypeModle

    @GET("web/Article/lists")
    suspend fun articlelist(@Header("xytoken") xytoken: String?,@Query("content") content:String):ArticleModle

    @GET("web/Article/details")
    suspend fun articledetail(@Header("xytoken") xytoken: String?,@Query("content") content:String):ArticleDetailModle

    /**
     * A leading slash makes Retrofit resolve the path from the host root and drop any path
     * segments of the base URL, unlike the relative paths around it.
     */
    @GET("/web/config/ad_config")
    suspend fun ad_config(@Header("xytoken") xytoken: String?,@Query("content") content:String):AdConfigBean

    /**
     * This endpoint shares AdConfigBean with ad_config, so a change to that bean affects the
     * parsing of both responses.
     */
    @GET("web/config/index_url")
    suspend fun index_url(@Header("xytoken") xytoken: String?,@Query("content") content:String):AdConfigBean

    /**
     * Both tail endpoints decode into ShareLogoModle, so their JSON is expected to have the same
     * shape.
     */
    @GET("web/config/little_tails")
    suspend fun little_tail(@Header("xytoken") xytoken: String?,@Query("content") content:String):ShareLogoModle

    @GET("web/config/little_tail_qun")
    suspend fun little_tail_qun(@Header("xytoken") xytoken: String?,@Query("content") content:String):ShareLogoModle

    @GET("/web/config/set_books")
    suspend fun set_books(@Header("xytoken") xytoken: String?,@Query("content") content:String):BooksModle

    @GET("web/user/dynamics")
    suspend fun dynamics(@Header("xytoken") xytoken: String?,@Query("content") content:String):DynamicsModle

    @GET("web/config/first")
    suspend fun first(@Header("xytoken") xytoken: String?,@Query("content") content:String):BaseBean

    /**
     * The share record endpoint and the share button endpoint sit under the same Article path but
     * decode into different models, ShareModle and ShareOpenModle.
     */
    @GET("web/Article/share_record")
    suspend fun shareRecord(@Header("xytoken") xytoken: String?,@Query("content") content:String):ShareModle

    @GET("web/Article/share_record_button")
    suspend fun share_record_button(@Header("xytoken") xytoken: String?,@Query("content") content:String):ShareOpenModle

    /**
     * Search, seniority, my_search, collect_list and contribute_list all decode into ArticleModle,
     * so a field added to that model must match every one of these responses.
     */
    @GET("web/Article/search")
    suspend fun search(@Header("xytoken") xytoken: String?,@Query("content") content:String):ArticleModle

    @GET("web/Article/seniority_article")
    suspend fun seniority_article(@Header("xytoken") xytoken: String?,@Query("content") content:String):ArticleModle

    /**
     * As with getCode, the trailing "?" only opens the query string that content is then appended
     * to.
     */
    @GET("web/user/income_record?")
    suspend fun income_record(@Header("xytoken") xytoken: String?,@Query("content") content:String):IncomeRecordModle

    @GET("web/user/my_search")
    suspend fun my_search(@Header("xytoken") xytoken: String?,@Query("content") content:String):ArticleModle

    /**
     * This is a root-relative path, so it ignores any path part of the base URL.
     */
    @GET("/web/user/article_collect")
    suspend fun article_collect(@Header("xytoken") xytoken: String?,@Query("content") content:String):BaseBean

    @GET("/web/user/everyday_detail")
    suspend fun everyday_detail(@Header("xytoken") xytoken: String?,@Query("content") content:String):IncomeRecordModle2

    /**
     * The letter case of the path is sent exactly as written, and some endpoints here use "User"
     * while others use "user".
     */
    @GET("web/user/user_info")
    suspend fun userInfo(@Header("xytoken") xytoken: String?,@Query("content") content:String):UserInfoModile

    @GET("web/login/logout")
    suspend fun logout(@Header("xytoken") xytoken: String?,@Query("content") content:String):BaseBean

    @GET("web/config/inform")
    suspend fun inform(@Header("xytoken") xytoken: String?,@Query("content") content:String):InformModle

    /**
     * Like getCode, verifyRegister and login, this call declares no xytoken parameter, so the
     * request never carries the token header.
     */
    @GET("web/Reset/retrieve_password")
    suspend fun retrievePassword(@Query("content") content:String):BaseBean


    /**
     * The response decodes into LoginBean rather than BaseBean, unlike the other header-less
     * calls.
     */
    @GET("web/login/verification_login?")
    suspend fun login(@Query("content") content:String):LoginBean

    //收益
    @GET("web/User/money_view")
    suspend fun money_view(@Header("xytoken") xytoken: String?,@Query("content") content:String): IncomeModle

    //提现信息
    @GET("web/user/bill")
    suspend fun bill(@Header("xytoken") xytoken: String?,@Query("content") content:String): WithDrawModle

    //提现
    @GET("web/User/money")
    suspend fun money(@Header("xytoken") xytoken: String?,@Query("content") content:String): IncomeResultModle

    //问题反馈
    @GET("web/user/d_content")
    suspend fun problemContent(@Header("xytoken") xytoken: String?,@Query("content") content:String):DyContentModle

    //邀请列表
    @GET("web/user/invite_list")
    suspend fun invite_list(@Header("xytoken") xytoken: String?,@Query("content") content:String): ApprenticeModle

    //邀请信息
    @GET("web/user/invite")
    suspend fun invite(@Header("xytoken") xytoken: String?,@Query("content") content:String): InviteModle

    //绑定师傅
    @GET("/web/User/bound_teacher")
    suspend fun boundTeacher(@Header("xytoken") xytoken: String?,@Query("content") content:String): BaseBean

    //绑定微信
    @GET("web/user/user_save?")
    suspend fun bindWechat(@Header("xytoken") xytoken: String?,@Query("content") content:String): BaseBean

    //收藏列表
    @GET("/web/user/collect_list")
    suspend fun collect_list(@Header("xytoken") xytoken: String?,@Query("content") content:String): ArticleModle

    //删除收藏
    @GET("/web/user/collect_del")
    suspend fun collect_del(@Header("xytoken") xytoken: String?,@Query("content") content:String): BaseBean

    //投稿列表
    @GET("/web/user/contribute_list")
    suspend fun contribute_list(@Header("xytoken") xytoken: String?,@Query("content") content:String): ArticleModle

    //删除投稿
    @GET("/web/user/contribute_del")
    suspend fun contribute_del(@Header("xytoken") xytoken: String?,@Query("content") content:String): BaseBean

    //增加投稿
    @GET("/web/user/contribute_add")
    suspend fun contribute_add(@Header("xytoken") xytoken: String?,@Query("content") content:String): BaseBean

    //投稿
    @GET("/web/user/contribute")
    suspend fun contribute(@Header("xytoken") xytoken: String?,@Query("content") content:String): PublishModle

    /**
     * A root-relative path, resolved from the host and not from the base URL's path.
     */
    @GET("/web/config/set_content")
    suspend fun set_content(@Header("xytoken") xytoken: String?,@Query("content") content:String): SetContentModle

    //微信信息
    @GET("/web/config/wechat_info")
    suspend fun wechat_info(@Header("xytoken") xytoken: String?,@Query("content") content:String): WechatInfoModle

    //qq信息
    @GET("/web/config/getqq")
    suspend fun getQQKey(@Header("xytoken") xytoken: String?,@Query("content") content:String): CustomerModle
}

/**
 * by lazy runs the initializer once, on first access and under a lock by default, and every later
 * read returns that same instance. The type of apiservice is whatever
 * RetrofitUtils.INSTANCE.initRetrofit() returns.
 */
val apiservice by lazy {
    RetrofitUtils.INSTANCE.initRetrofit()
}
