/*
 * Appends channel and dateline entries to a parameter list, then lets JsonUtils build the request
 * string.
 */
package com.valtemex.common.custom.bean

import com.valtemex.common.base.BaseAppConfig
import com.jalvinor.utils.data.JsonUtils
import com.jalvinor.utils.data.ParamBean

object JsonParamsHelper {
    /**
     * Adds to the caller's list, so reusing one list repeats both entries.
     */
    fun  creatRequestParams(parameters:ArrayList<ParamBean>):String{
        parameters.add(ParamBean("channel", BaseAppConfig.CHANNEL_KEY.toString()))
        // Integer division truncates to whole seconds: 5999 ms gives 5.
        parameters.add(ParamBean("dateline", (System.currentTimeMillis()/1000).toString()))
        return JsonUtils.creatRequestParams(parameters)
    }
}
