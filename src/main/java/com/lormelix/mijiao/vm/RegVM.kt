/*
 * Handles registration, password recovery and SMS code requests. Each one turns a list of
 * ParamBean name-value pairs into request parameters with JsonParamsHelper, then encrypts them
 * with AESUtils. The resulting API call is handed to the base class's launch together with the
 * LiveData meant for its BaseBean. The three LiveData fields are separate, so a result for one
 * request is never handed to another request's field.
 */
package com.lormelix.mijiao.vm

import androidx.lifecycle.MutableLiveData
import com.valtemex.common.base.BaseViewModel
import com.valtemex.common.custom.bean.BaseBean
import com.valtemex.common.custom.bean.JsonParamsHelper
import com.valtemex.common.utils.http.apiservice
import com.jalvinor.utils.data.ParamBean
import com.jalvinor.utils.scrypt.AESUtils

class RegVM : BaseViewModel() {
    /**
     * Created on first access. regBean is handed to launch alongside verifyRegister, and pwdBean
     * alongside retrievePassword.
     */
    val regBean by lazy { MutableLiveData<BaseBean>() }
    val pwdBean by lazy { MutableLiveData<BaseBean>() }

    /**
     * Paired with getCode calls from getsms.
     */
    val smsBean by lazy { MutableLiveData<BaseBean>() }

    /**
     * The password is sent twice, as password and confirm_password, so those two fields always
     * match. code goes out as verification_code, and is_gymnasiums is forwarded exactly as given.
     */
    fun reg(mobile: String, code: String, password: String, is_gymnasiums: String) {
        launch(
            {
                apiservice.verifyRegister(
                    AESUtils.encrypt(
                        JsonParamsHelper.creatRequestParams(
                            arrayListOf(
                                ParamBean("mobile", mobile),
                                ParamBean("verification_code", code),
                                ParamBean("password", password),
                                ParamBean("is_gymnasiums", is_gymnasiums),
                                ParamBean("confirm_password", password),
                            )
                        ), "YOUR_AES_KEY_16B"
                    )
                )
            }, regBean
        )

    }

    /**
     * Has the same parameter shape as reg but without is_gymnasiums. confirm_password again
     * repeats password.
     */
    fun forpwd(mobile: String, code: String, password: String) {
        launch(
            {
                apiservice.retrievePassword(
                    AESUtils.encrypt(
                        JsonParamsHelper.creatRequestParams(
                            arrayListOf(
                                ParamBean("mobile", mobile),
                                ParamBean("verification_code", code),
                                ParamBean("password", password),
                                ParamBean("confirm_password", password),
                            )
                        ), "YOUR_AES_KEY_16B"
                    )
                )
            }, pwdBean
        )
    }

    /**
     * mobile and type are sent unchanged in the getCode request, and nothing here checks them
     * before encryption.
     */
    fun getsms(mobile: String, type: String) {
        launch(
            {
                apiservice.getCode(
                    AESUtils.encrypt(
                        JsonParamsHelper.creatRequestParams(
                            arrayListOf(
                                ParamBean("mobile", mobile),
                                ParamBean("type", type),
                            )
                        ), "YOUR_AES_KEY_16B"
                    )
                )
            }, smsBean
        )
    }
}
