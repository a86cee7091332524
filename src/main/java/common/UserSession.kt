package common

/**
 * Whether a user is signed in for this run of the app, as home last reported it.
 */
object UserSession {
    var isLoggedIn = false
        private set

    fun onLoggedIn() {
        isLoggedIn = true
    }

    fun onLoggedOut() {
        isLoggedIn = false
    }
}
