/*
 * Reports the user as logged in when the "token" string stored through SpUtils is non-empty.
 */
package com.lormelix.mijiao.utils

import android.content.Context
import com.valtemex.common.utils.data.SpUtils

object BaseUtil {
    fun isLogin(context: Context): Boolean {
        return SpUtils.decodeString("token").length > 0
    }
}
