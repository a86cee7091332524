package app.core

import com.velviria.bountycommunity.bazi.bean.HePanPanInfoBean
import com.velviria.bountycommunity.bazi.bean.PaiPanTotalDataBean
import app.core.rn5

class HePanCallback(
    private val callback: (HePanPanInfoBean?) -> Unit
) : JsonCallback<PaiPanTotalDataBean>() {
    override fun onCacheSuccess(response: rn5<PaiPanTotalDataBean>?) {
        super.onCacheSuccess(response)
        // Cached data goes through the same path as a network result, so the callback can fire
        // twice.
        onSuccess(response)
    }

    override fun onError(response: rn5<PaiPanTotalDataBean>?) {
        super.onError(response)
        // On error the caller still gets a callback, with null.
        onSuccess(null)
    }

    override fun onSuccess(response: rn5<PaiPanTotalDataBean>?) {
        val data = response?.a()
        callback(data?.hePan)
    }
}
