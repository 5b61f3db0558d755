/*
 * Creates a WebView whose three constructors all pass the incoming context through getFixedContext
 * before calling the WebView super constructor.
 */
package com.lormelix.mijiao.view

import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.util.AttributeSet
import android.webkit.WebView

class CWebView : WebView {
    constructor(context: Context) : super(getFixedContext(context))
    constructor(context: Context, attrs: AttributeSet?) : super(getFixedContext(context), attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        getFixedContext(context),
        attrs,
        defStyleAttr
    )

    companion object {
        fun getFixedContext(context: Context): Context {
            var context = context
            if (Build.VERSION.SDK_INT < 23) {
                // Below API 23 the view gets a context derived from an empty Configuration; on 23
                // and later the caller's context is used unchanged.
                context = context.createConfigurationContext(Configuration())
            }
            return context
        }
    }
}
