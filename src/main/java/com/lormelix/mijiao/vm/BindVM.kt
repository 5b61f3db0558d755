/*
 * Binds the user to a teacher by first_id and publishes a successful reply through LiveData. One
 * coroutine in viewModelScope does the work on the IO dispatcher: it reads the stored token,
 * encrypts the request, and calls the API. Status 200 posts the reply, and any other status goes
 * to showError.
 */
package com.lormelix.mijiao.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.valtemex.common.base.BaseViewModel
import com.valtemex.common.custom.bean.BaseBean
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

class BindVM : BaseViewModel() {

    /**
     * Created lazily on first access; it only ever receives replies whose status was 200, so
     * observers never see failures here.
     */
    val boundTeacher : MutableLiveData<BaseBean> by lazy {
        MutableLiveData()
    }

    //绑定老师
    fun boundTeacher(first_id:String) {
        viewModelScope.launch {
            try {
                withContext(Dispatchers.IO) {
                    val token = SpUtils.decodeString("token")
                    // The single first_id pair is built into request params and AES-encrypted
                    // before being sent alongside the token.
                    val data = AESUtils.encrypt(JsonParamsHelper.creatRequestParams(arrayListOf(ParamBean("first_id",first_id))), "YOUR_AES_KEY_16B")
                    val result = apiservice.boundTeacher(token,data)
                    if (result.status == 200) {
                        // postValue is required because this runs on an IO thread, where setValue
                        // would not be allowed.
                        boundTeacher.postValue(result)
                    }else{
                        val errBean = ErrorResult()
                        errBean.status = result.status
                        errBean.errMsg = result.msg
                        showError(errBean)
                    }
                }
            } catch (e: Throwable) {
                // Thrown errors land here after leaving the IO context, so only the message is
                // reported and status stays unset.
                val errBean = ErrorResult()
                errBean.errMsg = e.message
                showError(errBean)
                Logger.e("请求异常>>" + e.message)
            }
        }
    }

}
