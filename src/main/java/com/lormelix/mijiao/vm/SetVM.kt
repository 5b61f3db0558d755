package com.lormelix.mijiao.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.valtemex.common.base.BaseViewModel
import com.valtemex.common.custom.bean.BaseBean
import com.valtemex.common.custom.bean.JsonParamsHelper
import com.valtemex.common.utils.data.SpUtils
import com.valtemex.common.utils.http.apiservice
import com.valtemex.common.utils.http.error.ErrorResult
import com.orhanobut.logger.Logger
import com.jalvinor.utils.scrypt.AESUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SetVM : BaseViewModel() {
    //退出登录
    val outLogin by lazy { MutableLiveData<BaseBean>() }
    fun outLogin() {
        viewModelScope.launch {
            try {
                withContext(Dispatchers.IO) {
                    val result = apiservice.logout(SpUtils.decodeString("token"), AESUtils.encrypt(JsonParamsHelper.creatRequestParams(arrayListOf()), "YOUR_AES_KEY_16B"))
                    if (result.status == 200) outLogin.postValue(result) else showError(ErrorResult().apply { errMsg = result.msg; status = result.status })
                }
            } catch (e: Throwable) {
                showError(ErrorResult().apply { errMsg = e.message })
                Logger.e("请求异常>>${e.message}")
            }
        }
    }
}
