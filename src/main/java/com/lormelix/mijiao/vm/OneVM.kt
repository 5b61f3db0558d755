package com.lormelix.mijiao.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.valtemex.common.base.BaseViewModel
import com.valtemex.common.custom.bean.AdConfigBean
import com.valtemex.common.custom.bean.CountBeanModle
import com.valtemex.common.custom.bean.InformModle
import com.valtemex.common.custom.bean.JsonParamsHelper
import com.valtemex.common.custom.bean.TitleModle
import com.valtemex.common.utils.data.SpUtils
import com.valtemex.common.utils.http.apiservice
import com.valtemex.common.utils.http.error.ErrorResult
import com.orhanobut.logger.Logger
import com.jalvinor.presenter.modle.UserJsonModle
import com.jalvinor.utils.scrypt.AESUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Each of the five request methods follows the same path. It reads the stored token, builds a
 * request from an empty parameter list, encrypts it with AESUtils and calls the matching
 * apiservice endpoint. It then either posts the response to its LiveData or turns the failure into
 * an ErrorResult for showError. Each LiveData is created lazily on first access, so an observer
 * and a request share one instance whichever touches it first.
 */
class OneVM : BaseViewModel(){
    //广告配置
    val  index_url : MutableLiveData<AdConfigBean> by lazy { MutableLiveData() }

    /**
     * 个人信息
     */
    val userJsonModle: MutableLiveData<UserJsonModle> by lazy { MutableLiveData() }
    fun index() {
        // viewModelScope starts on the main thread and cancels the request when the ViewModel is
        // cleared. withContext below moves the token read, the encryption and the network call
        // onto the IO pool.
        viewModelScope.launch {
            try {
                withContext(Dispatchers.IO) {
                    // The token is read anew on every call, so a newly stored token takes effect
                    // on the next request without rebuilding this ViewModel.
                    val token = SpUtils.decodeString("token")
                    // An empty list is passed, so the encrypted payload carries no parameters
                    // specific to this endpoint.
                    val req_data = JsonParamsHelper.creatRequestParams(ArrayList())
                    // 加密请求参数
                    val encrypt = AESUtils.encrypt(req_data, "YOUR_AES_KEY_16B")
                    val modle = apiservice.index(
                       token,encrypt
                    )
                    // Only status 200 counts as success. A response with status 201, for example,
                    // goes to the error branch and userJsonModle keeps its previous value.
                    if (modle.status == 200) {
                        // postValue is needed because this line runs on an IO thread, and setValue
                        // called off the main thread throws.
                        userJsonModle.postValue(modle)
                    } else {
                        // This error path is the only one in the class that also copies code and
                        // qq from the response. Errors from the other four requests leave those
                        // fields at whatever ErrorResult starts with.
                        var errorResult = ErrorResult()
                        errorResult.status = modle.status
                        errorResult.code = modle.code
                        errorResult.qq = modle.qq
                        errorResult.errMsg = modle.msg
                        showError(errorResult)
                    }
                }
            } catch (e: Throwable) {
                // Reached when the encryption or the network call throws. withContext rethrows the
                // exception here on the main thread, so no status is set and only the exception
                // message, which may be null, is reported.
                var errorResult = ErrorResult()
                errorResult.errMsg = e.message
                showError(errorResult)
                Logger.e("请求异常>>${e.message}")
            }
        }
    }

    /**
     * 今日文章
     */
    val today_article: MutableLiveData<CountBeanModle> by lazy { MutableLiveData() }
    /**
     * Same flow as index(). The function and the LiveData share the name today_article, which
     * Kotlin allows because one is a property and the other a function.
     */
    fun today_article() {
        viewModelScope.launch {
            try {
                withContext(Dispatchers.IO) {
                    val token = SpUtils.decodeString("token")
                    val req_data = JsonParamsHelper.creatRequestParams(ArrayList())
                    // 加密请求参数
                    val encrypt = AESUtils.encrypt(req_data, "YOUR_AES_KEY_16B")
                    val modle = apiservice.today_article(
                        token,encrypt
                    )
                    if (modle.status == 200) {
                        today_article.postValue(modle)
                    } else {
                        var errorResult = ErrorResult()
                        errorResult.status = modle.status
                        // Unlike index(), code and qq are not copied, so this request's errors
                        // reach showError with only status and message.
                        errorResult.errMsg = modle.msg
                        showError(errorResult)
                    }
                }
            } catch (e: Throwable) {
                var errorResult = ErrorResult()
                errorResult.errMsg = e.message
                showError(errorResult)
                Logger.e("请求异常>>${e.message}")
            }
        }
    }


    /**
     * 广告连接
     */
    fun index_url() {
        // Calls apiservice.index_url and posts to the index_url field at the top of the class, so
        // the endpoint must return an AdConfigBean for the postValue below to compile.
        viewModelScope.launch {
            try {
                withContext(Dispatchers.IO) {
                    val token = SpUtils.decodeString("token")
                    val req_data = JsonParamsHelper.creatRequestParams(ArrayList())
                    // 加密请求参数
                    val encrypt = AESUtils.encrypt(req_data, "YOUR_AES_KEY_16B")
                    val modle = apiservice.index_url(
                        token,encrypt
                    )
                    if (modle.status == 200) {
                        index_url.postValue(modle)
                    } else {
                        var errorResult = ErrorResult()
                        errorResult.status = modle.status
                        errorResult.errMsg = modle.msg
                        showError(errorResult)
                    }
                }
            } catch (e: Throwable) {
                var errorResult = ErrorResult()
                errorResult.errMsg = e.message
                showError(errorResult)
                Logger.e("请求异常>>${e.message}")
            }
        }
    }

    //title
    val titleModle: MutableLiveData<TitleModle> by lazy { MutableLiveData() }
    /**
     * The endpoint called is apiservice.activity, not one named after this method, and its result
     * feeds titleModle.
     */
    fun titleModle() {
        viewModelScope.launch {
            try {
                withContext(Dispatchers.IO) {
                    val token = SpUtils.decodeString("token")
                    val req_data = JsonParamsHelper.creatRequestParams(ArrayList())
                    // 加密请求参数
                    val encrypt = AESUtils.encrypt(req_data, "YOUR_AES_KEY_16B")
                    val modle = apiservice.activity(
                        token,encrypt
                    )
                    // As in the other requests, a non-200 status leaves titleModle unchanged, so
                    // observers keep the last successful value.
                    if (modle.status == 200) {
                        titleModle.postValue(modle)
                    } else {
                        var errorResult = ErrorResult()
                        errorResult.status = modle.status
                        errorResult.errMsg = modle.msg
                        showError(errorResult)
                    }
                }
            } catch (e: Throwable) {
                var errorResult = ErrorResult()
                errorResult.errMsg = e.message
                showError(errorResult)
                Logger.e("请求异常>>${e.message}")
            }
        }
    }

    //信息接口
    val inform: MutableLiveData<InformModle> by lazy { MutableLiveData() }
    /**
     * Same flow again, ending in the inform LiveData. Every method reports through the same
     * showError, so the fields set on ErrorResult do not show which of the five requests failed.
     */
    fun inform() {
        viewModelScope.launch {
            try {
                withContext(Dispatchers.IO) {
                    val token = SpUtils.decodeString("token")
                    val req_data = JsonParamsHelper.creatRequestParams(ArrayList())
                    // 加密请求参数
                    val encrypt = AESUtils.encrypt(req_data, "YOUR_AES_KEY_16B")
                    val modle = apiservice.inform(
                        token,encrypt
                    )
                    if (modle.status == 200) {
                        inform.postValue(modle)
                    } else {
                        var errorResult = ErrorResult()
                        errorResult.status = modle.status
                        errorResult.errMsg = modle.msg
                        showError(errorResult)
                    }
                }
            } catch (e: Throwable) {
                var errorResult = ErrorResult()
                errorResult.errMsg = e.message
                showError(errorResult)
                // All five methods log with the same prefix and only the message, so the log line
                // names neither the endpoint nor a status.
                Logger.e("请求异常>>${e.message}")
            }
        }
    }
}
