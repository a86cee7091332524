package app.core

/** Web pages of the home module. */
object HomeUrls {

    /** Rules page of the prize draw. */
    fun prizeRuleUrl(): String = ApiUrls.getHdBaseUrl() + "/home/draw_prize/rule"

    /** Claims the VIP gift goods of a coupon to the address posted with it. */
    fun getGoodsFetchUrl(): String = ApiUrls.getApiBaseUrl() + "/order_app/goods/fetch"
}
