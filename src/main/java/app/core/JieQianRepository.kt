package app.core

import com.lzy.okgo.cache.CacheMode
import com.wz.platform.home.bean.JieQianDataBean

/**
 * Loads the daily Huang Da Xian lot with the given number (1..100; JieQianManager passes -1 when
 * none has been drawn yet). The reply's "data" field is decrypted by the callback.
 */
object JieQianRepository {
    private val url = ApiUrls.getApiBaseUrl() + "/algorithm/v2/lingqian/huangdaxian"

    fun fetchJieQian(index: Int, callback: EncryptedJsonCallback<JieQianDataBean>) {
        MmcHttp.get<JieQianDataBean>(url)
            .params("index", index)
            .cacheKey("$url?index=$index")
            .cacheMode(CacheMode.LING_JI_CACHE)
            .cacheTime(7200000L)
            .execute(callback)
    }
}
