package app.core

import com.lzy.okgo.model.Response
import oms.mmc.repository.dto.model.AdDataModel

/**
 * The ad blocks of the ad page pageId that a list dialog shows: asked for items of
 * foundLayoutHeight, for the page at itemUrl (when given) and with the user's privacy data when
 * needPrivacyData. The callback gets them, or null when the request fails.
 */
fun requestAdData(
    isDebug: Boolean,
    pageId: String,
    itemUrl: String?,
    needPrivacyData: Boolean,
    foundLayoutHeight: Int,
    callback: (AdDataModel?) -> Unit
) {
    val request = MmcHttp.get<AdDataModel>(AdRequester.INSTANCE.getAdUrl(isDebug))
        .params("page_id", pageId)
        .params("height", foundLayoutHeight)
        .params("need_privacy_data", if (needPrivacyData) 1 else 0)
    if (!itemUrl.isNullOrEmpty()) request.params("url", itemUrl)
    request.execute(object : ApiCallback<AdDataModel>() {
        override fun onError(response: Response<AdDataModel>?) {
            super.onError(response)
            callback(null)
        }

        override fun onSuccess(response: Response<AdDataModel>?) {
            callback(response?.body())
        }
    })
}
