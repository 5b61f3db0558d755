/*
 * WebView client that keeps http and https navigation inside the same view.
 */
package com.lormelix.mijiao.activity

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

//http(s) 链接留在本页打开, 其他协议不处理
class HighArticleWebViewClient : WebViewClient() {
    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        val url = request.url.toString()
        if (url.startsWith("http")) view.loadUrl(url)
        // Returning true for every URL means non-http schemes are dropped rather than handed to
        // the system.
        return true
    }
}
