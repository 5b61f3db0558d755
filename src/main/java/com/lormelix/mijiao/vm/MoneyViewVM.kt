/*
 * Fetches income and WeChat binding status with the stored token and an empty parameter list. A
 * status-200 result goes to money_view and anything else to errorData; the class is open so other
 * view models can inherit the call.
 */
package com.lormelix.mijiao.vm

import androidx.lifecycle.MutableLiveData
import com.valtemex.common.base.BaseViewModel
import com.valtemex.common.custom.bean.IncomeModle
import com.valtemex.common.custom.bean.JsonParamsHelper
import com.valtemex.common.utils.data.SpUtils
import com.valtemex.common.utils.http.apiservice
import com.jalvinor.utils.scrypt.AESUtils

open class MoneyViewVM : BaseViewModel() {
    //收益与微信绑定状态
    val money_view by lazy { MutableLiveData<IncomeModle>() }
    fun money_view() = launch({ apiservice.money_view(SpUtils.decodeString("token"), AESUtils.encrypt(JsonParamsHelper.creatRequestParams(arrayListOf()), "YOUR_AES_KEY_16B")) }, money_view)
}
