package core

import app.core.EncryptedJsonCallback
import app.core.MmcHttp
import app.core.ZiweiUrlConfig
import com.lzy.okgo.cache.CacheMode
import com.lzy.okgo.model.HttpParams
import com.lzy.okgo.model.Response
import com.velviria.bountycommunity.ziwei.bean.ZiWeiDataBean

/**
 * One person's ziwei chart details (命盘) for the community question screens, from the same
 * doushu endpoint as the ziwei module.
 */
object ZiWeiDataService {

    /** callback runs only when a chart comes back; a failed request does not call it. */
    fun fetchUserZiWeiData(name: String?, gender: String?, birthday: String?, callback: (ZiWeiDataBean) -> Unit) {
        val params = HttpParams()
        params.put("name", name)
        params.put("gender", gender)
        params.put("birthday", birthday)
        params.put("dateType", 0)
        params.put("version", 1)
        params.put("filter", "mingPanDetail")
        MmcHttp.get<ZiWeiDataBean>(ZiweiUrlConfig.INSTANCE.doushuUrl).params(params)
            .cacheMode(CacheMode.LING_JI_CACHE).cacheTime(7200000L)
            .execute(object : EncryptedJsonCallback<ZiWeiDataBean>() {
                override fun onSuccess(response: Response<ZiWeiDataBean>?) {
                    response?.body()?.let(callback)
                }
            })
    }
}
