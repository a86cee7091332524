package app.core

import com.wz.platform.compass.modules.smart.entity.SubscribeResultBean

/**
 * Subscription state of one product (e.g. "gaoji_luopan_subscribe") from the fslp subscribe
 * endpoint; the reply carries the expiry time in seconds.
 */
object SubscriptionApi {
    fun fetchSubscribeStatus(type: String, callback: ApiCallback<SubscribeResultBean>) {
        MmcHttp.get<SubscribeResultBean>(CompassApiUrls.INSTANCE.subscribeUrl)
            .params("type", type)
            .execute(callback)
    }
}
