/*
 * Fetches the customer model returned by getQQKey for an observing screen. getQQKey() reads the
 * saved token, encrypts an empty parameter list, and calls apiservice on the IO dispatcher,
 * following the same flow as everyday_detail. A status of 200 posts the model to the LiveData of
 * the same name; other statuses and thrown errors go to showError.
 */
package com.lormelix.mijiao.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.valtemex.common.base.BaseViewModel
import com.valtemex.common.custom.bean.CustomerModle
import com.valtemex.common.custom.bean.JsonParamsHelper
import com.valtemex.common.utils.data.SpUtils
import com.valtemex.common.utils.http.apiservice
import com.valtemex.common.utils.http.error.ErrorResult
import com.orhanobut.logger.Logger
import com.jalvinor.utils.scrypt.AESUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class KeFuVM : BaseViewModel() {

    /**
     * Posted from the IO block only after a status of 200, so observers never receive an error
     * reply here.
     */
    val getQQKey: MutableLiveData<CustomerModle> by lazy { MutableLiveData<CustomerModle>() }

    fun getQQKey() {
        viewModelScope.launch {
            try {
                withContext(Dispatchers.IO) {
                    val token = SpUtils.decodeString("token")
                    val params =
                        AESUtils.encrypt(JsonParamsHelper.creatRequestParams(arrayListOf()), "YOUR_AES_KEY_16B")
                    val modle = apiservice.getQQKey(token, params)
                    if (modle.status == 200) {
                        getQQKey.postValue(modle)
                    } else {
                        var baseResultError = ErrorResult()
                        baseResultError.status = modle.status
                        baseResultError.errMsg = modle.msg
                        showError(baseResultError)
                    }
                }
            } catch (e: Throwable) {
                // A thrown error has no server status, so only its message is set and logged.
                val baseResultError = ErrorResult()
                baseResultError.errMsg = e.message
                showError(baseResultError)
                Logger.e("请求异常>>" + e.message)
            }
        }
    }

}
