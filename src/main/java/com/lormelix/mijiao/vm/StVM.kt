/*
 * Invitation requests on top of ShareVM's share calls: invite loads the invitation details and
 * invite_list loads one page of apprentices. Both send the stored token and an encrypted parameter
 * list, and a status-200 result lands in the matching LiveData.
 */
package com.lormelix.mijiao.vm

import androidx.lifecycle.MutableLiveData
import com.valtemex.common.custom.bean.ApprenticeModle
import com.valtemex.common.custom.bean.InviteModle
import com.valtemex.common.custom.bean.JsonParamsHelper
import com.valtemex.common.utils.data.SpUtils
import com.valtemex.common.utils.http.apiservice
import com.jalvinor.utils.data.ParamBean
import com.jalvinor.utils.scrypt.AESUtils

class StVM : ShareVM() {
    //邀请信息
    val invite by lazy { MutableLiveData<InviteModle>() }
    fun invite() = launch({ apiservice.invite(SpUtils.decodeString("token"), AESUtils.encrypt(JsonParamsHelper.creatRequestParams(arrayListOf()), "YOUR_AES_KEY_16B")) }, invite)

    //徒弟列表
    val invite_list by lazy { MutableLiveData<ApprenticeModle>() }
    /**
     * Each page replaces the previous value of invite_list, so any appending of pages is left to
     * the observer.
     */
    fun invite_list(page: Int) = launch({ apiservice.invite_list(SpUtils.decodeString("token"), AESUtils.encrypt(JsonParamsHelper.creatRequestParams(arrayListOf(ParamBean("page", page.toString()))), "YOUR_AES_KEY_16B")) }, invite_list)
}
