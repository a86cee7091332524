/*
 * Singleton function object usable wherever an (Int) -> Unit is expected; it reacts to exactly one
 * status value by wiping identity state, and every other value is ignored.
 */
package com.velviria.bountycommunity

import app.core.IdentityState
import com.velviria.bountycommunity.utils.UserArchivesManager

internal object AddUserIdentityReceiverCallback : (Int) -> Unit {

    override fun invoke(status: Int) {
        // Status 2 resets the stored identity state and the user archives
        if (status == 2) {
            IdentityState.INSTANCE.communityIdentity = 0
            IdentityState.INSTANCE.isCommitCertified = false
            IdentityState.INSTANCE.isGotCertified = false
            UserArchivesManager.getInstance().clearRecord()
        }
    }
}
