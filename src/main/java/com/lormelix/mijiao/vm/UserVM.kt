/*
 * Loads the current user's profile and publishes it through userInfo. An empty parameter list is
 * still built and AES-encrypted, then sent with the stored "token" on the IO dispatcher. A
 * status-200 reply is posted to observers; other statuses and exceptions go to showError, and
 * exceptions are also logged.
 */
package com.lormelix.mijiao.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.valtemex.common.base.BaseViewModel
import com.valtemex.common.custom.bean.JsonParamsHelper
import com.valtemex.common.utils.data.SpUtils
import com.valtemex.common.utils.http.apiservice
import com.valtemex.common.utils.http.error.ErrorResult
import com.orhanobut.logger.Logger
import com.jalvinor.presenter.modle.UserInfoModile
import com.jalvinor.utils.scrypt.AESUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class UserVM : MoneyViewVM() {
    //用户信息
    val userInfo: MutableLiveData<UserInfoModile> by lazy { MutableLiveData<UserInfoModile>() }
    fun userInfo() {
        viewModelScope.launch {
            try {
                withContext(Dispatchers.IO){
                    // Even with no fields, the payload still passes through creatRequestParams and
                    // encryption before it is sent.
                    val result = apiservice.userInfo(SpUtils.decodeString("token"), AESUtils.encrypt(input = JsonParamsHelper.creatRequestParams(parameters = arrayListOf()) , aesKey = "YOUR_AES_KEY_16B"))
                    //判断服务器返回码
                    if (result.status == 200) {
                        userInfo.postValue(result)
                    } else {
                        showError(ErrorResult().apply {
                            errMsg = result.msg
                            status = result.status
                        })
                    }
                }

            }catch (throwable:Throwable){
                //网络请求异常
                showError(ErrorResult().apply {  errMsg = throwable.message  })
                // Logged after showError, so the error reaches observers even if logging is
                // disabled.
                Logger.e("请求异常>>${throwable.message}")
            }
        }
    }
}
