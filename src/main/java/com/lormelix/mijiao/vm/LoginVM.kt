/*
 * Sends a mobile number and password to the login endpoint as an AES-encrypted parameter payload,
 * and publishes a successful response through loginBean. Two entry points build the same request.
 * login runs the coroutine, checks the status and reports errors itself. login1 passes the request
 * block and loginBean to the base class's launchLogin. Through login, observers of loginBean see
 * only responses with status 200, and every other outcome goes to showError.
 */
package com.lormelix.mijiao.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.valtemex.common.base.BaseViewModel
import com.valtemex.common.custom.bean.JsonParamsHelper
import com.valtemex.common.custom.bean.LoginBean
import com.valtemex.common.utils.http.apiservice
import com.valtemex.common.utils.http.error.ErrorResult
import com.orhanobut.logger.Logger
import com.jalvinor.utils.data.ParamBean
import com.jalvinor.utils.scrypt.AESUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LoginVM : BaseViewModel() {
    /**
     * Created on first access. login posts to it only when the status is 200, so login never
     * delivers a failed LoginBean here.
     */
    val loginBean by lazy { MutableLiveData<LoginBean>() }

    fun login(mobile: String, password: String) {
        viewModelScope.launch {
            try {
                // Encryption and the network call run on the IO dispatcher. That is why the result
                // goes out with postValue, which LiveData allows from a background thread, rather
                // than setValue.
                withContext(Dispatchers.IO) {
                    val bean = apiservice.login(
                        AESUtils.encrypt(
                            JsonParamsHelper.creatRequestParams(
                                arrayListOf(
                                    ParamBean("mobile", mobile),
                                    ParamBean("password", password),
                                )
                            ), "YOUR_AES_KEY_16B"
                        )
                    )
                    // Any other status, such as 401, becomes an ErrorResult that copies the
                    // status, code, qq and msg from the response.
                    if (bean.status == 200) {
                        loginBean.postValue(bean)
                    } else {
                        val errorResult = ErrorResult()
                        errorResult.status = bean.status
                        errorResult.code = bean.code
                        errorResult.qq=bean.qq
                        errorResult.errMsg = bean.msg
                        showError(errorResult)
                    }
                }

            } catch (e: Throwable) {
                // Catches any Throwable from encryption, the request or parsing. Only the message
                // is kept, and it may be null.
                val errorResult = ErrorResult()
                errorResult.errMsg = e.message
                showError(errorResult)
                Logger.e("请求异常>>" + e.message)
            }
        }
    }

    /**
     * The lambda is passed without being run, so the request happens only when launchLogin invokes
     * it.
     */
    fun login1(mobile: String, password: String) {
        launchLogin(
            {
                apiservice.login(
                    AESUtils.encrypt(
                        JsonParamsHelper.creatRequestParams(
                            arrayListOf(
                                ParamBean("mobile", mobile),
                                ParamBean("password", password),
                            )
                        ), "YOUR_AES_KEY_16B"
                    )
                )
            }, loginBean
        )

    }
}
