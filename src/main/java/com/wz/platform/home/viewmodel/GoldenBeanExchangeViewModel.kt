/*
 * Loads the user's golden-bean exchange list and submits single exchanges for a screen. The list
 * request starts on the main thread and switches to IO for a synchronous GET that is wrapped as a
 * suspend call. Each item name is then converted to traditional Chinese, the result is published
 * to exchangeData, and the caller's callback runs. An exchange posts a tag asynchronously and
 * reports back through ExchangeResultCallback. The only shared state is the exchangeData LiveData.
 */
package com.wz.platform.home.viewmodel

import androidx.lifecycle.MutableLiveData
import app.core.ApiCallback
import app.core.ApiUrls
import kotlinx.coroutines.Dispatchers
import app.core.MmcHttp
import app.core.JsonResponseConverter
import com.lzy.okgo.convert.Converter
import app.core.SimplifiedToTraditional
import com.google.gson.reflect.TypeToken
import com.lzy.okgo.cache.CacheMode
import com.lzy.okgo.model.HttpHeaders
import com.lzy.okgo.model.HttpParams
import com.lzy.okgo.utils.HttpErrorUtil
import com.talvavan.pay.model.HttpBaseModel
import com.wz.platform.home.bean.TaskGoldenExchangeData
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import oms.mmc.fast.vm.BaseViewModel
import oms.mmc.fast.vm.model.Response

class GoldenBeanExchangeViewModel : BaseViewModel() {
    /**
     * Holds the last loaded list; a failed load sets it to null, because response.data is null on
     * error.
     */
    val exchangeData = MutableLiveData<TaskGoldenExchangeData>()

    /**
     *  兌換列表
     */
    fun getGetExchangeList(finishCallback: () -> Unit) {
        doUILaunch { // sets LiveData, so on the main thread (doAsync runs on IO)
            val url = ApiUrls.POST_USER_EXCHANGE_HISTORY
            val type = object : TypeToken<TaskGoldenExchangeData>() {}.type
            val responseConverter: Converter<TaskGoldenExchangeData> =
                JsonResponseConverter<TaskGoldenExchangeData>(type)

            // getHttpModel runs the request synchronously inside the suspend wrapper, so it must
            // run off the main thread or it would block the UI.
            val response = withContext(Dispatchers.IO) {
                getHttpModel<TaskGoldenExchangeData>(
                    url, null, null, false, null, null, responseConverter
                )
            }
            // When the request failed, data is null and this loop is skipped, but exchangeData is
            // still set and finishCallback still runs, so observers must accept null.
            response.data?.data?.forEach {
                it.name = SimplifiedToTraditional.convert(it.name)
            }
            exchangeData.value = response.data
            finishCallback()
        }
    }

    /**
     * 兌換
     */
    fun exchange(tag: String, exchangeContent: String, onExchangeResult: (Boolean, String) -> Unit) {
        val params = HttpParams()
        params.put("tag", tag)
        MmcHttp.post<HttpBaseModel>(ApiUrls.POST_USER_EXCHANGE)
            .params(params)
            .execute(ExchangeResultCallback(onExchangeResult, exchangeContent))
    }

    /**
     * Never throws to the caller: every outcome, including exceptions, comes back as a Response
     * carrying either data or an error.
     */
    private suspend inline fun <reified T : Any> getHttpModel(
        url: String,
        params: HttpParams?,
        headers: HttpHeaders?,
        isUseCache: Boolean,
        cacheKey: String?,
        cacheTime: Long?,
        converter: Converter<T>
    ): Response<T> = suspendCancellableCoroutine {
        val requestBuilder = MmcHttp.get<T>(url)
        if (params != null) {
            requestBuilder.params(params)
        }
        if (headers != null) {
            requestBuilder.headers(headers)
        }
        // Cache settings apply only when isUseCache is true; if no cacheTime is given, entries
        // default to two hours (7,200,000 ms).
        if (isUseCache) {
            requestBuilder.cacheMode(CacheMode.IF_NONE_CACHE_REQUEST)
            if (cacheKey != null) {
                requestBuilder.cacheKey(cacheKey)
            }
            if (cacheTime != null) {
                requestBuilder.cacheTime(cacheTime)
            } else {
                requestBuilder.cacheTime(TimeUnit.HOURS.toMillis(2))
            }
        }
        requestBuilder.converter(converter)
        try {
            val httpResponse = requestBuilder.adapt().execute()
            val successful = httpResponse.isSuccessful
            val result = if (successful) {
                Response<T>(httpResponse.data, null)
            } else {
                Response<T>(null, httpResponse.error)
            }
            // Error info is read even on success to fill core and msg.
            val errorInfo = HttpErrorUtil.getErrorInfo(httpResponse)
            if (!successful) {
                result.core = errorInfo.code
                result.msg = errorInfo.msg
            } else {
                // For example, a successful call whose error code is -1 gets core 200 and the
                // fixed success text; any other code and its message are kept.
                result.core = errorInfo.code.takeUnless { it == -1 } ?: 200
                result.msg = if (errorInfo.code == -1) "成功" else errorInfo.msg
            }
            // Skips resuming if the waiting coroutine was cancelled while the request ran.
            if (it.isActive) {
                it.resume(result)
            }
        } catch (t: Throwable) {
            t.printStackTrace()
            val result = Response<T>(null, t)
            if (it.isActive) {
                it.resume(result)
            }
        }
    }

    class ExchangeResultCallback(private val onExchangeResult: (Boolean, String) -> Unit, private val exchangeContent: String) : ApiCallback<HttpBaseModel>() {
        /**
         * Forwards failure with the message extracted from the response.
         */
        override fun onError(response: com.lzy.okgo.model.Response<HttpBaseModel>?) {
            super.onError(response)
            val msg = HttpErrorUtil.getErrorInfo(response).msg
            onExchangeResult(false, msg)
        }

        override fun onSuccess(response: com.lzy.okgo.model.Response<HttpBaseModel>?) {
            // Success is reported only when the body parsed to non-null data, and the text passed
            // on is the exchangeContent from exchange(), not server text.
            if (response?.data != null) {
                onExchangeResult(true, exchangeContent)
            }
        }
    }
}
