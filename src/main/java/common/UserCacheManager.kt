package common

/**
 * The points where home tells the user cache that the session started, a user signed in or out.
 * The user's data lives in AccountManager and ContactArchiveManager, which home refreshes itself,
 * so nothing else is cached here.
 */
class UserCacheManager private constructor() {
    fun start() {
    }

    fun onLogin() {
    }

    fun onLogout() {
    }

    companion object {
        @JvmStatic
        val instance = UserCacheManager()
    }
}
