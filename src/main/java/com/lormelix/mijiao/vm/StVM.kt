package com.lormelix.mijiao.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.valtemex.common.custom.bean.ApprenticeModle
import com.valtemex.common.custom.bean.InviteModle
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

class StVM : ShareVM() {
    //邀请信息
    val invite by lazy { MutableLiveData<InviteModle>() }
    fun invite() {
        viewModelScope.launch {
            try {
                withContext(Dispatchers.IO) {
                    val result = apiservice.invite(SpUtils.decodeString("token"), AESUtils.encrypt(JsonParamsHelper.creatRequestParams(arrayListOf()), "YOUR_AES_KEY_16B"))
                    if (result.status == 200) invite.postValue(result) else showError(ErrorResult().apply { errMsg = result.msg; status = result.status })
                }
            } catch (e: Throwable) {
                showError(ErrorResult().apply { errMsg = e.message })
                Logger.e("请求异常>>${e.message}")
            }
        }
    }

    //徒弟列表
    val invite_list by lazy { MutableLiveData<ApprenticeModle>() }
    fun invite_list(page: Int) {
        viewModelScope.launch {
            try {
                withContext(Dispatchers.IO) {
                    val result = apiservice.invite_list(SpUtils.decodeString("token"), AESUtils.encrypt(JsonParamsHelper.creatRequestParams(arrayListOf(ParamBean("page", page.toString()))), "YOUR_AES_KEY_16B"))
                    if (result.status == 200) invite_list.postValue(result) else showError(ErrorResult().apply { errMsg = result.msg; status = result.status })
                }
            } catch (e: Throwable) {
                showError(ErrorResult().apply { errMsg = e.message })
                Logger.e("请求异常>>${e.message}")
            }
        }
    }
}
