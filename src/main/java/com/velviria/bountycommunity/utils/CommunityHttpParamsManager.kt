/*
 * Keeps the shared HTTP client's common params and headers in step with the account's access
 * token. Construction syncs once at once, then registers a LoginActionReceiver on the activity
 * lifecycle that re-syncs on each login action.
 */
package com.velviria.bountycommunity.utils

import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.FragmentActivity
import app.core.AccountManager
import app.core.MmcHttp
import com.wz.platform.base.receiver.LoginActionReceiver

@StabilityInferred(parameters = 0)
class CommunityHttpParamsManager(private val activity: FragmentActivity) {

    companion object {

        /**
         * Writes the token under both key spellings to both params and headers. A null or empty
         * token removes all four entries, so no stale token is sent after logout.
         */
        fun syncAccessToken() {
            val token = AccountManager.getInstance().getAccessToken()
            if (!token.isNullOrEmpty()) {
                MmcHttp.getInstance().getCommonParams().put("X-ACCESS-TOKEN", token)
                MmcHttp.getInstance().getCommonParams().put("access-token", token)
                MmcHttp.getInstance().getCommonHeaders().put("X-ACCESS-TOKEN", token)
                MmcHttp.getInstance().getCommonHeaders().put("access-token", token)
            } else {
                MmcHttp.getInstance().getCommonParams().remove("X-ACCESS-TOKEN")
                MmcHttp.getInstance().getCommonParams().remove("access-token")
                MmcHttp.getInstance().getCommonHeaders().remove("X-ACCESS-TOKEN")
                MmcHttp.getInstance().getCommonHeaders().remove("access-token")
            }
        }
    }

    private val receiver: LoginActionReceiver

    init {
        // The action code is ignored, so every login action triggers a re-sync.
        receiver = LoginActionReceiver(activity) {
            syncAccessToken()
        }
        // The receiver only fires on later actions, so the current state is applied here first.
        syncAccessToken()
        activity.lifecycle.addObserver(receiver)
    }

}
