/*
 * Base for view models that share content. It offers three parameterless requests: share button
 * settings, the tail logo and the group tail logo. Each sends the stored token with an empty
 * parameter list and writes a status-200 result to its own LiveData; ArtrcleVM and StVM inherit
 * these.
 */
package com.lormelix.mijiao.vm

import androidx.lifecycle.MutableLiveData
import com.valtemex.common.base.BaseViewModel
import com.valtemex.common.custom.ShareOpenModle
import com.valtemex.common.custom.bean.JsonParamsHelper
import com.valtemex.common.custom.bean.ShareLogoModle
import com.valtemex.common.utils.data.SpUtils
import com.valtemex.common.utils.http.apiservice
import com.jalvinor.utils.scrypt.AESUtils

open class ShareVM : BaseViewModel() {
    //分享按钮
    val shareOpenModle by lazy { MutableLiveData<ShareOpenModle>() }
    /**
     * A non-200 status leaves shareOpenModle unchanged and posts to errorData instead.
     */
    fun shareOpenModle() = launch({ apiservice.share_record_button(SpUtils.decodeString("token"), AESUtils.encrypt(JsonParamsHelper.creatRequestParams(arrayListOf()), "YOUR_AES_KEY_16B")) }, shareOpenModle)

    //小尾巴
    val little_tail by lazy { MutableLiveData<ShareLogoModle>() }
    /**
     * little_tail and little_tail_qun differ only in the endpoint, and each writes its own
     * LiveData, so both can be requested at once without clobbering each other.
     */
    fun little_tail() = launch({ apiservice.little_tail(SpUtils.decodeString("token"), AESUtils.encrypt(JsonParamsHelper.creatRequestParams(arrayListOf()), "YOUR_AES_KEY_16B")) }, little_tail)

    //群小尾巴
    val little_tail_qun by lazy { MutableLiveData<ShareLogoModle>() }
    fun little_tail_qun() = launch({ apiservice.little_tail_qun(SpUtils.decodeString("token"), AESUtils.encrypt(JsonParamsHelper.creatRequestParams(arrayListOf()), "YOUR_AES_KEY_16B")) }, little_tail_qun)
}
