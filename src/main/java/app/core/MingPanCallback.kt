package app.core

import com.velviria.bountycommunity.bazi.bean.MingPanDataBean
import com.velviria.bountycommunity.bazi.bean.TotalPanBean
import app.core.rn5

class MingPanCallback(
    private val callback: (MingPanDataBean?) -> Unit
) : JsonCallback<TotalPanBean>() {
    override fun onCacheSuccess(response: rn5<TotalPanBean>?) {
        super.onCacheSuccess(response)
        // A cache hit without data records its request URL with the cache manager and reports
        // null.
        if (response?.a() == null) {
            // If the response is null, toString on the null url gives the text "null", which is
            // saved.
            val url = response?.e()?.request()?.url().toString()
            AppCacheManager.getInstance().saveUrl(url)
            onSuccess(null)
        } else {
            onSuccess(response)
        }
    }

    override fun onError(response: rn5<TotalPanBean>?) {
        super.onError(response)
        onSuccess(null)
    }

    /**
     * The callback always gets xiPan, or null when the response, its data or xiPan is missing.
     */
    override fun onSuccess(response: rn5<TotalPanBean>?) {
        val totalPanBean = response?.a()
        val xiPan = totalPanBean?.xiPan
        if (xiPan != null) {
            callback(xiPan)
        } else {
            callback(null)
        }
    }
}
