package common

import androidx.fragment.app.FragmentActivity
import java.lang.ref.WeakReference

/**
 * The activity that runs home's tasks; home attaches itself at start.
 */
class ActivityTaskManager private constructor() {
    private var activity: WeakReference<FragmentActivity>? = null

    fun attach(activity: FragmentActivity) {
        this.activity = WeakReference(activity)
    }

    companion object {
        @JvmStatic
        val instance = ActivityTaskManager()
    }
}
