/*
 * Loads one page of the collected-articles list. The page number is sent as a string, so page 3
 * sends "3". A status-200 result replaces the value of collect_list, and other statuses go to
 * errorData.
 */
package com.lormelix.mijiao.vm

import androidx.lifecycle.MutableLiveData
import com.valtemex.common.base.BaseViewModel
import com.valtemex.common.custom.bean.JsonParamsHelper
import com.valtemex.common.utils.data.SpUtils
import com.valtemex.common.utils.http.apiservice
import com.jalvinor.presenter.modle.ArticleModle
import com.jalvinor.utils.data.ParamBean
import com.jalvinor.utils.scrypt.AESUtils

class ScListVM : BaseViewModel() {
    //收藏列表
    val collect_list by lazy { MutableLiveData<ArticleModle>() }
    fun collect_list(page: Int) = launch({ apiservice.collect_list(SpUtils.decodeString("token"), AESUtils.encrypt(JsonParamsHelper.creatRequestParams(arrayListOf(ParamBean("page", page.toString()))), "YOUR_AES_KEY_16B")) }, collect_list)
}
