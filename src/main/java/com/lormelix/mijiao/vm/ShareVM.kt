package com.lormelix.mijiao.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.valtemex.common.base.BaseViewModel
import com.valtemex.common.custom.ShareOpenModle
import com.valtemex.common.custom.bean.JsonParamsHelper
import com.valtemex.common.custom.bean.ShareLogoModle
import com.valtemex.common.utils.data.SpUtils
import com.valtemex.common.utils.http.apiservice
import com.valtemex.common.utils.http.error.ErrorResult
import com.orhanobut.logger.Logger
import com.jalvinor.utils.scrypt.AESUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

open class ShareVM : BaseViewModel() {
    //分享按钮
    val shareOpenModle by lazy { MutableLiveData<ShareOpenModle>() }
    fun shareOpenModle() {
        viewModelScope.launch {
            try {
                withContext(Dispatchers.IO) {
                    val result = apiservice.share_record_button(SpUtils.decodeString("token"), AESUtils.encrypt(JsonParamsHelper.creatRequestParams(arrayListOf()), "YOUR_AES_KEY_16B"))
                    if (result.status == 200) shareOpenModle.postValue(result) else showError(ErrorResult().apply { errMsg = result.msg; status = result.status })
                }
            } catch (e: Throwable) {
                showError(ErrorResult().apply { errMsg = e.message })
                Logger.e("请求异常>>${e.message}")
            }
        }
    }

    //小尾巴
    val little_tail by lazy { MutableLiveData<ShareLogoModle>() }
    fun little_tail() {
        viewModelScope.launch {
            try {
                withContext(Dispatchers.IO) {
                    val result = apiservice.little_tail(SpUtils.decodeString("token"), AESUtils.encrypt(JsonParamsHelper.creatRequestParams(arrayListOf()), "YOUR_AES_KEY_16B"))
                    if (result.status == 200) little_tail.postValue(result) else showError(ErrorResult().apply { errMsg = result.msg; status = result.status })
                }
            } catch (e: Throwable) {
                showError(ErrorResult().apply { errMsg = e.message })
                Logger.e("请求异常>>${e.message}")
            }
        }
    }

    //群小尾巴
    val little_tail_qun by lazy { MutableLiveData<ShareLogoModle>() }
    fun little_tail_qun() {
        viewModelScope.launch {
            try {
                withContext(Dispatchers.IO) {
                    val result = apiservice.little_tail_qun(SpUtils.decodeString("token"), AESUtils.encrypt(JsonParamsHelper.creatRequestParams(arrayListOf()), "YOUR_AES_KEY_16B"))
                    if (result.status == 200) little_tail_qun.postValue(result) else showError(ErrorResult().apply { errMsg = result.msg; status = result.status })
                }
            } catch (e: Throwable) {
                showError(ErrorResult().apply { errMsg = e.message })
                Logger.e("请求异常>>${e.message}")
            }
        }
    }
}
