/*
 * Stores and reads strings in the private preferences file sp_data, which is fetched again from
 * the application context on each access.
 */
package com.valtemex.common.utils.data

import android.content.Context
import android.content.SharedPreferences
import com.valtemex.common.base.BaseApplication

object SpUtils {
    private val sp: SharedPreferences
        get() = BaseApplication.getContext().getSharedPreferences("sp_data", Context.MODE_PRIVATE)

    /**
     * apply() writes to disk in the background, but decodeString sees the new value at once.
     */
    fun encode(key: String, value: String) = sp.edit().putString(key, value).apply()

    /**
     * A missing key reads as an empty string, never as null.
     */
    fun decodeString(key: String): String = sp.getString(key, "") ?: ""
}
