package app.core

/**
 * Settings that the BC views (splash, navigation icons) send with their BC service request:
 * which app and page key, the user's token, the test server switch and the language.
 */
open class BaseConfig {
    var appKey: String = ""
    var appId: String = ""

    /**
     * Supplies the access token at request time; null sends none.
     */
    var provider: (() -> String?)? = null
    var isTest: Boolean = false
    var language: String = ""

    companion object {
        /**
         * Sandbox host for every BC view request.
         */
        @JvmField
        var debug: Boolean = false
    }
}
