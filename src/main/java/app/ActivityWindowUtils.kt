package app

import android.app.Activity
import app.core.StatusBarUtils

/**
 * Window setup for Compose pages that draw their own title bar: the status bar is made
 * transparent so the page colour runs under it.
 */
object ActivityWindowUtils {
    fun setup(activity: Activity) {
        StatusBarUtils.setTransparent(activity)
    }
}
