package common

/**
 * Runs the tasks queued for home start; none are queued in this app.
 */
class StartupTaskManager private constructor() {
    fun start() {
    }

    companion object {
        @JvmStatic
        val instance = StartupTaskManager()
    }
}
