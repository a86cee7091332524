package common

/**
 * The points where home tells the account sync that it started and that a user signed in or out.
 * Orders and archives are bound and synced by ContactArchiveManager.syncOrders at sign-in, so there
 * is nothing further to sync here.
 */
class AccountSyncManager private constructor() {
    fun init() {
    }

    fun onLogin() {
    }

    fun onLogout() {
    }

    companion object {
        @JvmStatic
        val instance = AccountSyncManager()
    }
}
