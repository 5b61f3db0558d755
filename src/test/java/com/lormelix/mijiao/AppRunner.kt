package com.lormelix.mijiao

import org.robolectric.RobolectricTestRunner

/** Starts one backend stand-in for the whole test JVM and points the app at it before any app starts. */
class AppRunner(klass: Class<*>) : RobolectricTestRunner(klass) {
    companion object {
        init {
            val server = stub.server.Server.start(0)
            System.setProperty("mijiao.base.url", server.baseUrl())
            System.setProperty("mijiao.wc.url", server.wcBaseUrl())
        }
    }
}
