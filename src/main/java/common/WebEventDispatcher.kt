package common

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Passes the events that web pages send to the screen that registered for them, while that
 * screen lives.
 */
class WebEventDispatcher private constructor() {
    private val listeners = LinkedHashMap<FragmentActivity, (String) -> Unit>()

    fun register(activity: FragmentActivity, listener: (String) -> Unit) {
        listeners[activity] = listener
        activity.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                listeners.remove(activity)
            }
        })
    }

    companion object {
        private val INSTANCE = WebEventDispatcher()

        @JvmStatic
        fun getInstance() = INSTANCE
    }
}
