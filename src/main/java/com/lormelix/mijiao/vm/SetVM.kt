/*
 * Sends the logout request with the stored token and an empty parameter list. Only a status-200
 * result reaches outLogin; failures go to errorData, so outLogin fires only when the server
 * accepted the logout.
 */
package com.lormelix.mijiao.vm

import androidx.lifecycle.MutableLiveData
import com.valtemex.common.base.BaseViewModel
import com.valtemex.common.custom.bean.BaseBean
import com.valtemex.common.custom.bean.JsonParamsHelper
import com.valtemex.common.utils.data.SpUtils
import com.valtemex.common.utils.http.apiservice
import com.jalvinor.utils.scrypt.AESUtils

class SetVM : BaseViewModel() {
    //退出登录
    val outLogin by lazy { MutableLiveData<BaseBean>() }
    fun outLogin() = launch({ apiservice.logout(SpUtils.decodeString("token"), AESUtils.encrypt(JsonParamsHelper.creatRequestParams(arrayListOf()), "YOUR_AES_KEY_16B")) }, outLogin)
}
