package app.core

import com.lzy.okgo.cache.CacheMode
import com.lzy.okgo.model.Response
import com.wz.platform.compass.modules.shijing.bean.JinNangDetailBean

/**
 * Loads the jin-nang tips of one bazhai star (yanNian, tianYi, ...) from the fslp shijing
 * service; the callback gets the parsed reply, or null when the request fails.
 */
object JinNangRepository {
    fun load(key: String, callback: (JinNangDetailBean?) -> Unit) {
        val url = CompassApiUrls.INSTANCE.shijingUrl
        MmcHttp.get<JinNangDetailBean>(url)
            .params("type", key)
            .cacheKey("$url?type=$key")
            .cacheMode(CacheMode.LING_JI_CACHE)
            .cacheTime(7200000L)
            .execute(object : ApiCallback<JinNangDetailBean>() {
                override fun onCacheSuccess(response: Response<JinNangDetailBean>) {
                    onSuccess(response)
                }

                override fun onSuccess(response: Response<JinNangDetailBean>) {
                    callback(if (response.isSuccessful) response.body() else null)
                }

                override fun onError(response: Response<JinNangDetailBean>) {
                    super.onError(response)
                    callback(null)
                }
            })
    }
}
