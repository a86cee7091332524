package app.core

/** App-wide web pages. */
object AppUrls {

    /** Rules page of the daily sign-in. */
    fun signInRuleUrl(): String = ApiUrls.getHdBaseUrl() + "/sign_in/rule"
}
