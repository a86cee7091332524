package com.wz.platform.home.util

import android.content.Context
import android.text.TextUtils
import app.core.AccountManager
import app.core.AdRequester
import app.core.AppContext
import app.core.AppContextHolder
import app.core.AppInfoUtils
import app.core.BCConfig
import app.core.DialogDataLoader
import app.core.MmcHttp
import app.core.ObserverStateManager
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import oms.mmc.bcpage.config.BCPageConfig
import okhttp3.Request

object WeldaNoAdInterceptor {

    private var tokenRefreshed = false

    private fun injectAccessToken(request: Request): Request {
        var request = request
        val url = request.url.toString()
        // The token endpoint is skipped so the refresh call itself never waits on the lock this
        // request would hold.
        if (url.contains("api.service.example/auth/token")) {
            return request
        }
        if (!AccountManager.getInstance().isLoggedIn()) {
            return request
        }
        if (!AccountManager.getInstance().isTokenRefreshEnabled()) {
            return request
        }
        val targetToken = AccountManager.getInstance().getAccessToken()
        if (TextUtils.isEmpty(targetToken)) {
            return request
        }
        val context = AppContextHolder.getInstance().getContext()
        var done = false
        // Only the first successful refresh sets the flag, so later requests skip refreshing and
        // pass through unchanged.
        if (!tokenRefreshed) {
            synchronized(this) {
                // runBlocking holds the calling network thread until the refresh callback reports
                // a result.
                runBlocking() {
                    done = awaitRefreshToken(context)
                    if (done) {
                        tokenRefreshed = true
                    }
                }
            }
        }
        // done is true only for the request that ran a successful refresh, so only that one gets
        // its token rewritten.
        if (done) {
            val newToken = AccountManager.getInstance().getAccessToken()
            if (TextUtils.isEmpty(newToken)) return request
            // If the refresh returned the same token, nothing needs rewriting.
            if (targetToken == newToken) {
                return request
            }
            val builder = request.newBuilder()
            // Only exact "key=oldToken" pairs are replaced, in four key spellings; other query
            // text is left alone.
            builder.url(
                url.replace("X_ACCESS_TOKEN=$targetToken", "X_ACCESS_TOKEN=$newToken")
                    .replace("X-ACCESS-TOKEN=$targetToken", "X-ACCESS-TOKEN=$newToken")
                    .replace("access_token=$targetToken", "access_token=$newToken")
                    .replace("access-token=$targetToken", "access-token=$newToken")
            )
            builder.removeHeader("X-ACCESS-TOKEN")
            builder.header("X-ACCESS-TOKEN", newToken!!)
            builder.removeHeader("access-token")
            builder.header("access-token", newToken)
            request = builder.build()
        }
        return request
    }

    private fun injectMmcParams(request: Request): Request {
        var oldAppId = ""
        // When the paid state is enabled, no request is rewritten.
        if (ObserverStateManager.getInstance().isPaidEnabled()) {
            return request
        }
        val context = AppContextHolder.getInstance().getContext()
        val url = request.url.toString()
        // 广告
        val adHost = AdRequester.getHost(BCPageConfig.HOST_KEY)
        val adBackupHost = AdRequester.getBackupHost(BCPageConfig.HOST_KEY)
        val dialogHost = DialogDataLoader.getHost(BCConfig.HOST_KEY)
        var oldCode = ""

        // Only requests to the ad, backup ad or dialog hosts get their app id and version tags
        // swapped.
        if (url.contains(adHost)
            || url.contains(adBackupHost)
            || url.contains(dialogHost)
        ) {
            val newAppId: String = "YOUR_APP_ID"
            val newCode: String = "1.0.7"
            val builder = request.newBuilder()
            oldAppId = AppContext.getInstance().getConfig().getAppId()
            val oldV3id = AppContext.getInstance().getConfig().getV3AppId()
            oldCode = AppInfoUtils.getVersionName(context)
            val newV3id: String = newAppId

            // Each replace matches only when the query value equals the current config value
            // exactly, e.g. mmc_appid=<current id>.
            val finalUrl = url.replace("mmc_appid=$oldAppId", "mmc_appid=$newAppId")
                .replace("v3-app-id=$oldV3id", "v3-app-id=$newV3id")
                .replace("mmc-v3-id=$oldV3id", "mmc-v3-id=$newV3id")
                .replace("mmc_code_tag=$oldCode", "mmc_code_tag=${newCode}")
                .replace("mmc_operate_tag=$oldCode", "mmc_operate_tag=${newCode}")
            builder.url(finalUrl)
            builder.removeHeader("mmc-appid")
            builder.header("mmc-appid", newAppId)
            builder.removeHeader("v3-app-id")
            builder.header("v3-app-id", newV3id)
            builder.removeHeader("mmc-v3-id")
            builder.header("mmc-v3-id", newV3id)
            builder.removeHeader("mmc-code-tag")
            builder.header("mmc-code-tag", newCode)
            builder.removeHeader("mmc-operate-tag")
            builder.header("mmc-operate-tag", newCode)
            return builder.build()
        }
        return request
    }

    /**
     * @return true代表已刷新token
     */
    private suspend fun awaitRefreshToken(context: Context): Boolean {
        return suspendCancellableCoroutine { cont ->
            AccountManager.getInstance().refreshToken(context, RefreshCallback(cont))
        }
    }


    private class RefreshCallback(private val cont: CancellableContinuation<Boolean>) :
        AccountManager.OnTokenRefreshListener {

        override fun onResult(success: Boolean) {
            // Checking isActive avoids resuming a cancelled or already resumed continuation, which
            // would throw.
            if (cont.isActive) {
                cont.resume(success)
            }
        }
    }

    /**
     * Token injection is passed before parameter injection.
     */
    fun registerInterceptors() {
        MmcHttp.initOkHttp(
            "[MMCHttp][Acme]",
            { request -> injectAccessToken(request) },
            { request -> injectMmcParams(request) }
        )
    }
}
