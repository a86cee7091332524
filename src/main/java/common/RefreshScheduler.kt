package common

/**
 * How often the home data may be refreshed in the background, in milliseconds.
 */
class RefreshScheduler private constructor() {
    private var interval = 0L

    fun setInterval(interval: Long) {
        this.interval = interval
    }

    companion object {
        private val INSTANCE = RefreshScheduler()

        @JvmStatic
        fun getInstance() = INSTANCE
    }
}
