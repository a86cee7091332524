/*
 * Shows a bottom sheet where the user picks a payment channel or the yuanbao balance, then pays
 * for an order that a subclass describes. onCreate wires the list and buttons and loads channels
 * and balance in parallel. Confirming dismisses the sheet and asks createServer for PayParams. It
 * creates an order when no order id is given, then either consumes yuanbao or fetches a charge
 * sign for the payment helper. Results come through payListener, order polling, or onResume after
 * returning from an external app. Each path ends in notifyPaySuccess or a fail/cancel tip, and all
 * of them share payParams, payOrder, awaitingPayResult and the static
 * OrderPayItemVIewBinder.position.
 */
package com.velviria.chatroom.code.dialog

import android.content.Context
import android.os.Handler
import android.text.SpannableString
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.core.AccountManager
import app.core.ActivityChecker
import app.core.JsonUtils2
import app.core.PayApi
import app.core.OnPayResultListener
import com.lxj.xpopup.XPopup
import app.core.ResourceUtils
import app.core.ResultCallback4
import app.core.ToastUtils
import app.core.ViewClickUtils
import app.core.showConfirmPopup
import app.core.showLoadingPopup
import com.talvavan.pay.model.PayChannelModel
import com.talvavan.pay.model.PayOrderModel
import com.talvavan.pay.model.PayParams
import com.talvavan.pay.model.RecordModel
import com.talvavan.pay.model.ResultModel
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.impl.ConfirmPopupView
import com.velviria.bountycommunity.CommunityIntentHelper
import com.velviria.bountycommunity.CommunityLibManager
import com.velviria.bountycommunity.R.color as CommunityColor
import com.velviria.bountycommunity.yuanbao.YuanBaoRepository
import com.velviria.chatroom.R
import com.velviria.chatroom.code.ui.pay.item.OrderPayItemVIewBinder
import com.velviria.chatroom.code.ui.pay.model.PayWayResult
import com.velviria.chatroom.databinding.ChatRoomOrderServerDialogBinding
import kotlinx.coroutines.async
import kotlinx.coroutines.suspendCancellableCoroutine
import oms.mmc.fast.multitype.ItemDecoration
import oms.mmc.fast.multitype.RAdapter
import oms.mmc.fast.vm.util.CoroutineUtil
import kotlin.coroutines.resume

/**
 * Subclasses supply the order through createServer and may override inflateConsultInfo,
 * buildPayParams and shouldShowRestrain; price is both the charged amount and the figure compared
 * against the yuanbao balance.
 */
abstract class BaseOrderServerDialog(
    context: Context,
    val price: Float
) : BottomPopupView(context), DefaultLifecycleObserver {

    open var viewBinding: ChatRoomOrderServerDialogBinding? = null
    private val adapter = RAdapter()
    private val payHelper = ActivityChecker()
    /**
     * Kept so that a repeated failure reuses the visible tip instead of stacking a second popup;
     * payCancelDialog below does the same for cancellation.
     */
    private var payFailDialog: ConfirmPopupView? = null
    private var payCancelDialog: ConfirmPopupView? = null
    /**
     * Bound to the main looper and passed to PayApi.pollOrder when the order status is queried.
     */
    private val handler = Handler(activity.mainLooper)
    private var payParams: PayParams? = null
    private var payOrder: PayOrderModel? = null
    private var yuanBaoBalance = 0f
    /**
     * Set when control leaves for WeChat or an H5 page, and consumed once in onResume so the order
     * is polled after the user comes back.
     */
    private var awaitingPayResult = false
    private var paySucceeded = false
    /**
     * Filled through the first argument of createServer; it receives true from notifyPaySuccess
     * and false from either tip.
     */
    private var payResultCallback: ((Boolean) -> Unit)? = null
    private val payListener = object : OnPayResultListener {
        override fun onPaySuccess() {
            if (ActivityChecker.isActivityGone(activity)) return
            // An empty orderId means this dialog created the order through requestPayOrder, so
            // success is confirmed by polling the server; a caller-supplied order id is reported
            // as paid directly.
            if (TextUtils.isEmpty(payParams?.orderId)) {
                queryOrderStatus()
            } else {
                notifyPaySuccess()
            }
        }

        override fun onPayCancel() {
            if (ActivityChecker.isActivityGone(activity)) return
            showPayCancelTip()
        }

        override fun onPayFailure() {
            if (ActivityChecker.isActivityGone(activity)) return
            // The same split applies to failure: a created order is polled first, so the fail tip
            // only follows a poll that finds it unpaid.
            if (TextUtils.isEmpty(payParams?.orderId)) {
                queryOrderStatus()
            } else {
                showPayFailTip()
            }
        }

        override fun onPayError(error: String?) {
            // Errors follow the failure path; the message is not shown.
            onPayFailure()
        }
    }

    private fun queryOrderStatus() {
        // payOrder is only set when this dialog created the order, so with a caller-supplied order
        // id nothing is polled.
        val order = payOrder ?: return
        PayApi.pollOrder(
            activity,
            this::class.java.simpleName,
            handler,
            order.orderId,
            payParams?.userId.orEmpty(),
            0
        ) { payOrder ->
            this.payOrder = payOrder
            // The poll result replaces payOrder; a null or unpaid result both end in the fail tip.
            if (payOrder?.isPay == true) {
                // Cleared here so that onResume does not poll the same order a second time.
                awaitingPayResult = false
                notifyPaySuccess()
            } else {
                showPayFailTip()
            }
        }
    }

    /**
     * Rebuilds the whole list: fetched channels first, then one synthetic yuanbao row that is
     * always appended last, and resets the selection to the first row.
     */
    private fun loadPayWayData(context: Context, price: Float) {
        CoroutineUtil.instance.doUILaunch {
            // Pay channels and yuanbao balance are loaded in parallel
            val payWayListDeffer = async {
                fetchPayChannels(context, price)
            }
            val balanceDeffer = async {
                fetchYuanBaoBalance()
            }
            val payWayList = payWayListDeffer.await()
            val balanceStr = balanceDeffer.await()
            // A balance that does not parse becomes 0, so choosing yuanbao then leads to the
            // insufficient-balance prompt.
            yuanBaoBalance = balanceStr.toFloatOrNull() ?: 0f
            // The selection index is static and shared, so it is reset whenever the list is
            // replaced.
            OrderPayItemVIewBinder.position = 0
            val targetPayWayList = mutableListOf<PayChannelModel>()
            if (!CommunityLibManager.instance.isLoggedIn && payWayList.isNotEmpty()) {
                payWayList.forEach { targetPayWayList.add(it) }
            }
            val yuanView = PayWayResult()
                .setBalance(yuanBaoBalance).setPrice(price)
            // The id and the "yuanbao_app" mark identify this synthetic row; goChargeByOrderId and
            // buildPayParams branch on the mark.
            yuanView.id = "-1"
            yuanView.iconUrl =
                "https://img.cdn.example/image/4bf14aee9126a8157ffcf1e6123942cf-72x72.png"
            yuanView.name = ResourceUtils.getString(R.string.chat_yuanbao_pay)
            yuanView.description =
                ResourceUtils.getString(R.string.chat_has_yuanbao_number)
            yuanView.mark = "yuanbao_app"
            targetPayWayList.add(yuanView)
            adapter.swapData(targetPayWayList)
            // The sheet height depends on how many rows arrived, so layout is requested after the
            // swap.
            requestLayout()
        }
    }

    /**
     * Wraps the callback API in a coroutine; a null balance resumes with "0", and the isActive
     * check avoids resuming once the load coroutine is cancelled.
     */
    private suspend fun fetchYuanBaoBalance(): String =
        suspendCancellableCoroutine { continuation ->
            YuanBaoRepository.getYuanBaoBalance { balance, _ ->
                if (continuation.isActive) {
                    continuation.resume(balance ?: "0")
                }
            }
        }

    /**
     * A null result, null list or empty list resumes with an empty list; otherwise a copy is
     * filtered by YuanBaoRepository against context and price before resuming.
     */
    private suspend fun fetchPayChannels(context: Context, price: Float): List<PayChannelModel> =
        suspendCancellableCoroutine { continuation ->
            PayApi.getPayChannels(
                activity,
                this::class.java.simpleName,
                CommunityLibManager.instance.appId,
                object : ResultCallback4<ResultModel<PayChannelModel>> {
                    override fun onResult(t: ResultModel<PayChannelModel>?) {
                        val payChannels = if (t != null && t.list != null && t.list.isNotEmpty()) {
                            // Copied into a mutable list because filterPayChannels works on the
                            // list passed to it.
                            val list = t.list.toMutableList()
                            YuanBaoRepository.filterPayChannels(context, list, price)
                            list
                        } else {
                            emptyList<PayChannelModel>()
                        }
                        if (continuation.isActive) {
                            continuation.resume(payChannels)
                        }
                    }
                })
        }

    /**
     * Asks the server for a charge sign for this order and channel, then hands it to
     * startChannelPay.
     */
    private fun payByChannel(orderId: String, payWayResult: PayChannelModel) {
        PayApi.getPayCharge(
            activity, this::class.java.simpleName, orderId, payWayResult.id,
            CommunityLibManager.instance.appId
        ) { chargeSign ->
            startChannelPay(payWayResult, chargeSign)
        }
    }

    private fun startChannelPay(
        item: PayChannelModel,
        chargeSign: String?
    ) {
        val mark = item.mark
        // Without a charge sign no payment is started; the user only sees the network error toast.
        if (TextUtils.isEmpty(chargeSign)) {
            ToastUtils.show(activity, R.string.pay_net_error)
            return
        }
        // Only these four marks start a payment; any other mark does nothing. Alipay app does not
        // set awaitingPayResult and relies on payListener alone.
        when (mark) {
            "alipay_app" -> {
                payHelper.payWithAlipay(activity, chargeSign, payListener)
            }

            "wechat_app" -> {
                // Set before launching so that onResume can poll the order if no callback arrives.
                awaitingPayResult = true
                payHelper.payWithWeChat(activity, chargeSign, payListener)
            }

            "wechat_h5" -> {
                awaitingPayResult = true
                payHelper.payWithWeChatH5(activity, chargeSign, payListener)
            }

            "alipay_wap" -> {
                awaitingPayResult = true
                payHelper.payWithAlipayH5(activity, chargeSign, payListener)
            }
        }
    }

    /**
     * Reads the selected row by the static position; if it is missing or not a PayChannelModel,
     * confirming does nothing.
     */
    private fun goChargeByOrderId(orderId: String) {
        val pos = OrderPayItemVIewBinder.position
        val item = adapter.items.getOrNull(pos) as? PayChannelModel ?: return
        if ("yuanbao_app" == item.mark) {
            // For example a balance of 5.0 against a price of 9.9 shows the recharge prompt, while
            // a balance equal to the price proceeds to consumption.
            if (yuanBaoBalance < price) {
                showConfirmPopup(
                    activity, ResourceUtils.getString(R.string.chat_yuanbao_not_enough)
                ) {
                    openChargePage()
                }
            } else {
                val loadingView =
                    showLoadingPopup(
                        context,
                        ResourceUtils.getString(R.string.chat_resuming_yuanbao)
                    )
                // A non-null consume record counts as paid; null shows the fail tip.
                YuanBaoRepository.getConsumeRecord(orderId) {
                    loadingView.dismiss()
                    if (it != null) {
                        notifyPaySuccess()
                    } else {
                        showPayFailTip()
                    }
                }
            }
        } else {
            payByChannel(orderId, item)
        }
    }

    private fun openChargePage() {
        // Opens the yuanbao page and, on the expected result, reloads the list so the new balance
        // is used for the next check.
        CommunityIntentHelper.goYuanBaoMain(context) { t1, t2 ->
            if (t1 == 10086) {
                // Reload the balance after a successful recharge
                if (t2?.getIntExtra("pay_status", -1) == 2) {
                    loadPayWayData(activity, price)
                }
            }
        }
    }

    /**
     * A null order shows the network error toast and still invokes the callback with null so the
     * caller can dismiss its loading popup.
     */
    private fun requestPayOrder(params: PayParams, callback: (PayOrderModel?) -> Unit) {
        PayApi.createOrderWithInstallation(
            activity, this::class.java.simpleName, params
        ) { payOrderModel ->
            if (payOrderModel == null) {
                ToastUtils.show(activity, R.string.pay_net_error)
                callback(null)
            } else {
                callback(payOrderModel)
            }
        }
    }

    /**
     * Becomes true when the user chooses to continue in the retention popup; after that the close
     * button dismisses directly.
     */
    private var payResult = false
    open fun shouldShowRestrain(): Boolean {
        return false
    }

    /**
     * Builds the retention text with coloured parts and a clickable customer service link; the
     * leave button dismisses the sheet.
     */
    private fun showRestrainDialog() {
        val content = ResourceUtils.getString(R.string.chat_pay_cancel_content)
        val contentSpannable = SpannableString(content)
        ResourceUtils.applySpan(
            contentSpannable,
            ResourceUtils.getString(R.string.chat_pay_cancel_content_tag1),
            ResourceUtils.getColor(CommunityColor.community_color_777)
        )
        ResourceUtils.applyClickSpan(
            contentSpannable,
            ResourceUtils.getString(R.string.chat_connect_kefu)
        ) {
            openCustomerService()
        }
        // Colours the same customer service text that the click span above made clickable.
        ResourceUtils.applySpan(
            contentSpannable,
            ResourceUtils.getString(R.string.chat_connect_kefu),
            ResourceUtils.getColor(R.color.c_e49e30)
        )
        ResourceUtils.applySpan(
            contentSpannable,
            "）",
            ResourceUtils.getColor(CommunityColor.community_color_777)
        )
        showConfirmPopup(
            activity, contentSpannable,
            ResourceUtils.getString(R.string.chat_cancel_pay),
            ResourceUtils.getString(R.string.chat_confirm_leave),
            ResourceUtils.getString(R.string.chat_continue_pay),
            { dismiss() }) {
            payResult = true
        }
    }

    /**
     * Wires the close and confirm buttons and the payment list, registers for the host lifecycle,
     * then starts the first load.
     */
    override fun onCreate() {
        super<BottomPopupView>.onCreate()
        // The binding is built from the root view of the popup layout, so views are reached
        // through it only after this point.
        viewBinding = ChatRoomOrderServerDialogBinding.bind(findViewById(R.id.vOrderServerLayout))
        viewBinding?.let { viewBinding ->
            ViewClickUtils.onClick(viewBinding.closeButton) {
                if (!payResult && shouldShowRestrain()) {
                    showRestrainDialog()
                } else {
                    dismiss()
                }
            }
            adapter.register(
                PayChannelModel::class.java,
                OrderPayItemVIewBinder(
                    {
                        loadPayWayData(activity, price)
                    }) { from, to ->
                    if (from != to) {
                        adapter.notifyItemChanged(from)
                        adapter.notifyItemChanged(to)
                    }
                })
            viewBinding.payWayList.adapter = adapter
            viewBinding.payWayList.addItemDecoration(
                ItemDecoration(
                    0, 0, 0, 0,
                    "linear_vertical_type", 1
                )
            )
            ViewClickUtils.onClick(viewBinding.confirmButton) {
                onConfirmPay()
            }
        }
        inflateConsultInfo()
        val activity = context as? FragmentActivity
        if (activity != null) {
            // Registration is what makes onResume run; when the context is not a FragmentActivity,
            // no polling happens on return.
            activity.lifecycle.addObserver(this@BaseOrderServerDialog)
        }
        loadPayWayData(findViewById<View>(R.id.vOrderServerLayout).context, price)
    }

    private fun onConfirmPay() {
        // The sheet is dismissed first so that the order loading and payment popups show on their
        // own.
        dismiss()
        // The first argument stores the subclass's result callback; the second receives the
        // parameters for the order.
        createServer({ payResultCallback = it }) { payParams ->
            this@BaseOrderServerDialog.payParams = payParams
            // Without an order id an order is created under a loading popup; if creation fails
            // payOrder stays null and nothing further happens.
            if (payParams.orderId.isNullOrEmpty()) {
                val loadingView = showLoadingPopup(
                    context,
                    ResourceUtils.getString(R.string.chat_creating_order)
                )
                requestPayOrder(payParams) { payOrder ->
                    loadingView.dismiss()
                    this@BaseOrderServerDialog.payOrder = payOrder
                    if (payOrder == null) return@requestPayOrder
                    goChargeByOrderId(payOrder.orderId)
                }
            } else {
                goChargeByOrderId(payParams.orderId)
            }
        }
    }

    /**
     * Implementations pass a result callback to bindResultCallback, if it is not null, and call
     * callback with the PayParams to pay.
     */
    abstract fun createServer(
        bindResultCallback: (((Boolean) -> Unit) -> Unit)?,
        callback: (PayParams) -> Unit
    )

    /** Fills the info area of the dialog; subclasses put their order details there. */
    open fun inflateConsultInfo() {
    }

    override fun toggle() {
        // Shows this sheet with back press, outside touch and drag dismissal all disabled, so only
        // the close button leaves it.
        XPopup.Builder(context).dismissOnBackPressed(false).dismissOnTouchOutside(false)
            .enableDrag(false)
            .asCustom(this).show()
    }

    fun showPayCancelTip() {
        // The false result is reported on every cancellation, even when the tip is already
        // showing.
        paySucceeded = false
        payResultCallback?.invoke(false)
        if (payCancelDialog?.isShow() == true) return
        payCancelDialog = showConfirmPopup(
            activity, ResourceUtils.getString(R.string.pay_cancel_tip)
        ) {
        }
    }

    fun showPayFailTip() {
        paySucceeded = false
        payResultCallback?.invoke(false)
        if (payFailDialog?.isShow() == true) return
        payFailDialog = showConfirmPopup(
            activity, ResourceUtils.getString(R.string.pay_fail_tip)
        ) {
            // Confirming the fail tip opens customer service.
            openCustomerService()
        }
    }

    private fun openCustomerService() {
        ActivityChecker.getCustomerServiceHandler()?.openCustomerService(activity)
    }

    /**
     * Sets the product id before productCallback so subclasses can adjust the product; userId is
     * only set when logged in, and productString is serialized last so it reflects every change.
     */
    open fun buildPayParams(
        price: Float,
        productCallback: (PayParams.Products) -> Unit
    ): PayParams {
        val products = PayParams.Products().apply {
            id = CommunityLibManager.instance.vipPayPointId
        }
        productCallback(products)
        val recordModel = RecordModel()
        val params = PayParams.genPayParams(
            activity,
            CommunityLibManager.instance.appId,
            CommunityLibManager.instance.consultKey,
            "user",
            recordModel,
            listOf(products)
        )
        if (AccountManager.instance.isLoggedIn()) {
            params.userId = AccountManager.instance.userId
        }
        if (CommunityLibManager.instance.isPaymentReady) {
            // Only the yuanbao channel is charged the real price in this mode
            val pos = OrderPayItemVIewBinder.position
            val item = adapter.items.getOrNull(pos) as? PayChannelModel
            if ("yuanbao_app" == item?.mark) {
                params.customAmount = price
            } else {
                params.customAmount = 0.01f
            }
        } else {
            params.customAmount = price
        }
        params.productString = JsonUtils2.toJson(params.products)
        return params
    }

    /**
     * Records success and reports true; dismissing the sheet is left to the callback's owner.
     */
    fun notifyPaySuccess() {
        paySucceeded = true
        payResultCallback?.invoke(true)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.chat_room_order_server_dialog
    }

    /**
     * Runs when the host activity resumes, usually after an external payment app or page returns.
     */
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // Returning from an external pay app: check the order state again
        if (awaitingPayResult) {
            awaitingPayResult = false
            // payOrder is null when the caller supplied the order id, so that case is not polled
            // here.
            if (payOrder != null) {
                queryOrderStatus()
            }
        }
    }
}
