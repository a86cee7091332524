/*
 * Passes the hePan part of a PaiPanTotalDataBean response to the caller's lambda. Cache hits,
 * network successes and errors all end in onSuccess, so the lambda receives either the data or
 * null.
 */
package app.core

import com.velviria.bountycommunity.bazi.bean.HePanPanInfoBean
import com.velviria.bountycommunity.bazi.bean.PaiPanTotalDataBean
import com.lzy.okgo.model.Response

class HePanCallback(
    private val callback: (HePanPanInfoBean?) -> Unit
) : ApiCallback<PaiPanTotalDataBean>() {
    override fun onCacheSuccess(response: Response<PaiPanTotalDataBean>?) {
        super.onCacheSuccess(response)
        onSuccess(response)
    }

    override fun onError(response: Response<PaiPanTotalDataBean>?) {
        super.onError(response)
        // An error reaches the caller as null, the same value as a response without data.
        onSuccess(null)
    }

    override fun onSuccess(response: Response<PaiPanTotalDataBean>?) {
        val data = response?.body()
        callback(data?.hePan)
    }
}
