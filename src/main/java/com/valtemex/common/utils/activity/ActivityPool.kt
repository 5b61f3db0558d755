/*
 * Holds the activities that callers add and remove, returns the latest one of a given class, and
 * can finish all of them at once.
 */
package com.valtemex.common.utils.activity

import android.app.Activity

object ActivityPool {
    private val activities = mutableListOf<Activity>()

    fun addActivity(activity: Activity) = activities.add(activity)

    fun removeActivity(activity: Activity) = activities.remove(activity)

    /**
     * Matches the class or any subclass and returns the most recently added match, or null when
     * none is held.
     */
    fun <T : Activity> get(cls: Class<T>): T? = activities.filterIsInstance(cls).lastOrNull()

    fun finishAllActivity() {
        // Walks a copy, so a removeActivity call made while finishing cannot alter the list being
        // iterated; activities already finishing are skipped.
        activities.toList().forEach { if (!it.isFinishing) it.finish() }
        activities.clear()
    }
}
