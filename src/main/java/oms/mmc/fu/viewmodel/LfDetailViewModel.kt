/*
 * Drives an amulet detail screen: it fetches the detail, starts a purchase for one of three
 * pay-point kinds, and after a reported success waits one second and refetches the detail to pick
 * out the affected user record. All three pay methods funnel into commonGoPay. That method builds
 * PayParams (generating a list id when none is given), hands them to the configured pay handler,
 * and routes the result through one of two callback adapters chosen by the overseas flag. Only
 * success paths reach the caller's callback; failures, cancels and absent data end silently.
 */
package oms.mmc.fu.viewmodel

import android.os.Handler
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.core.AccountManager
import app.core.ActivityChecker
import app.core.AmuletApi
import com.google.gson.JsonObject
import app.core.OrderResultCallback
import core.PayResultCallback
import app.core.RandomFactory
import com.android.billingclient.api.Purchase
import com.talvavan.pay.bean.GmProductDetails
import com.talvavan.pay.model.PayOrderModel
import com.talvavan.pay.model.PayParams
import com.talvavan.pay.model.RecordModel
import oms.mmc.fast.vm.BaseViewModel
import oms.mmc.fu.DaDeManager
import oms.mmc.fu.bean.AmuletDetailDataBean
import oms.mmc.fu.bean.AmuletDetailPayPointItemBean
import oms.mmc.fu.bean.AmuletDetailUserInfoBean

class LfDetailViewModel : BaseViewModel() {

    // 获取灵符详情
    fun getAmuletDetailInfo(amuletId: String, finishCallback: (AmuletDetailDataBean) -> Unit) {
        // The callback runs only for a non-null detail, so a null response leaves the caller with
        // no signal.
        AmuletApi.instance.getAmuletDetail(amuletId) { data ->
            data?.let {
                finishCallback(it)
            }
        }
    }

    // 请符购买
    fun payForQingfu(
        activity: FragmentActivity,
        amuletDetail: AmuletDetailDataBean?,
        onSuccessCallback: (AmuletDetailUserInfoBean?) -> Unit,
    ) {
        // Only the first qingfu pay point is used; a null detail or a missing or empty list
        // returns without any callback. No current user is passed, so buildPayParams generates a
        // new list id.
        val item = amuletDetail?.payPoints?.qingfu?.getOrNull(0) ?: return
        commonGoPay(activity, item, amuletDetail, null, onSuccessCallback)
    }

    // 开光购买
    fun payForKaiguang(
        activity: FragmentActivity,
        amuletDetail: AmuletDetailDataBean?,
        currentUser: AmuletDetailUserInfoBean?,
        onSuccessCallback: (AmuletDetailUserInfoBean?) -> Unit,
    ) {
        // Same first-item rule as payForQingfu. The current user's listId names the record being
        // paid for, and a null user also ends in a generated id.
        val item = amuletDetail?.payPoints?.kaiguang?.getOrNull(0) ?: return
        commonGoPay(activity, item, amuletDetail, currentUser, onSuccessCallback)
    }

    // 加持购买
    fun payForJiachi(
        activity: FragmentActivity,
        amuletDetail: AmuletDetailDataBean?,
        currentUser: AmuletDetailUserInfoBean?,
        onSuccessCallback: (AmuletDetailUserInfoBean?) -> Unit,
    ) {
        // Mirrors payForKaiguang, using the jiachi pay points.
        val item = amuletDetail?.payPoints?.jiachi?.getOrNull(0) ?: return
        commonGoPay(activity, item, amuletDetail, currentUser, onSuccessCallback)
    }

    // 刷新灵符详情
    fun refreshAmuletDetailInfo(
        originAmuletBean: AmuletDetailDataBean?,
        currentAmuletUserBean: AmuletDetailUserInfoBean?,
        finishCallback: (AmuletDetailUserInfoBean?) -> Unit,
    ) {
        // Without an id there is nothing to refetch, and finishCallback is not called.
        val amuletId = originAmuletBean?.id ?: return
        AmuletApi.instance.getAmuletDetail(amuletId) { data ->
            data?.let {
                // The fresh list replaces originAmuletBean.amuletUsers in place, so the caller's
                // bean is updated too; a null list becomes empty.
                val amuletUsers = it.amuletUsers?.toMutableList() ?: mutableListOf()
                // With a current user, the last entry with the same listId is chosen; otherwise
                // the last entry overall. targetUser is null when nothing matches or the list is
                // empty, and that null is still passed to finishCallback.
                val targetUser = if (currentAmuletUserBean != null) {
                    amuletUsers.lastOrNull { user -> user.listId == currentAmuletUserBean.listId }
                } else {
                    amuletUsers.lastOrNull()
                }
                originAmuletBean.amuletUsers = amuletUsers
                finishCallback(targetUser)
            }
        }
    }

    /**
     * 加持，开光，求符 的通用逻辑
     */
    private fun commonGoPay(
        activity: FragmentActivity,
        payPointItem: AmuletDetailPayPointItemBean,
        amuletDetailDataBean: AmuletDetailDataBean,
        currentAmuletUserBean: AmuletDetailUserInfoBean?,
        onSuccessCallback: (AmuletDetailUserInfoBean?) -> Unit,
    ) {
        // 开光、加持对应的id，请符时为null
        val amuletUserId: String? = if (payPointItem.isQingFuType()) null else currentAmuletUserBean?.listId ?: ""
        // amuletUserId is null for qingfu, and an empty string when kaiguang or jiachi has no
        // current user. buildPayParams treats both the same way and generates an id.
        val payParams = buildPayParams(
            activity,
            amuletDetailDataBean.id,
            amuletUserId,
            payPointItem.payPointId,
            payPointItem.price,
            payPointItem.validity,
            payPointItem.payPointType,
        )
        // Evaluates to the Boolean returned by postDelayed, which matches the () -> Boolean type
        // the adapters take. After the one-second delay on the main looper,
        // refreshAmuletDetailInfo delivers the updated user to onSuccessCallback.
        val onSuccessInvoke = {
            //支付成功后刷新详情
            Handler(Looper.getMainLooper()).postDelayed({
                refreshAmuletDetailInfo(amuletDetailDataBean, currentAmuletUserBean, onSuccessCallback)
            }, 1000)
        }
        val gmPayCallback = GmPayCallback(onSuccessInvoke)
        val cnPayCallback = PaySuccessCallback(onSuccessInvoke)
        // If no payHandler is configured, the ?. call skips payment and no callback ever fires.
        DaDeManager.instance.config.payHandler?.pay(
            activity,
            payParams
        ) { requestCode, data ->
            if (DaDeManager.instance.config.isOverseas) {
                if (data != null) {
                    ActivityChecker.onPayActivityResult(requestCode, data, gmPayCallback)
                } else {
                    gmPayCallback.onPaySuccess("", null, null)
                }
            } else {
                if (data != null) {
                    ActivityChecker.onOrderActivityResult(requestCode, data, cnPayCallback)
                } else {
                    cnPayCallback.onOrderFailed(null)
                }
            }
        }
    }

    private fun buildPayParams(
        activity: FragmentActivity,
        amuletId: String,
        listId: String?,
        payPointId: String,
        price: Float,
        validity: Long,
        payPointType: String,
    ): PayParams {
        // A null or empty listId gets an id built from the amulet id; otherwise the given listId
        // is sent unchanged.
        val amuletUserId = if (listId.isNullOrEmpty()) buildOrderId(amuletId) else listId
        // 商品参数
        val products = PayParams.Products(payPointId).apply {
            // These four keys travel as the product's parameters; _duration carries the pay
            // point's validity.
            val builder = JsonObject().apply {
                addProperty("list_id", amuletUserId)
                addProperty("amulet_id", amuletId)
                addProperty("_duration", validity)
                addProperty("type", payPointType)
            }
            parameters = builder
        }
        return PayParams.genPayParams(
            activity,
            DaDeManager.instance.config.appId,
            "dade",
            "user",
            RecordModel(),
            listOf(products),
        ).apply {
            // The pay point's price is set as the amount, and a user id is attached only when
            // someone is logged in.
            customAmount = price
            if (AccountManager.getInstance().isLogin()) {
                setUserId(AccountManager.getInstance().getUserId())
            }
        }
    }

    /**
     * Builds "DD", then amuletId left-padded with zeros to four characters, then the current epoch
     * millis, then a random 0..9999 zero-padded to four digits. For example, amuletId "12" with
     * random 57 gives "DD0012", the millis, then "0057". Amulet ids of four or more characters are
     * appended without padding.
     */
    private fun buildOrderId(amuletId: String): String {
        val builder = StringBuilder("DD")
        for (i in amuletId.length until 4) {
            builder.append("0")
        }
        builder.append(amuletId)
        builder.append(System.currentTimeMillis().toString())
        val random = RandomFactory.createXorWowRandom(System.currentTimeMillis())
        val no = random.nextInt(0, 10000).toString()
        for (i in no.length until 4) {
            builder.append("0")
        }
        builder.append(no)
        return builder.toString()
    }

    /**
     * Adapts the domestic OrderResultCallback: only onOrderSuccess runs the delayed refresh, and a
     * failed order is ignored.
     */
    class PaySuccessCallback(private val callback: () -> Boolean) : OrderResultCallback {
        override fun onOrderSuccess(payOrderModel: PayOrderModel?) {
            callback()
        }

        override fun onOrderFailed(payOrderModel: PayOrderModel?) {
        }
    }

    /**
     * Adapts the overseas PayResultCallback. onFailure and onCancel are empty, so the caller gets
     * no notice in those cases.
     */
    class GmPayCallback(private val callback: () -> Boolean) : PayResultCallback {
        override fun onPaySuccess(subscriptionID: String?, purchase: Purchase?, gmProductDetails: GmProductDetails?) {
            callback()
        }

        override fun onFailure(msg: String?) {
        }

        override fun onCancel() {
        }
    }
}
