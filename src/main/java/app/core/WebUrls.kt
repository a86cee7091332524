package app.core

/** Web pages opened in the in-app web view. */
object WebUrls {

    /** Rules page of the golden bean exchange. */
    fun exchangeRuleUrl(): String = ApiUrls.getHdBaseUrl() + "/golden_bean/exchange/rule"
}
