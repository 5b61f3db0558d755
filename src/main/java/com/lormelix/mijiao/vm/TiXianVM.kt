/*
 * Fetches a paged bill list and submits a withdrawal request, and both calls work the same way.
 * Request parameters are built into one payload, AES-encrypted and sent with the stored "token" on
 * the IO dispatcher. A reply with status 200 is posted to a lazily created LiveData for observers.
 * Any other status, or a thrown exception, goes to showError instead, and exceptions are also
 * logged. The two calls share only the token and the error channel, so they may be called in any
 * order.
 */
package com.lormelix.mijiao.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.valtemex.common.base.BaseViewModel
import com.valtemex.common.custom.bean.IncomeResultModle
import com.valtemex.common.custom.bean.JsonParamsHelper
import com.valtemex.common.custom.bean.WithDrawModle
import com.valtemex.common.utils.data.SpUtils
import com.valtemex.common.utils.http.apiservice
import com.valtemex.common.utils.http.error.ErrorResult
import com.orhanobut.logger.Logger
import com.jalvinor.utils.data.ParamBean
import com.jalvinor.utils.scrypt.AESUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TiXianVM : MoneyViewVM() {
    //账单信息
    val bill:MutableLiveData<WithDrawModle> by lazy { MutableLiveData<WithDrawModle>() }
    /**
     * The page is sent as a string after a fixed type of "0"; for example, bill(2) sends type "0",
     * then page "2".
     */
    fun bill(page:Int) {
        viewModelScope.launch {
            try {
                withContext(Dispatchers.IO){
                    val result = apiservice.bill(SpUtils.decodeString("token"), AESUtils.encrypt(input = JsonParamsHelper.creatRequestParams(parameters = arrayListOf( ParamBean("type","0") , ParamBean("page",page.toString()) )) , aesKey = "YOUR_AES_KEY_16B"))
                    //判断服务器返回码
                    if (result.status == 200) {
                        // postValue is used because this runs off the main thread; observers get
                        // the value on the main thread, and quick repeated posts may deliver only
                        // the last one.
                        bill.postValue(result)
                    } else {
                        showError(ErrorResult().apply {
                            errMsg = result.msg
                            status = result.status
                        })
                    }
                }

            }catch (throwable:Throwable){
                //网络请求异常
                showError(ErrorResult().apply {  errMsg = throwable.message  })
                // The throwable's message can be null, so both errMsg and the logged text may be
                // null.
                Logger.e("请求异常>>${throwable.message}")
            }
        }
    }

    //提现
    val tiXian:MutableLiveData<IncomeResultModle> by lazy { MutableLiveData<IncomeResultModle>() }
    /**
     * All three ints are sent as decimal strings in the order money, type, my_voucherid; for
     * example, tiXian(100, 1, 5) sends "100", "1", "5".
     */
    fun tiXian(money:Int,type:Int,my_voucherid:Int) {
        viewModelScope.launch {
            try {
                withContext(Dispatchers.IO){
                    val result = apiservice.money(SpUtils.decodeString("token"), AESUtils.encrypt(input = JsonParamsHelper.creatRequestParams(parameters = arrayListOf( ParamBean("money",money.toString()) , ParamBean("type",type.toString()) , ParamBean("my_voucherid",my_voucherid.toString()) )) , aesKey = "YOUR_AES_KEY_16B"))
                    //判断服务器返回码
                    if (result.status == 200) {
                        tiXian.postValue(result)
                    } else {
                        showError(ErrorResult().apply {
                            errMsg = result.msg
                            status = result.status
                            // Unlike the bill failure path, the reply's code is copied as well as
                            // msg and status.
                            code = result.code
                        })
                    }
                }

            }catch (throwable:Throwable){
                //网络请求异常
                showError(ErrorResult().apply {  errMsg = throwable.message  })
                Logger.e("请求异常>>${throwable.message}")
            }
        }
    }
}
