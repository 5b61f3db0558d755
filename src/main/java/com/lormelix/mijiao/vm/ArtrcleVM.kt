package com.lormelix.mijiao.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.valtemex.common.custom.ShareModle
import com.valtemex.common.custom.bean.BaseBean
import com.valtemex.common.custom.bean.JsonParamsHelper
import com.valtemex.common.custom.bean.SetContentModle
import com.valtemex.common.utils.data.SpUtils
import com.valtemex.common.utils.http.apiservice
import com.valtemex.common.utils.http.error.ErrorResult
import com.orhanobut.logger.Logger
import com.jalvinor.presenter.modle.ArticleDetailModle
import com.jalvinor.utils.data.ParamBean
import com.jalvinor.utils.scrypt.AESUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ArtrcleVM : ShareVM() {
    //文章详情
    val articledetail by lazy { MutableLiveData<ArticleDetailModle>() }
    fun articledetail(article_id: Int) {
        viewModelScope.launch {
            try {
                withContext(Dispatchers.IO) {
                    val result = apiservice.articledetail(SpUtils.decodeString("token"), AESUtils.encrypt(JsonParamsHelper.creatRequestParams(arrayListOf(ParamBean("article_id", article_id.toString()))), "YOUR_AES_KEY_16B"))
                    if (result.status == 200) articledetail.postValue(result) else showError(ErrorResult().apply { errMsg = result.msg; status = result.status })
                }
            } catch (e: Throwable) {
                showError(ErrorResult().apply { errMsg = e.message })
                Logger.e("请求异常>>${e.message}")
            }
        }
    }

    //收藏
    val article_collect by lazy { MutableLiveData<BaseBean>() }
    fun article_collect(article_id: String) {
        viewModelScope.launch {
            try {
                withContext(Dispatchers.IO) {
                    val result = apiservice.article_collect(SpUtils.decodeString("token"), AESUtils.encrypt(JsonParamsHelper.creatRequestParams(arrayListOf(ParamBean("article_id", article_id))), "YOUR_AES_KEY_16B"))
                    if (result.status == 200) article_collect.postValue(result) else showError(ErrorResult().apply { errMsg = result.msg; status = result.status })
                }
            } catch (e: Throwable) {
                showError(ErrorResult().apply { errMsg = e.message })
                Logger.e("请求异常>>${e.message}")
            }
        }
    }

    //取消收藏
    val collect_del by lazy { MutableLiveData<BaseBean>() }
    fun collect_del(article_id: String) {
        viewModelScope.launch {
            try {
                withContext(Dispatchers.IO) {
                    val result = apiservice.collect_del(SpUtils.decodeString("token"), AESUtils.encrypt(JsonParamsHelper.creatRequestParams(arrayListOf(ParamBean("article_id", article_id))), "YOUR_AES_KEY_16B"))
                    if (result.status == 200) collect_del.postValue(result) else showError(ErrorResult().apply { errMsg = result.msg; status = result.status })
                }
            } catch (e: Throwable) {
                showError(ErrorResult().apply { errMsg = e.message })
                Logger.e("请求异常>>${e.message}")
            }
        }
    }

    //分享记录 type 1 好友 2 朋友圈 3 复制
    val shareRecord by lazy { MutableLiveData<ShareModle>() }
    fun shareRecord(article_id: Int, type: Int) {
        viewModelScope.launch {
            try {
                withContext(Dispatchers.IO) {
                    val result = apiservice.shareRecord(SpUtils.decodeString("token"), AESUtils.encrypt(JsonParamsHelper.creatRequestParams(arrayListOf(ParamBean("article_id", article_id.toString()), ParamBean("type", type.toString()))), "YOUR_AES_KEY_16B"))
                    if (result.status == 200) shareRecord.postValue(result) else showError(ErrorResult().apply { errMsg = result.msg; status = result.status })
                }
            } catch (e: Throwable) {
                showError(ErrorResult().apply { errMsg = e.message })
                Logger.e("请求异常>>${e.message}")
            }
        }
    }

    //内容设置
    val set_content by lazy { MutableLiveData<SetContentModle>() }
    fun set_content() {
        viewModelScope.launch {
            try {
                withContext(Dispatchers.IO) {
                    val result = apiservice.set_content(SpUtils.decodeString("token"), AESUtils.encrypt(JsonParamsHelper.creatRequestParams(arrayListOf()), "YOUR_AES_KEY_16B"))
                    if (result.status == 200) set_content.postValue(result) else showError(ErrorResult().apply { errMsg = result.msg; status = result.status })
                }
            } catch (e: Throwable) {
                showError(ErrorResult().apply { errMsg = e.message })
                Logger.e("请求异常>>${e.message}")
            }
        }
    }
}
