/*
 * Article-screen requests, added on top of ShareVM's share calls: detail, collect, uncollect,
 * share record and content settings. Each method builds a parameter list, passes it through
 * AESUtils.encrypt with a fixed key string, and sends it via apiservice with the token read from
 * SpUtils. BaseViewModel.launch then sets a status-200 result on the matching LiveData and posts
 * anything else to errorData.
 */
package com.lormelix.mijiao.vm

import androidx.lifecycle.MutableLiveData
import com.valtemex.common.custom.ShareModle
import com.valtemex.common.custom.bean.BaseBean
import com.valtemex.common.custom.bean.JsonParamsHelper
import com.valtemex.common.custom.bean.SetContentModle
import com.valtemex.common.utils.data.SpUtils
import com.valtemex.common.utils.http.apiservice
import com.jalvinor.presenter.modle.ArticleDetailModle
import com.jalvinor.utils.data.ParamBean
import com.jalvinor.utils.scrypt.AESUtils

class ArtrcleVM : ShareVM() {
    //文章详情
    val articledetail by lazy { MutableLiveData<ArticleDetailModle>() }
    /**
     * Each call starts its own coroutine, so two quick calls can deliver their results to
     * articledetail in either order.
     */
    fun articledetail(article_id: Int) = launch({ apiservice.articledetail(SpUtils.decodeString("token"), AESUtils.encrypt(JsonParamsHelper.creatRequestParams(arrayListOf(ParamBean("article_id", article_id.toString()))), "YOUR_AES_KEY_16B")) }, articledetail)

    //收藏
    val article_collect by lazy { MutableLiveData<BaseBean>() }
    /**
     * article_id is a String here but an Int in articledetail; both end up as one string
     * parameter.
     */
    fun article_collect(article_id: String) = launch({ apiservice.article_collect(SpUtils.decodeString("token"), AESUtils.encrypt(JsonParamsHelper.creatRequestParams(arrayListOf(ParamBean("article_id", article_id))), "YOUR_AES_KEY_16B")) }, article_collect)

    //取消收藏
    val collect_del by lazy { MutableLiveData<BaseBean>() }
    /**
     * Uses the same article_id parameter as article_collect; only the endpoint and the target
     * LiveData differ.
     */
    fun collect_del(article_id: String) = launch({ apiservice.collect_del(SpUtils.decodeString("token"), AESUtils.encrypt(JsonParamsHelper.creatRequestParams(arrayListOf(ParamBean("article_id", article_id))), "YOUR_AES_KEY_16B")) }, collect_del)

    //分享记录 type 1 好友 2 朋友圈 3 复制
    val shareRecord by lazy { MutableLiveData<ShareModle>() }
    /**
     * Both values go out as strings. For example, article 42 shared to the timeline sends
     * article_id "42" and type "2".
     */
    fun shareRecord(article_id: Int, type: Int) = launch({ apiservice.shareRecord(SpUtils.decodeString("token"), AESUtils.encrypt(JsonParamsHelper.creatRequestParams(arrayListOf(ParamBean("article_id", article_id.toString()), ParamBean("type", type.toString()))), "YOUR_AES_KEY_16B")) }, shareRecord)

    //内容设置
    val set_content by lazy { MutableLiveData<SetContentModle>() }
    /**
     * Sends an empty parameter list, so only the token accompanies the request.
     */
    fun set_content() = launch({ apiservice.set_content(SpUtils.decodeString("token"), AESUtils.encrypt(JsonParamsHelper.creatRequestParams(arrayListOf()), "YOUR_AES_KEY_16B")) }, set_content)
}
