/*
 * Builds a flat JSON object string from key/value pairs. A repeated key keeps its last value.
 */
package com.jalvinor.utils.data

import com.google.gson.JsonObject

object JsonUtils {
    fun creatRequestParams(parameters: ArrayList<ParamBean>): String =
        JsonObject().apply { parameters.forEach { addProperty(it.key, it.value) } }.toString()
}
