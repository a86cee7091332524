package app.core

import com.velviria.bountycommunity.bazi.bean.MingPanDataBean
import com.velviria.bountycommunity.bazi.bean.TotalPanBean
import com.lzy.okgo.model.Response

class MingPanCallback(
    private val callback: (MingPanDataBean?) -> Unit
) : ApiCallback<TotalPanBean>() {
    override fun onCacheSuccess(response: Response<TotalPanBean>?) {
        super.onCacheSuccess(response)
        // A cache hit without data drops the cache kept under its request URL and reports
        // null.
        if (response?.body() == null) {
            // If the response is null, toString on the null url gives the text "null".
            val url = response?.rawCall?.request()?.url.toString()
            AppCacheManager.getInstance().removeCache(url)
            onSuccess(null)
        } else {
            onSuccess(response)
        }
    }

    override fun onError(response: Response<TotalPanBean>?) {
        super.onError(response)
        onSuccess(null)
    }

    /**
     * The callback always gets xiPan, or null when the response, its data or xiPan is missing.
     */
    override fun onSuccess(response: Response<TotalPanBean>?) {
        val totalPanBean = response?.body()
        val xiPan = totalPanBean?.xiPan
        if (xiPan != null) {
            callback(xiPan)
        } else {
            callback(null)
        }
    }
}
