/*
 * Mutable string key/value pair that JsonUtils.creatRequestParams turns into one JSON property.
 */
package com.jalvinor.utils.data

class ParamBean(var key: String, var value: String)
