package common

import androidx.fragment.app.FragmentActivity

/**
 * Start-of-home hook for the activity modules; no module in this app needs one.
 */
object ActivityInitializer {
    fun init(activity: FragmentActivity) {
    }
}
