/*
 * Loads two kinds of feed data, a dynamics list by type and a content item by z_id, and publishes
 * each through its own LiveData. Both requests follow the same path: inside viewModelScope they
 * switch to the IO dispatcher, read the stored token, and AES-encrypt a single parameter. Each
 * then calls its API method. A 200 status posts the result, while other statuses and thrown errors
 * are routed to showError. The two calls share no state, so they can be made in any order or
 * overlap.
 */
package com.lormelix.mijiao.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.valtemex.common.base.BaseViewModel
import com.valtemex.common.custom.bean.DyContentModle
import com.valtemex.common.custom.bean.DynamicsModle
import com.valtemex.common.custom.bean.JsonParamsHelper
import com.valtemex.common.utils.data.SpUtils
import com.valtemex.common.utils.http.apiservice
import com.valtemex.common.utils.http.error.ErrorResult
import com.orhanobut.logger.Logger
import com.jalvinor.utils.data.ParamBean
import com.jalvinor.utils.scrypt.AESUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CjListVM : BaseViewModel() {

    /**
     * Lazily created holder for the latest successful dynamics reply; a failed call leaves the
     * previous value in place.
     */
    val dynamics : MutableLiveData<DynamicsModle> by lazy {
        MutableLiveData()
    }

    //获取动态
    fun dynamics(type:Int) {
        viewModelScope.launch {
            try {
                withContext(Dispatchers.IO) {
                    val token = SpUtils.decodeString("token")
                    // The Int type is sent as a string, so type 2 becomes the pair type to "2"
                    // before encryption.
                    val data = AESUtils.encrypt(JsonParamsHelper.creatRequestParams(arrayListOf(ParamBean("type",type.toString()))), "YOUR_AES_KEY_16B")
                    val result = apiservice.dynamics(token,data)
                    if (result.status == 200) {
                        // Posted from the IO thread; observers get it on the main thread.
                        dynamics.postValue(result)
                    }else{
                        val errBean = ErrorResult()
                        errBean.status = result.status
                        errBean.errMsg = result.msg
                        showError(errBean)
                    }
                }
            } catch (e: Throwable) {
                // Exceptions from the token read, encryption, or network call all end here with
                // only a message, while a non-200 reply instead carries its status too.
                val errBean = ErrorResult()
                errBean.errMsg = e.message
                showError(errBean)
                Logger.e("请求异常>>" + e.message)
            }
        }
    }

    /**
     * Lazily created holder for content fetched by z_id, only updated on status 200.
     */
    val problemContent : MutableLiveData<DyContentModle> by lazy {
        MutableLiveData()
    }

    //按 z_id 获取内容
    fun problemContent(z_id:Int) {
        viewModelScope.launch {
            try {
                withContext(Dispatchers.IO) {
                    val token = SpUtils.decodeString("token")
                    // z_id is converted to a string, so 15 is sent as "15" inside the encrypted
                    // params.
                    val data = AESUtils.encrypt(JsonParamsHelper.creatRequestParams(arrayListOf(ParamBean("z_id",z_id.toString()))), "YOUR_AES_KEY_16B")
                    val result = apiservice.problemContent(token,data)
                    if (result.status == 200) {
                        problemContent.postValue(result)
                    }else{
                        val errBean = ErrorResult()
                        errBean.status = result.status
                        errBean.errMsg = result.msg
                        showError(errBean)
                    }
                }
            } catch (e: Throwable) {
                val errBean = ErrorResult()
                errBean.errMsg = e.message
                showError(errBean)
                Logger.e("请求异常>>" + e.message)
            }
        }
    }

}
