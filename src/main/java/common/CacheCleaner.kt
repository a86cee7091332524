package common

/**
 * Clears what was cached for the previous account when the account changes. The app keeps no such
 * cache of its own (the HTTP layer caches per request key, which includes the user's token).
 */
object CacheCleaner {
    fun clear() {
    }
}
