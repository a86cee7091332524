package common

import android.content.Context
import app.core.DeviceInfo2

/**
 * The id that stands for a signed-out user: this device's unique id.
 */
class GuestIdProvider private constructor() {
    fun fetch(context: Context, callback: (String) -> Unit) {
        callback(DeviceInfo2.getUniqueId(context))
    }

    companion object {
        private val INSTANCE = GuestIdProvider()

        @JvmStatic
        fun getInstance() = INSTANCE
    }
}
