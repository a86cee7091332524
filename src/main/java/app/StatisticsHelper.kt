package app

/** Event tracking entry of the compass screens; the statistics SDK is not part of this build. */
class StatisticsHelper private constructor() {
    fun track(event: String, label: String) {
    }

    companion object {
        private val helper = StatisticsHelper()

        @JvmStatic
        fun instance(): StatisticsHelper = helper
    }
}
