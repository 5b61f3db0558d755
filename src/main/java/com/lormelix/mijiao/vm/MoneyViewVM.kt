package com.lormelix.mijiao.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.valtemex.common.base.BaseViewModel
import com.valtemex.common.custom.bean.IncomeModle
import com.valtemex.common.custom.bean.JsonParamsHelper
import com.valtemex.common.utils.data.SpUtils
import com.valtemex.common.utils.http.apiservice
import com.valtemex.common.utils.http.error.ErrorResult
import com.orhanobut.logger.Logger
import com.jalvinor.utils.scrypt.AESUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

open class MoneyViewVM : BaseViewModel() {
    //收益与微信绑定状态
    val money_view by lazy { MutableLiveData<IncomeModle>() }
    fun money_view() {
        viewModelScope.launch {
            try {
                withContext(Dispatchers.IO) {
                    val result = apiservice.money_view(SpUtils.decodeString("token"), AESUtils.encrypt(JsonParamsHelper.creatRequestParams(arrayListOf()), "YOUR_AES_KEY_16B"))
                    if (result.status == 200) money_view.postValue(result) else showError(ErrorResult().apply { errMsg = result.msg; status = result.status })
                }
            } catch (e: Throwable) {
                showError(ErrorResult().apply { errMsg = e.message })
                Logger.e("请求异常>>${e.message}")
            }
        }
    }
}
