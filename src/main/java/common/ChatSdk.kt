package common

import android.content.Context
import androidx.fragment.app.FragmentActivity

/**
 * Chat module entry the host app talks to: start-up, and following the host's login state.
 */
interface ChatSdk {

    fun init(context: Context)

    /** Follows login/logout of the host account while the activity lives. */
    fun observeLogin(activity: FragmentActivity, callback: (Boolean) -> Unit)
}
