/*
 * Reports and clears the app's internal and external cache directories, measuring each one by
 * walking its file tree recursively.
 */
package com.jalvinor.utils.data

import android.content.Context
import java.io.File
import java.util.Locale

object CacheUtils {
    /**
     * externalCacheDir may be null when external storage is unavailable, so listOfNotNull drops
     * it.
     */
    private fun dirs(context: Context) = listOfNotNull(context.cacheDir, context.externalCacheDir)

    private fun size(file: File): Long = if (file.isDirectory) file.listFiles()?.sumOf { size(it) } ?: 0 else file.length()

    /**
     * Bytes are divided by 1048576 and printed with one decimal, e.g. 3145728 bytes gives "3.0M".
     */
    fun getTotalCacheSize(context: Context): String =
        String.format(Locale.US, "%.1fM", dirs(context).sumOf { size(it) } / 1048576.0)

    /**
     * Deletes only the contents, so each cache directory itself stays in place.
     */
    fun clearAllCache(context: Context) = dirs(context).forEach { dir -> dir.listFiles()?.forEach { it.deleteRecursively() } }
}
