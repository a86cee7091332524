/*
 * Fetches the user's coupons for one status tab and publishes them through LiveData, and formats
 * amounts for display. getData maps statusType to a status string and runs requestCoupons in
 * async. requestCoupons asks PayApi for page "1" with up to "100" items and suspends until
 * CouponDataCallback resumes. After the list arrives, the order is fixed: couponList, then
 * lastUpdateTime, then finishCallback.
 */
package com.wz.platform.home.viewmodel

import androidx.lifecycle.MutableLiveData
import app.core.AccountManager
import app.core.AppContext
import app.core.AppContextHolder
import app.core.ModelCallback
import app.core.PayApi
import com.talvavan.pay.model.CouponModel
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.async
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import oms.mmc.fast.vm.BaseViewModel
import java.util.Locale
import com.lzy.okgo.model.Response

class CouponListViewModel : BaseViewModel() {

    /**
     * Read only when getData starts, so changing it affects the next call, not one in flight.
     */
    var statusType = 0

    val lastUpdateTime = MutableLiveData<Long>()

    /**
     * Holds null when the request failed or its body was null.
     */
    val couponList = MutableLiveData<List<CouponModel>?>()

    private suspend fun requestCoupons(status: String): List<CouponModel>? =
        suspendCancellableCoroutine { continuation ->
            PayApi.buildCouponRequestFull<List<CouponModel>>(
                AppContextHolder.getInstance().getContext(),
                false,
                "PayRequest",
                AccountManager.getInstance().getToken(),
                AppContext.getInstance().getConfig().getAppId(),
                "",
                "",
                "",
                "",
                "",
                status,
                "1",
                "100"
            ).execute(CouponDataCallback(continuation))
        }

    fun getData(finishCallback: () -> Unit) {
        doUILaunch {
            // 1 = used, 2 = expired, anything else = still valid
            val appCouponStatus = when (statusType) {
                1 -> "used"
                2 -> "expired"
                else -> "effected"
            }
            val deferred = async {
                requestCoupons(appCouponStatus)
            }

            // Set before the timestamp and finishCallback, so code run from the callback already
            // sees the new list; a failed request stores null.
            couponList.value = deferred.await()
            lastUpdateTime.value = System.currentTimeMillis()
            finishCallback()
        }
    }

    /**
     * Rounds to one decimal and drops ".0": "12.50" gives "12.5", "8" gives "8", "3.96" gives "4",
     * and text that isn't a number gives "0".
     */
    fun formatAmount(value: String): String {
        val formatted = String.format(Locale.CHINA, "%.1f", value.toFloatOrNull() ?: 0f)
        // Drop a trailing ".0" so whole amounts show without decimals
        return if (formatted.endsWith(".0")) {
            formatted.substring(0, formatted.length - 2)
        } else {
            formatted
        }
    }

    private class CouponDataCallback(
        private val continuation: CancellableContinuation<List<CouponModel>?>
    ) : ModelCallback<List<CouponModel>>() {
        override fun onSuccess(response: Response<List<CouponModel>>?) {
            val couponModels = response?.body() as List<CouponModel>?
            if (!continuation.isActive) return
            if (couponModels != null) {
                continuation.resume(couponModels)
            } else {
                continuation.resume(null)
            }
        }

        override fun onError(response: Response<List<CouponModel>>?) {
            // Runs the base error handling first, then resumes with null so getData still
            // completes.
            super.onError(response)
            if (!continuation.isActive) return
            continuation.resume(null)
        }
    }

    companion object
}
