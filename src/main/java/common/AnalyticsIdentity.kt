package common

/**
 * Who the analytics events are counted for: the signed-in user's id, and the distinct id (the
 * user's id, or the guest id when signed out).
 */
class AnalyticsIdentity private constructor() {
    var userId: String? = null
        private set
    var distinctId: String? = null
        private set

    fun setUserId(userId: String?) {
        this.userId = userId
    }

    fun setDistinctId(distinctId: String?) {
        this.distinctId = distinctId
    }

    companion object {
        private val INSTANCE = AnalyticsIdentity()

        @JvmStatic
        fun getInstance() = INSTANCE
    }
}
