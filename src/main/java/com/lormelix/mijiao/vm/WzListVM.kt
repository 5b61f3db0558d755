/*
 * Loads one page of articles for a category. On the IO dispatcher it builds the parameters into a
 * request string, AES-encrypts it with a fixed key and sends it with the stored token. A 200
 * status posts the model to a live event, and any other status or thrown error reaches showError
 * as an ErrorResult.
 */
package com.lormelix.mijiao.vm

import androidx.lifecycle.viewModelScope

import com.valtemex.common.base.BaseViewModel
import com.valtemex.common.custom.bean.JsonParamsHelper
import com.valtemex.common.utils.data.SpUtils
import com.valtemex.common.utils.http.apiservice
import com.valtemex.common.utils.http.error.ErrorResult
import com.orhanobut.logger.Logger
import com.jalvinor.presenter.modle.ArticleModle
import com.jalvinor.utils.data.ParamBean
import com.jalvinor.utils.scrypt.AESUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import com.valtemex.common.event.SingleLiveEvent

class WzListVM : BaseViewModel() {
    /**
     * Built lazily on first access; observers read page results here.
     */
    val articlelist by lazy { SingleLiveEvent<ArticleModle>() }

  fun   articlelist(
        catid:Int,
        page:Int

    ) {
        viewModelScope.launch {
            try {
                withContext(Dispatchers.IO) {
                    var token=SpUtils.decodeString("token")
                    var paramList= mutableListOf<ParamBean>()
                    paramList.add(ParamBean("catid","$catid"))
                    paramList.add(ParamBean("page","$page"))
                    // The cast succeeds because Kotlin's mutableListOf returns an ArrayList on the
                    // JVM.
                    var params=JsonParamsHelper.creatRequestParams(paramList as ArrayList<ParamBean>)
                    var key="YOUR_AES_KEY_16B"
                    var encryptedParams=  AESUtils.encrypt(params,key)
                   val modle = apiservice.articlelist(token,encryptedParams)
                    if (modle.status==200){
                        // postValue is used because this runs on an IO thread, not the main
                        // thread.
                        articlelist.postValue(modle)
                    }else{
                        var errorResult= ErrorResult()
                        errorResult.status=modle.status
                        errorResult.errMsg=modle.msg
                        showError(errorResult)
                    }
                }
            } catch (e: Throwable) {
                // Only the message is set here, so the status keeps its default.
                var errorResult= ErrorResult()
                errorResult.errMsg=e.message
                showError(errorResult)
                Logger.e("请求异常>>${e.message}")
            }
        }
    }
}
