/*
 * Checks cold start: the launcher intent resolves to SplashActivity, which starts MainActivity and
 * finishes, and MainActivity then resumes OneFragment on pager item 0.
 */
package com.lormelix.mijiao

import android.app.Activity
import com.lormelix.mijiao.activity.MainActivity
import com.lormelix.mijiao.activity.SplashActivity
import com.lormelix.mijiao.fragment.OneFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

class AppStartTest : AppTest() {
    /**
     * The launcher activity is looked up through PackageManager rather than named directly, so the
     * manifest's launcher entry is what gets tested.
     */
    @Test
    fun launcherOpensMainActivityOnTheHomePage() {
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val splash = Robolectric.buildActivity(Class.forName(launch.component!!.className) as Class<Activity>, launch).setup().get()
        assertTrue(splash is SplashActivity)
        val next = nextStarted()
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertTrue(splash.isFinishing)
        val main = open<MainActivity>(next)
        waitFor("home page") { main.supportFragmentManager.fragments.any { it is OneFragment && it.isResumed } }
        assertEquals(0, main.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.vp2).currentItem)
    }
}
