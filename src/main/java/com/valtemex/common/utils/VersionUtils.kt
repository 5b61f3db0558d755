/*
 * Reads this app's version name from PackageManager, returning an empty string when the name is
 * null or the lookup throws.
 */
package com.valtemex.common.utils

import android.content.Context

object VersionUtils {
    fun getLocalVersionName(context: Context): String =
        try { context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: "" } catch (e: Exception) { "" }
}
