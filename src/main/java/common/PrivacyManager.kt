package common

import app.core.AppSettings

/**
 * Holds the work that may only run once the user has agreed to the privacy terms, and runs it then.
 */
class PrivacyManager private constructor() {
    private val pending = ArrayList<() -> Unit>()

    fun runAfterAgreed(block: () -> Unit) {
        if (AppSettings.getInstance().isAgreePrivacy()) block() else pending.add(block)
    }

    /**
     * Runs the held work; AgreementChecker calls this once the terms are agreed.
     */
    fun onAgreed() {
        val blocks = ArrayList(pending)
        pending.clear()
        blocks.forEach { it() }
    }

    companion object {
        @JvmStatic
        val instance = PrivacyManager()
    }
}
