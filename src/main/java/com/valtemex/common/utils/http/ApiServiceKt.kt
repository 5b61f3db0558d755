package com.valtemex.common.utils.http

/**
 * Built on first access. The default synchronized lazy runs initRetrofit only once, even across
 * threads.
 */
val apiservice by lazy {
    RetrofitUtils.INSTANCE.initRetrofit()
}
