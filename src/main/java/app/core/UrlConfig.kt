package app.core

/** Order and golden-bean record endpoints of the order service. */
object UrlConfig {

    /** The result page address of a paid customer-service order (AppCsOrderResultUrlBean). */
    @JvmStatic
    fun appCsOrderResultApi(): String = ApiUrls.getApiBaseUrl() + "/order_app/cs/order/result"

    /** The user's golden-bean income and spending records (GoldenBeanRecordBean). */
    val goldenBeanRecordUrl: String
        get() = ApiUrls.getApiBaseUrl() + "/golden_bean/records"
}
