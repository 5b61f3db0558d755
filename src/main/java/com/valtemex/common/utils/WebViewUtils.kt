/*
 * Sets up WebViews and builds the HTML they load. initVedioWebView builds on the base setup from
 * initWebView, and two string builders turn an HTML fragment or a URL into a full page.
 */
package com.valtemex.common.utils

import android.annotation.SuppressLint
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient

object WebViewUtils {
    @SuppressLint("SetJavaScriptEnabled")
    fun initWebView(webView: WebView) {
        webView.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            useWideViewPort = true
            loadWithOverviewMode = true
        }
        // A plain WebViewClient makes links load inside this WebView instead of being handed to
        // another app.
        webView.webViewClient = WebViewClient()
    }

    fun initVedioWebView(webView: WebView) {
        initWebView(webView)
        // Lets media start playing without a user tap.
        webView.settings.mediaPlaybackRequiresUserGesture = false
        webView.webChromeClient = WebChromeClient()
    }

    /**
     * A null fragment becomes an empty body. The style caps images and videos at the screen width,
     * so wide media does not force horizontal scrolling.
     */
    fun getNewContent(html: String?): String =
        "<html><head><meta name=\"viewport\" content=\"width=device-width,initial-scale=1\"><style>img,video{max-width:100%;height:auto}</style></head><body>${html ?: ""}</body></html>"

    /**
     * The iframe fills the page, and the zero body margin removes the gap around it; a null URL
     * gives an empty src.
     */
    fun getVedioUrl(url: String?): String =
        "<html><body style=\"margin:0\"><iframe src=\"${url ?: ""}\" width=\"100%\" height=\"100%\" frameborder=\"0\" allowfullscreen></iframe></body></html>"
}
