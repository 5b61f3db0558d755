/*
 * Waits two seconds on a background thread, then opens `MainActivity` and closes itself.
 */
package com.lormelix.mijiao.activity

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import kotlin.concurrent.thread

class SplashActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sleeping off the main thread keeps the UI responsive.
        thread {
            Thread.sleep(2000)
            runOnUiThread {
                // Back during the wait has already closed the app.
                if (isFinishing) return@runOnUiThread
                startActivity(Intent(this@SplashActivity, MainActivity::class.java))
                // Finishing removes the splash from the back stack, so Back does not return to it.
                finish()
            }
        }
    }
}
