/*
 * Enum singleton that builds Retrofit instances sharing one lazily created OkHttp client with
 * 15-second connect and read timeouts. initRetrofit points one at BaseAppConfig.BASE_URL and
 * creates the ApiService proxy from it.
 */
package com.valtemex.common.utils.http

import com.valtemex.common.base.BaseAppConfig
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

enum class RetrofitUtils {
    INSTANCE;

    private val client by lazy {
        OkHttpClient.Builder().connectTimeout(15, TimeUnit.SECONDS).readTimeout(15, TimeUnit.SECONDS).build()
    }

    /**
     * Each call builds a new Retrofit and service proxy; only the OkHttp client is shared.
     */
    fun initRetrofit(): ApiService = initRetrofitwx(BaseAppConfig.BASE_URL).create(ApiService::class.java)

    /**
     * Retrofit rejects a base URL that does not end in a slash, so url must end with one.
     */
    fun initRetrofitwx(url: String): Retrofit =
        Retrofit.Builder().baseUrl(url).client(client).addConverterFactory(GsonConverterFactory.create()).build()
}
