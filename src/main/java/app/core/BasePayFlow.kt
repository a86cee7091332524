package app.core

import com.google.gson.JsonObject
import android.app.Activity
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.talvavan.pay.model.PayOrderModel
import com.talvavan.pay.model.PayParams
import com.talvavan.pay.model.RecordModel
import com.talvavan.pay.singlepay.MMCV3Pay
import com.wz.platform.pay.CommonPayManager
import com.wz.platform.pay.user.SettlementManager

/**
 * The pay flow of one product: it is unlocked while the user's records hold a service named
 * [productKey], and it is bought by paying the pay point [pointId] on the pay page. The outcome
 * goes to the PayCallback2 of the caller; a result other than "paid" (pay_status 2) never unlocks.
 */
abstract class BasePayFlow : PayController() {

    abstract val pointId: String

    /** The service name the product's paid records carry. */
    abstract val productKey: String

    override fun checkServiceAvailability(recordModelList: List<RecordModel>) {
        var hasService = false
        for (record in recordModelList) {
            val services = record.services?.list ?: continue
            for (service in services) {
                if (service.name == productKey) {
                    hasService = true
                }
            }
        }
        updateState(hasService)
    }

    protected open fun updateState(hasValidService: Boolean) {
        val state = resolvePayState(hasValidService)
        if (resultLiveData.value != state) {
            resultLiveData.value = state
        }
    }

    protected open fun resolvePayState(hasValidService: Boolean): Boolean = hasValidService

    override fun startPayFlow(activity: FragmentActivity, mActivityRef: PayCallback2, vararg params: Any?) {
        goPay(activity, mActivityRef, buildPayParams(activity, pointId))
    }

    /** An order of the pay point for the entity; block fills the point's parameters. */
    @JvmOverloads
    fun buildPayParams(
        activity: Activity,
        pointId: String,
        block: ((JsonObject) -> Any?)? = null,
        module: String = productKey,
        entityName: String = "user",
        record: RecordModel = RecordModel()
    ): PayParams {
        val products = PayParams.Products(pointId)
        if (block != null) {
            val builder = JsonObject()
            block(builder)
            products.parameters = builder
        }
        return PayParams.genPayParams(
            activity, AppContext.getInstance().payConfig.appId, module, entityName, record, listOf(products)
        )
    }

    /** Opens the pay page with the params; its pay_status decides the outcome. */
    @JvmOverloads
    fun goPay(
        activity: FragmentActivity,
        mActivityRef: PayCallback2,
        params: PayParams,
        enableUserCoupon: Boolean = true,
        coupon: String? = null
    ) {
        CommonPayManager.startPay(activity, params, enableUserCoupon, coupon) { code, data ->
            onPayResult(activity, mActivityRef, code, data)
        }
    }

    /** Pays through the given way directly, without the pay page. */
    fun startPayWithCoupon(
        activity: FragmentActivity,
        mActivityRef: PayCallback2,
        params: PayParams,
        coupon: String?,
        payWay: MMCV3Pay.PayWay
    ) {
        CommonPayManager.launchPay(activity, params, payWay, true, coupon) { finish, result, msg ->
            when {
                finish -> onPaySuccess(activity, mActivityRef, null, result)
                msg.isEmpty() -> notifyCancel(activity, mActivityRef)
                else -> notifyFailure(activity, mActivityRef)
            }
        }
    }

    private fun onPayResult(activity: FragmentActivity, mActivityRef: PayCallback2, code: Int, data: Intent?) {
        if (code != Activity.RESULT_OK || data == null) {
            notifyCancel(activity, mActivityRef)
            return
        }
        when (data.getIntExtra("pay_status", 0)) {
            2 -> {
                val orderJson = data.getStringExtra("pay_order_data")
                onPaySuccess(activity, mActivityRef, JsonUtils2.fromJson(orderJson, PayOrderModel::class.java), orderJson)
            }
            4 -> notifyCancel(activity, mActivityRef)
            else -> notifyFailure(activity, mActivityRef)
        }
    }

    /** The product is unlocked on the device at once (the records are then fetched again) before the caller is told. */
    open fun onPaySuccess(activity: FragmentActivity, mActivityRef: PayCallback2, orderModel: PayOrderModel?, payInfo: String?) {
        SettlementManager.getInstance().localUnlock(activity, productKey)
        mActivityRef.onPaySuccess(orderModel, payInfo)
    }

    open fun notifyCancel(activity: FragmentActivity, mActivityRef: PayCallback2) {
        mActivityRef.onPayCancel()
    }

    open fun notifyFailure(activity: FragmentActivity, mActivityRef: PayCallback2) {
        mActivityRef.onPayFailed()
    }
}
