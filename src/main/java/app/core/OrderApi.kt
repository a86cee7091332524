package app.core

import com.lzy.okgo.callback.StringCallback

/** Talisman order requests to the order service. */
object OrderApi {

    /** Deletes (burns) one talisman order on the server; body is the JSON sent along. */
    fun deleteOrder(orderId: String, body: String, callback: StringCallback) {
        MmcHttp.delete<String>(ApiUrls.getOrderBaseUrl() + "/order_app/orders/" + orderId)
            .upString(body)
            .execute(callback)
    }
}
