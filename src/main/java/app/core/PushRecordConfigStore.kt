package app.core

import com.lzy.okgo.cache.CacheMode
import com.lzy.okgo.model.HttpMethod
import com.lzy.okgo.model.HttpParams
import com.lzy.okgo.model.Response
import com.wz.platform.base.bean.CommonRespBean
import com.wz.platform.home.bean.PushRecordConfigBean

/** Loads and submits the daily push config (on/off, hour, archive record). */
object PushRecordConfigStore {

    private val configUrl = ApiUrls.getApiBaseUrl() + "/push/record/config"

    private var lastConfig: PushRecordConfigBean? = null

    /** Drops the cached config, so the next observe fetches it again. */
    fun reset() {
        lastConfig = null
    }

    /** Gives the cached config, or fetches it first when none is held. */
    fun observe(callback: (PushRecordConfigBean?) -> Unit) {
        lastConfig?.let { callback(it); return }
        load { bean ->
            lastConfig = bean
            callback(bean)
        }
    }

    /** Fetches the saved config; the callback gets null on any failure. */
    fun load(callback: (PushRecordConfigBean?) -> Unit) {
        val headers = ApiUrls.buildHeaders(ApiUrls.getApiBaseUrl(), HttpMethod.GET.toString(), configUrl)
        MmcHttp.get<CommonRespBean<PushRecordConfigBean>>(configUrl)
            .headers(headers)
            .cacheMode(CacheMode.NO_CACHE)
            .execute(object : ApiCallback<CommonRespBean<PushRecordConfigBean>>() {
                override fun onSuccess(response: Response<CommonRespBean<PushRecordConfigBean>>?) {
                    val bean = response?.body()
                    callback(if (bean != null && bean.code == "200") bean.data else null)
                }

                override fun onError(response: Response<CommonRespBean<PushRecordConfigBean>>?) {
                    super.onError(response)
                    callback(null)
                }
            })
    }

    /** Submits the config; the callback gets success and the server message. */
    fun reportRecord(isPush: Boolean, pushHour: Int, recordId: String, callback: (Boolean, String?) -> Unit) {
        val headers = ApiUrls.buildHeaders(ApiUrls.getApiBaseUrl(), HttpMethod.POST.toString(), configUrl)
        val params = HttpParams()
        params.put("is_push", if (isPush) 1 else 0)
        params.put("push_hour", pushHour)
        params.put("record_id", recordId)
        MmcHttp.post<CommonRespBean<Any>>(configUrl)
            .headers(headers)
            .params(params)
            .execute(object : ApiCallback<CommonRespBean<Any>>() {
                override fun onSuccess(response: Response<CommonRespBean<Any>>?) {
                    val bean = response?.body()
                    callback(bean != null && bean.code == "200", bean?.msg)
                }

                override fun onError(response: Response<CommonRespBean<Any>>?) {
                    super.onError(response)
                    callback(false, response?.exception?.message)
                }
            })
    }
}
