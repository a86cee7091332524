/*
 * Runs a prize-draw screen: it submits a draw, loads the prize list and keeps a count of remaining
 * draws. Draw results go back to the caller through a callback, while the prize list and the
 * remaining count are published through LiveData. Every draw, whether it succeeds or fails, ends
 * with refreshRemainCount(). That method runs the blocking request helper on the IO dispatcher and
 * then sets the count on the main thread.
 */
package com.wz.platform.home.viewmodel

import androidx.lifecycle.MutableLiveData
import app.core.ApiCallback
import app.core.ApiUrls
import app.core.JsonResponseConverter
import app.core.MmcHttp
import com.lzy.okgo.convert.Converter
import com.lzy.okgo.cache.CacheMode
import com.lzy.okgo.model.HttpHeaders
import com.lzy.okgo.model.HttpParams
import com.lzy.okgo.utils.HttpErrorUtil
import com.wz.platform.base.bean.CommonRespBean
import com.wz.platform.home.bean.DrawPrizeListBean
import com.wz.platform.home.bean.DrawPrizeRemainCountData
import com.wz.platform.home.bean.DrawPrizeResultBean
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.withContext
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.Dispatchers
import com.google.gson.reflect.TypeToken
import oms.mmc.fast.vm.BaseViewModel
import oms.mmc.fast.vm.model.Response
import kotlin.coroutines.resume

class DrawPrizeViewModel : BaseViewModel() {
    /**
     * Only DrawPrizeListCallback writes this, and only when a response carries non-null data, so a
     * failed load keeps the previous list.
     */
    val prizeListLiveData = MutableLiveData<DrawPrizeListBean>()
    /**
     * Falls back to 0 whenever the count request fails or the field is absent.
     */
    val remainCountLiveData = MutableLiveData<Int>()

    /**
     * 抽奖
     */
    fun fetchDrawPrizeResult(onLoadingCompleted: (DrawPrizeResultBean?, String) -> Unit) {
        MmcHttp.post<DrawPrizeResultBean>(ApiUrls.drawPrizeResultUrl())
            .cacheMode(CacheMode.NO_CACHE)
            .params(HttpParams())
            .execute(object : ApiCallback<DrawPrizeResultBean>() {
                override fun onSuccess(rn: com.lzy.okgo.model.Response<DrawPrizeResultBean?>?) {
                    // A success with null data skips the caller's callback entirely, but the count
                    // is still refreshed.
                    rn?.data?.let {
                        onLoadingCompleted(it, "")
                    }
                    refreshRemainCount()
                }

                override fun onError(rn: com.lzy.okgo.model.Response<DrawPrizeResultBean?>) {
                    super.onError(rn)
                    // The caller receives null plus the parsed error message, so a null result
                    // always means failure.
                    val errorInfo = HttpErrorUtil.getErrorInfo(rn)
                    onLoadingCompleted(null, errorInfo.msg)
                    refreshRemainCount()
                }
            })
    }

    /**
     * 获取奖品列表
     */
    fun fetchPrizeList(onLoadingCompleted: () -> Unit) {
        MmcHttp.get<DrawPrizeListBean>(ApiUrls.prizeListUrl())
            .cacheMode(CacheMode.NO_CACHE)
            .execute(DrawPrizeListCallback(onLoadingCompleted, this))
    }

    /**
     * 刷新剩余次数
     */
    fun refreshRemainCount() {
        doUILaunch { // sets LiveData, so on the main thread (doAsync runs on IO)
            val url = ApiUrls.remainCountUrl()
            val type = object : TypeToken<CommonRespBean<DrawPrizeRemainCountData>>() {}.type
            val converter = JsonResponseConverter<CommonRespBean<DrawPrizeRemainCountData>>(type)
            // requestHttpModel executes the request synchronously, so it must not run on the main
            // thread.
            val response = withContext(Dispatchers.IO) {
                requestHttpModel(url, null, null, false, null, null, converter)
            }
            remainCountLiveData.value = response.data?.data?.totalCount ?: 0
        }
    }

    /**
     * Wraps one synchronous GET in a suspend call that never throws: failures and exceptions both
     * come back as a Response with a null body.
     */
    private suspend fun requestHttpModel(
        url: String,
        params: HttpParams?,
        headers: HttpHeaders?,
        isUseCache: Boolean,
        cacheKey: String?,
        cacheTime: Long?,
        converter: Converter<CommonRespBean<DrawPrizeRemainCountData>>,
    ): Response<CommonRespBean<DrawPrizeRemainCountData>> =
        suspendCancellableCoroutine { cont ->
            val request = MmcHttp.get<CommonRespBean<DrawPrizeRemainCountData>>(url)
            if (params != null) {
                request.params(params)
            }
            if (headers != null) {
                request.headers(headers)
            }
            // Caching applies only when isUseCache is true; with no cacheTime given it lasts 2
            // hours, which is 7,200,000 ms. refreshRemainCount passes false, so no cache setting
            // is made here.
            if (isUseCache) {
                request.cacheMode(CacheMode.IF_NONE_CACHE_REQUEST)
                if (cacheKey != null) {
                    request.cacheKey(cacheKey)
                }
                if (cacheTime != null) {
                    request.cacheTime(cacheTime)
                } else {
                    request.cacheTime(TimeUnit.HOURS.toMillis(2))
                }
            }

            request.converter(converter)
            try {
                val rn = request.adapt().execute()
                val response: Response<CommonRespBean<DrawPrizeRemainCountData>> = if (rn.isSuccessful) {
                    Response(rn.data, null)
                } else {
                    Response(null, rn.error)
                }
                val errorInfo = HttpErrorUtil.getErrorInfo(rn)
                // A failed response copies the error code and message from HttpErrorUtil.
                if (!(rn.isSuccessful)) {
                    response.core = errorInfo.code
                    response.msg = errorInfo.msg
                } else {
                    // A code of -1 from HttpErrorUtil on a successful response is replaced by 200.
                    // For example, -1 becomes 200 with the fixed message, while any other code
                    // such as 0 is kept with its own message.
                    response.core = if (errorInfo.code != -1) errorInfo.code else 200
                    response.msg = if (errorInfo.code != -1) errorInfo.msg else "成功"
                }
                // Resuming a continuation that is no longer active is skipped, so a cancelled
                // caller gets no result.
                if (cont.isActive) {
                    cont.resume(response)
                }
            } catch (throwable: Throwable) {
                throwable.printStackTrace()
                if (cont.isActive) {
                    cont.resume(Response(null, throwable))
                }
            }
        }

    /**
     * Holds the view model so a successful load can publish the list. onLoadingCompleted runs on
     * both the success and the error path.
     */
    class DrawPrizeListCallback(
        private val onLoadingCompleted: () -> Unit,
        private val model: DrawPrizeViewModel
    ) : ApiCallback<DrawPrizeListBean>() {
        override fun onSuccess(rn: com.lzy.okgo.model.Response<DrawPrizeListBean?>?) {
            rn?.data?.let { model.prizeListLiveData.value = it }
            onLoadingCompleted()
        }

        override fun onError(rn: com.lzy.okgo.model.Response<DrawPrizeListBean?>) {
            super.onError(rn)
            onLoadingCompleted()
        }
    }
}
