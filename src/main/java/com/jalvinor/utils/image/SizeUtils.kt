/*
 * Converts dp to pixels and reads screen width and height from the context's display metrics.
 */
package com.jalvinor.utils.image

import android.content.Context

object SizeUtils {
    /**
     * The +0.5 stays in the Float result, e.g. 10dp at density 2 gives 20.5.
     */
    fun dip2px(context: Context, dp: Float): Float = dp * context.resources.displayMetrics.density + 0.5f

    fun getWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

    fun getHeight(context: Context): Int = context.resources.displayMetrics.heightPixels
}
