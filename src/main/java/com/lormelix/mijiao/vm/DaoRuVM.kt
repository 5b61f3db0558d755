/*
 * Wraps four token-authenticated contribution requests: fetch, add, list and delete. Each method
 * launches in viewModelScope, switches to the IO dispatcher, reads the saved token, builds its
 * parameters with JsonParamsHelper, AES-encrypts them and calls apiservice. A body status of 200
 * posts the response to that method's own lazy MutableLiveData. Any other status, or any thrown
 * error, becomes an ErrorResult passed to showError. The methods share no state besides these
 * LiveData fields, so they can be called in any order.
 */
package com.lormelix.mijiao.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.valtemex.common.base.BaseViewModel
import com.valtemex.common.custom.bean.BaseBean
import com.valtemex.common.custom.bean.JsonParamsHelper
import com.valtemex.common.custom.bean.PublishModle
import com.valtemex.common.utils.data.SpUtils
import com.valtemex.common.utils.http.apiservice
import com.valtemex.common.utils.http.error.ErrorResult
import com.orhanobut.logger.Logger
import com.jalvinor.presenter.modle.ArticleModle
import com.jalvinor.utils.data.ParamBean
import com.jalvinor.utils.scrypt.AESUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Inherits showError from BaseViewModel, which every failure branch below relies on to report
 * errors.
 */
class DaoRuVM:BaseViewModel() {
    /**
     * Holds getContribute's result; being lazy, the observer and the posting call reach the same
     * instance whichever touches it first.
     */
    val contribute_2 by lazy { MutableLiveData<PublishModle>() }
    /**
     * Sends an empty parameter list, so only the token and the encrypted output of
     * creatRequestParams with no entries reach the server.
     */
    fun getContribute(){
        viewModelScope.launch {
            try {
                // The request runs off the main thread, which is why results go through postValue:
                // LiveData's setValue must be called on the main thread.
                withContext(Dispatchers.IO) {
                    // The token is read fresh on every call, so a token saved between calls is
                    // picked up by the next request.
                    val datas = apiservice.contribute(SpUtils.decodeString("token"),
                        AESUtils.encrypt(
                            JsonParamsHelper.creatRequestParams(
                                arrayListOf()
                            ), "YOUR_AES_KEY_16B")
                    )
                    // This checks the status field in the response body, not the HTTP code; any
                    // other value is reported with the server's msg.
                    if (datas.status == 200) {
                        contribute_2.postValue(datas)
                    } else {
                        val errorBean = ErrorResult()
                        errorBean.status = datas.status
                        errorBean.errMsg = datas.msg
                        showError(errorBean)
                    }
                }
            }catch (e:Throwable){
                // Network, parsing and encryption failures all land here; only errMsg is set,
                // possibly null, and status keeps ErrorResult's default.
                val errorBean = ErrorResult()
                errorBean.errMsg = e.message
                showError(errorBean)
                Logger.e("请求异常>>" + e.message)
            }
        }
    }
    /** AddContribute below posts its results into this property. */
    val addContribute by lazy { MutableLiveData<BaseBean>() }
    /**
     * Always adds article_type "1"; for example, c_url "abc" sends c_url=abc and article_type=1.
     */
    fun AddContribute(c_url:String){
        viewModelScope.launch {
            try {
                withContext(Dispatchers.IO){
                    val datas = apiservice.contribute_add(
                        SpUtils.decodeString("token"),
                        AESUtils.encrypt(
                            JsonParamsHelper.creatRequestParams(
                                arrayListOf(
                                    ParamBean("c_url",c_url),
                                    ParamBean("article_type","1")
                                )
                            ), "YOUR_AES_KEY_16B")
                    )
                    if (datas.status == 200) {
                        addContribute.postValue(datas)
                    } else {
                        val errorBean = ErrorResult()
                        errorBean.status = datas.status
                        errorBean.errMsg = datas.msg
                        showError(errorBean)
                    }
                }

            }catch (e: Throwable){
                val errorBean = ErrorResult()
                errorBean.errMsg = e.message
                showError(errorBean)
                Logger.e("请求异常>>" + e.message)
            }
        }
    }
    /**
     * The property and the function share one name; Kotlin resolves contribute_list(...) to the
     * function and a bare contribute_list to this LiveData.
     */
    val contribute_list by lazy { MutableLiveData<ArticleModle>() }
    /**
     * Page is sent as text with no range check, so page 2 and type "x" send page="2" and type="x".
     */
    fun contribute_list(page:Int,type:String){
        viewModelScope.launch {
            try {
                withContext(Dispatchers.IO){
                    val datas = apiservice.contribute_list(SpUtils.decodeString("token"),
                        AESUtils.encrypt(   JsonParamsHelper.creatRequestParams(arrayListOf(
                            ParamBean("page",page.toString() ),
                            ParamBean("type",type)
                        )), "YOUR_AES_KEY_16B"))
                    if (datas.status == 200) {
                        contribute_list.postValue(datas)
                    } else {
                        val errorBean = ErrorResult()
                        errorBean.status = datas.status
                        errorBean.errMsg = datas.msg
                        showError(errorBean)
                    }
                }
            }catch (e:Throwable){
                val errorBean = ErrorResult()
                errorBean.errMsg = e.message
                showError(errorBean)
                Logger.e("请求异常>>" + e.message)
            }
        }
    }
    /**
     * A successful delete posts here only; nothing refreshes contribute_list, so observers must
     * request the list again.
     */
    val contribute_del by lazy { MutableLiveData<BaseBean>() }
    /**
     * article_id is sent unchecked, so an empty id still produces a request.
     */
    fun contribute_del(article_id:String){
        viewModelScope.launch {
            try {
                withContext(Dispatchers.IO){
                    val datas = apiservice.contribute_del(SpUtils.decodeString("token"),
                        AESUtils.encrypt(   JsonParamsHelper.creatRequestParams(arrayListOf(
                            ParamBean("article_id",article_id)
                        )), "YOUR_AES_KEY_16B"))
                        if (datas.status == 200) {
                        contribute_del.postValue(datas)
                    } else {
                        val errorBean = ErrorResult()
                        errorBean.status = datas.status
                        errorBean.errMsg = datas.msg
                        showError(errorBean)
                    }

                }
                }catch (e:Throwable){
                    // Same handling as the other methods: showError gets the exception message,
                    // and the message is also logged.
                    val errorBean = ErrorResult()
                    errorBean.errMsg = e.message
                    showError(errorBean)
                    Logger.e("请求异常>>" + e.message)
                }
        }
    }

}
