/*
 * Both methods follow the same flow on the IO dispatcher: read the stored token, build request
 * parameters, AES-encrypt them, and call the API. A response with status 200 is posted to the
 * matching LiveData; any other status is wrapped in an ErrorResult and passed to showError. Thrown
 * exceptions are also reported through showError and logged.
 */
package com.lormelix.mijiao.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.valtemex.common.base.BaseViewModel
import com.valtemex.common.custom.bean.ArticleTypeModle
import com.valtemex.common.custom.bean.JsonParamsHelper
import com.valtemex.common.utils.data.SpUtils
import com.valtemex.common.utils.http.apiservice
import com.valtemex.common.utils.http.error.ErrorResult
import com.orhanobut.logger.Logger
import com.jalvinor.presenter.modle.BooksModle
import com.jalvinor.utils.data.ParamBean
import com.jalvinor.utils.scrypt.AESUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ThreeVM:BaseViewModel() {
    /**
     * Being lazy, the LiveData is created on first access, whether by an observer or by the
     * method, and it only ever receives responses whose status is 200.
     */
    val article_tab by lazy { MutableLiveData<ArticleTypeModle>() }
    val set_book by lazy { MutableLiveData<BooksModle>() }
    fun article_tab(article_type: Int){
        viewModelScope.launch {
            try {
                // postValue, not setValue, is used because this block runs off the main thread.
                withContext(Dispatchers.IO){
                    var token= SpUtils.decodeString("token")
                    //接口加密
                    val json = JsonParamsHelper.creatRequestParams(arrayListOf(ParamBean("article_type",article_type.toString())))
                    // The API receives the encrypted string, not the raw JSON, together with the
                    // token.
                    val jsonMsg = AESUtils.encrypt(json, "YOUR_AES_KEY_16B")

                    val bean=apiservice.article(token,jsonMsg)
                    // Any other status, such as 401, leaves article_tab unchanged and reports
                    // bean.status and bean.msg instead.
                    if(bean.status==200){
                        article_tab.postValue(bean)
                    }else{
                       val  err=ErrorResult()
                        err.status=bean.status
                        err.errMsg=bean.msg
                        showError(err)
                    }
                }
            }catch (e:Throwable){
                val  err=ErrorResult()
                err.errMsg=e.message
                showError(err)
                Logger.e("请求异常>>${e.message}")
            }
        }
    }

    fun set_book(){
        viewModelScope.launch {
            try {
                withContext(Dispatchers.IO){
                    var token= SpUtils.decodeString("token")
                    //接口加密
                    val json = JsonParamsHelper.creatRequestParams(arrayListOf())
                    val jsonMsg = AESUtils.encrypt(json, "YOUR_AES_KEY_16B")
                    val bean=apiservice.set_books(token,jsonMsg)
                    if(bean.status==200){
                        set_book.postValue(bean)
                    }else{
                        val  err=ErrorResult()
                        err.status=bean.status
                        err.errMsg=bean.msg
                        showError(err)
                    }
                }
            }catch (e:Throwable){
                val  err=ErrorResult()
                err.errMsg=e.message
                showError(err)
                Logger.e("请求异常>>${e.message}")
            }
        }
    }

}
