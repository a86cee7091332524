/*
 * Fetches the user's service records from the pay backend and turns the matching ones into
 * DaDeOrderData rows that OrderStore saves. loadRecords launches a coroutine in the activity's
 * lifecycleScope and suspends it on PayRequest.getRecords through suspendCoroutine.
 * RecordResultCallback then resumes that coroutine with the response or with an exception. The
 * single shared fetchJob keeps overlapping calls from starting a second request while one is still
 * running.
 */
package oms.mmc.fu.manage

import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import appconfig.AppConfigManager
import appinfo.AppInfoProvider
import callback.OnDataCallback
import com.talvavan.pay.model.RecordModel
import com.talvavan.pay.model.ResultModel
import fuutil.FuUtil
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import oms.mmc.fu.order.DaDeOrderData
import oms.mmc.fu.order.OrderStore
import oms.mmc.util.DeviceUtil
import oms.mmc.util.LogConfig
import payrequest.GsonUtil
import payrequest.PayRequest

object DadeOrderRecordHelper {

    /**
     * Holds the last launched fetch. It is null when the activity passed was null, so the next
     * call tries again.
     */
    private var fetchJob: Job? = null

    /**
     * A null activity launches nothing, because launch is reached only through
     * activity?.lifecycleScope.
     */
    fun loadRecords(activity: FragmentActivity?) {
        val userId = AppInfoProvider.getInstance().getUserId()
        // A previous fetch that has not completed yet is left running
        if (fetchJob?.isCompleted == false) return
        fetchJob = activity?.lifecycleScope?.launch {
            try {
                // Bridges the callback request into a suspension. The continuation must be resumed
                // only once, and resuming it a second time would throw.
                val result = suspendCoroutine<ResultModel<RecordModel>?> { continuation ->
                    PayRequest.getRecords(activity, "records", DeviceUtil.getDeviceId(activity), userId, "dade", "user", 1, 1000, RecordResultCallback(continuation))
                }
                result?.let { model ->
                    val list = model.list
                    if (list != null && list.isNotEmpty()) {
                        val orders = mutableListOf<DaDeOrderData>()
                        list.forEach { recordModel ->
                            val appModel = recordModel.appId
                            // Records whose appId differs from the configured app id are ignored.
                            if (AppConfigManager.getInstance().getConfig().getAppId() == appModel) {
                                val service = recordModel.services
                                service.list?.takeIf { it.isNotEmpty() }?.forEach { item ->
                                    val orderId = item.orderId
                                    // return@forEach works like continue and moves to the next
                                    // item, so items with null params are dropped.
                                    val data = item.params ?: return@forEach
                                    // Serializing here stores the whole params object, including
                                    // pay_point_id, as the order's JSON.
                                    val paramsJson = GsonUtil.toJson(data)
                                    // Items carrying huafu_time are skipped and never saved.
                                    if (data.has("huafu_time")) {
                                        val message = "该订单有化符时间 $orderId"
                                        return@forEach
                                    }
                                    if (data.has("pay_point_id")) {
                                        // If asString throws on a value that is not a string, the
                                        // outer catch receives the exception and nothing from this
                                        // fetch is saved.
                                        val payPointId = data.get("pay_point_id").asString
                                        if (TextUtils.isEmpty(payPointId)) {
                                            return@forEach
                                        }
                                        // Items whose pay point has no service config are skipped.
                                        val serviceConfig = FuUtil.getServiceConfig(payPointId) ?: return@forEach
                                        val fingerPrint = FuUtil.getDaDeFuYunFingerPrint(serviceConfig)
                                        val appId = AppConfigManager.getInstance().getConfig().getAppId()
                                        // One timestamp fills both time fields, so a new order's
                                        // two times are equal.
                                        val currentTimeMillis = System.currentTimeMillis()
                                        orders.add(
                                            DaDeOrderData(
                                                orderId,
                                                AppInfoProvider.getInstance().getUserId(),
                                                DeviceUtil.getDeviceId(activity),
                                                appId,
                                                serviceConfig,
                                                paramsJson,
                                                2,
                                                "dadefuyun",
                                                1,
                                                fingerPrint,
                                                currentTimeMillis,
                                                currentTimeMillis
                                            )
                                        )
                                        if (LogConfig.isDebug) {
                                            val ordersJson = GsonUtil.toJson(orders)
                                            val message = "大德转换后保存到数据库的订单 $ordersJson"
                                        }
                                    }
                                }
                            }
                        }
                        // Orders are saved once, after all records are processed, and only if at
                        // least one order was built.
                        if (orders.isNotEmpty()) {
                            // The application context is passed rather than the activity itself.
                            OrderStore.saveOrders(activity?.applicationContext, orders)
                        }
                    }
                }
            } catch (e: Exception) {
                // Any exception, including the one raised for a null response, ends the fetch here
                // with nothing saved.
                val message = "Exception ${e.message}"
            }
        }
    }

    /**
     * Adapts OnDataCallback to the continuation that loadRecords is waiting on.
     */
    private class RecordResultCallback(private val continuation: Continuation<ResultModel<RecordModel>?>) : OnDataCallback {
        override fun onCallBack(data: Any?) {
            // The cast is unchecked for the generic type, but a non-null value of another class
            // still throws ClassCastException.
            @Suppress("UNCHECKED_CAST")
            val model = data as ResultModel<RecordModel>?
            deliverResult(model)
        }

        private fun deliverResult(data: ResultModel<RecordModel>?) {
            // A null response resumes with an exception, so the catch in loadRecords handles it.
            if (data != null) {
                continuation.resume(data)
            } else {
                continuation.resumeWithException(RuntimeException("请求大德符咒服务项记录失败！"))
            }
        }
    }
}
