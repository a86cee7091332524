package common

import android.content.Context

/**
 * Settings of the in-app web pages that home gives at start: who opens the customer-service page,
 * the debug switch and the page mode.
 */
object WebConfig {
    private var customerServiceHandler: ((Context, String) -> Unit)? = null
    private var debug = false
    private var mode = 0

    fun setCustomerServiceHandler(handler: (Context, String) -> Unit) {
        customerServiceHandler = handler
    }

    fun setDebug(debug: Boolean) {
        this.debug = debug
    }

    fun setMode(mode: Int) {
        this.mode = mode
    }

    /**
     * Asked for when a web page reports that it is done (WebEventDispatcher); the pages close
     * themselves, so nothing is left to close here.
     */
    fun close() {
    }
}
