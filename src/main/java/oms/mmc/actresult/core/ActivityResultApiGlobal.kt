package oms.mmc.actresult.core

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentActivity
import app.core.ActivityResultLauncher2

/**
 * Gives every activity of the app an activity-result launcher as it is created, so that code
 * holding only the activity can start a page for its result (findLauncher). The launcher's key
 * goes into the activity's intent under "activityResultApi".
 */
object ActivityResultApiGlobal {

    object LauncherRegistry {
        @JvmField
        val launhcerScheme2Map = HashMap<String, ActivityResultLauncher2<*, *>>()
    }

    /** The application the callbacks are registered with (one per process; a test run makes several). */
    private var started: Application? = null

    @JvmStatic
    fun init(application: Application) {
        if (started === application) {
            return
        }
        started = application
        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                if (activity is FragmentActivity) {
                    val key = activity.javaClass.name + "@" + System.identityHashCode(activity)
                    activity.intent.putExtra("activityResultApi", key)
                    LauncherRegistry.launhcerScheme2Map[key] =
                        ActivityResultLauncher2(activity, ActivityResultContracts.StartActivityForResult())
                }
            }

            override fun onActivityDestroyed(activity: Activity) {
                LauncherRegistry.launhcerScheme2Map.remove(activity.javaClass.name + "@" + System.identityHashCode(activity))
            }

            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        })
    }
}
