/*
 * Queries one page of income records filtered by a type code from the list below. Type and page
 * both go out as strings, so type 3 on page 1 sends "3" and "1". A status-200 result is posted to
 * querySyMx, and other statuses go to errorData.
 */
package com.lormelix.mijiao.vm

import androidx.lifecycle.MutableLiveData
import com.valtemex.common.base.BaseViewModel
import com.valtemex.common.custom.bean.IncomeRecordModle
import com.valtemex.common.custom.bean.JsonParamsHelper
import com.valtemex.common.utils.data.SpUtils
import com.valtemex.common.utils.http.apiservice
import com.jalvinor.utils.data.ParamBean
import com.jalvinor.utils.scrypt.AESUtils

class SyMxVM : BaseViewModel() {
    //收益明细 type 0 全部 1 收徒 3 阅读 6 活动 5 其他
    val querySyMx by lazy { MutableLiveData<IncomeRecordModle>() }
    fun querySyMx(type: Int, page: Int) = launch({ apiservice.income_record(SpUtils.decodeString("token"), AESUtils.encrypt(JsonParamsHelper.creatRequestParams(arrayListOf(ParamBean("type", type.toString()), ParamBean("page", page.toString()))), "YOUR_AES_KEY_16B")) }, querySyMx)
}
