/*
 * Loads one page of per-day records for an observing screen. everyday_detail(page) reads the saved
 * token, wraps the page number as the only request parameter, encrypts the built parameters with
 * AESUtils, and calls apiservice on the IO dispatcher. A status of 200 posts the whole model to
 * the LiveData of the same name; any other status, or any thrown error, goes to showError instead.
 */
package com.lormelix.mijiao.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.valtemex.common.base.BaseViewModel
import com.valtemex.common.custom.bean.IncomeRecordModle2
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

class DaySyMxVM : BaseViewModel() {

    /**
     * Set only from the IO block, so it is updated with postValue; it keeps the last successful
     * page until a later call succeeds.
     */
    val everyday_detail: MutableLiveData<IncomeRecordModle2> by lazy { MutableLiveData<IncomeRecordModle2>() }

    fun everyday_detail(page: Int) {
        viewModelScope.launch {
            try {
                withContext(Dispatchers.IO) {
                    val token = SpUtils.decodeString("token")
                    var list = arrayListOf<ParamBean>().apply {
                        add(ParamBean("page", page.toString()))
                    }
                    var params = AESUtils.encrypt(JsonParamsHelper.creatRequestParams(list), "YOUR_AES_KEY_16B")
                    val modle = apiservice.everyday_detail(token, params)
                    // A non-200 reply such as 401 never reaches the LiveData; its server status
                    // and msg are copied into an ErrorResult.
                    if (modle.status == 200) {
                        everyday_detail.postValue(modle)
                    } else {
                        var baseResultError = ErrorResult()
                        baseResultError.status = modle.status
                        baseResultError.errMsg = modle.msg
                        showError(baseResultError)
                    }
                }
            } catch (e: Throwable) {
                // Failures from the token read, encryption or request carry no server status, so
                // only errMsg is filled before the message is also logged.
                val baseResultError = ErrorResult()
                baseResultError.errMsg = e.message
                showError(baseResultError)
                Logger.e("请求异常>>" + e.message)
            }
        }
    }

}
