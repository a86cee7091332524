/*
 * Keeps activities in the order they were added, in one lazily built shared instance, so the last
 * added one that was not yet removed can be read as current.
 */
package oms.mmc.gmad

import android.app.Activity
import kotlin.LazyThreadSafetyMode

/**
 * 记录Activity的存储管理器
 */
internal class ActivityRecordManager private constructor() {

    private val activityList = ArrayList<Activity>(1)

    fun addActivity(activity: Activity) {
        activityList.add(activity)
    }

    /**
     * Returns the last added activity, or null when the list is empty.
     */
    fun getCurrentActivity(): Activity? = if (activityList.size > 0) activityList[activityList.size - 1] else null

    fun removeActivity(activity: Activity) {
        activityList.remove(activity)
    }

    companion object {
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ActivityRecordManager() }
    }

}
