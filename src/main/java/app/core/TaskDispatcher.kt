package app.core

import com.lzy.okgo.cache.CacheMode
import com.lzy.okgo.model.Response
import com.wz.platform.compass.modules.smart.entity.SmartCompassInfo
import com.wz.platform.compass.modules.smart.entity.SmartCompassInfoDto
import com.wz.platform.compass.modules.smart.entity.SmartCompassTip

/**
 * Loads the data of the smart (live) compass pages from the compass service: the rings of the
 * smart compass (what lies in each direction) and the tip rules. A failed load calls nothing
 * back; the pages keep asking on the next reading.
 */
object TaskDispatcher {

    @JvmStatic
    fun loadInfoList(callback: (List<SmartCompassInfo>) -> Unit) {
        MmcHttp.get<SmartCompassInfoDto>(CompassApiUrls.smartDiskUrl)
            .cacheKey(CompassApiUrls.smartDiskUrl)
            .cacheMode(CacheMode.REQUEST_FAILED_READ_CACHE)
            .execute(object : ApiCallback<SmartCompassInfoDto>() {
                override fun onSuccess(response: Response<SmartCompassInfoDto>?) {
                    response?.body()?.data?.let(callback)
                }
            })
    }

    @JvmStatic
    fun loadTip(callback: (SmartCompassTip) -> Unit) {
        MmcHttp.get<TipAnswer>(CompassApiUrls.smartTipsUrl)
            .cacheKey(CompassApiUrls.smartTipsUrl)
            .cacheMode(CacheMode.REQUEST_FAILED_READ_CACHE)
            .execute(object : ApiCallback<TipAnswer>() {
                override fun onSuccess(response: Response<TipAnswer>?) {
                    response?.body()?.data?.let(callback)
                }
            })
    }

    /** The tips answer: the tip with its rule under "data". */
    class TipAnswer(val data: SmartCompassTip?)
}
