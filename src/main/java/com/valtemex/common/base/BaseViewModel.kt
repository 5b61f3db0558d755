/*
 * Runs request blocks on the IO dispatcher inside viewModelScope and routes the results. A bean
 * with status 200 is set on the caller's LiveData; any other status, or a thrown error, is posted
 * to errorData as an ErrorResult. launch and launchLogin differ only in how much of a failed bean
 * is copied into that ErrorResult.
 */
package com.valtemex.common.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valtemex.common.custom.bean.BaseBean
import com.valtemex.common.utils.http.error.ErrorResult
import com.orhanobut.logger.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

open class BaseViewModel : ViewModel() {
    val errorData by lazy { MutableLiveData<ErrorResult>() }

    fun showError(error: ErrorResult) = errorData.postValue(error)

    fun <T : BaseBean> launch(block: suspend () -> T, liveData: MutableLiveData<T>) = request(block, liveData, false)

    fun <T : BaseBean> launchLogin(block: suspend () -> T, liveData: MutableLiveData<T>) = request(block, liveData, true)

    /**
     * With full true, status, code, msg and qq are copied into ErrorResult; with full false, only
     * status and msg are kept.
     */
    private fun <T : BaseBean> request(block: suspend () -> T, liveData: MutableLiveData<T>, full: Boolean) {
        viewModelScope.launch {
            try {
                val bean = withContext(Dispatchers.IO) { block() }
                // The value is set back on the viewModelScope dispatcher after withContext
                // returns. For example, status 401 never reaches liveData and goes to errorData
                // instead.
                if (bean.status == 200) liveData.value = bean
                else showError(if (full) ErrorResult(bean.status, bean.code, bean.msg, qq = bean.qq) else ErrorResult(bean.status, errMsg = bean.msg))
            } catch (e: Throwable) {
                // A thrown failure yields an ErrorResult carrying only the exception message, and
                // is also logged.
                showError(ErrorResult(errMsg = e.message))
                Logger.e("请求异常>>${e.message}")
            }
        }
    }
}
