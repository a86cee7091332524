package app.core

/** Web pages of the home module. */
object HomeUrls {

    /** Rules page of the prize draw. */
    fun prizeRuleUrl(): String = ApiUrls.getHdBaseUrl() + "/home/draw_prize/rule"
}
