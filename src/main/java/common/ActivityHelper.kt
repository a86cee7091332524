package common

import android.app.Activity
import app.core.StatusBarUtils

/**
 * Window setup for full-screen tool pages: lets the page's own background run under the status bar.
 */
object ActivityHelper {
    fun prepare(activity: Activity) {
        StatusBarUtils.setTransparent(activity)
    }
}
