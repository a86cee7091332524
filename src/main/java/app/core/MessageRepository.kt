package app.core

import com.lzy.okgo.cache.CacheMode
import com.lzy.okgo.model.Response
import com.talvavan.pay.model.HttpBaseModel
import com.wz.platform.home.bean.SystemMessageData

/**
 * The user's system and service messages on the server: one page of them, and clearing them all.
 * The service name picks the message box ("system" or "service").
 */
object MessageRepository {

    private fun messagesUrl(): String = ApiUrls.getApiBaseUrl() + "/app_message/messages"

    private fun clearUrl(): String = ApiUrls.getApiBaseUrl() + "/app_message/messages/clear"

    /** The callback gets the page, or null when the request fails. */
    fun getSystemMessages(serviceName: String, page: Int, pageSize: Int, callback: (SystemMessageData?) -> Unit) {
        MmcHttp.get<SystemMessageData>(messagesUrl())
            .cacheMode(CacheMode.NO_CACHE)
            .params("service", serviceName)
            .params("page", page)
            .params("per_page", pageSize)
            .execute(object : ApiCallback<SystemMessageData>() {
                override fun onSuccess(response: Response<SystemMessageData>) {
                    callback(response.body())
                }

                override fun onError(response: Response<SystemMessageData>) {
                    callback(null)
                }
            })
    }

    /** The callback gets whether the server cleared the messages. */
    fun clearMessages(serviceName: String, callback: (Boolean) -> Unit) {
        MmcHttp.post<HttpBaseModel>(clearUrl())
            .cacheMode(CacheMode.NO_CACHE)
            .params("service", serviceName)
            .execute(object : ApiCallback<HttpBaseModel>() {
                override fun onSuccess(response: Response<HttpBaseModel>) {
                    callback(true)
                }

                override fun onError(response: Response<HttpBaseModel>) {
                    callback(false)
                }
            })
    }
}
