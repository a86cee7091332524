/*
 * Shows the payment dialog for a consult order on top of BaseOrderServerDialog, passing the order
 * amount as a float, or 0 if it is not numeric. createServer reuses an existing order id directly
 * when there is one. Otherwise it first posts a create-consult request and then builds pay params
 * whose JSON parameters carry the amount, the module and the new consult id. afterGenParams hands
 * the params to the pay callback. Through finishCallback, a true result shows a success toast,
 * runs callback and dismisses the dialog. inflateConsultInfo adds an order-info view inside the
 * base dialog's info layout.
 */
package com.velviria.chatroom.code.dialog

import android.content.Context
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import core.ChatUrls
import com.google.gson.JsonObject
import app.core.JsonUtils3
import app.core.ResourceUtils
import app.core.ToastUtils
import app.core.showLoadingPopup
import com.talvavan.pay.model.PayParams
import com.lzy.okgo.model.HttpParams
import com.velviria.bountycommunity.bean.HttpModel
import com.velviria.chatroom.R
import com.velviria.chatroom.code.ui.pay.model.BaseOrderInfo
import com.velviria.chatroom.code.ui.pay.model.CreateConsultResult
import com.velviria.chatroom.databinding.ChatRoomOrderServerConsultInfoViewBinding
import oms.mmc.fast.ext.postHttpModel
import oms.mmc.fast.vm.model.Response
import oms.mmc.fast.vm.util.CoroutineUtil

class ConsultOrderServerDialog(
    context: Context,
    private val orderInfo: BaseOrderInfo,
    val callback: (() -> Unit)? = null,
) :
    BaseOrderServerDialog(context, orderInfo.amount.toFloatOrNull() ?: 0f) {

    override fun shouldShowRestrain(): Boolean {
        return true
    }

    /**
     * The params are handed to payCallback before finishCallback gets its listener. On false the
     * listener does nothing, so the dialog stays open.
     */
    private fun afterGenParams(
        payCallback: (PayParams) -> Unit,
        params: PayParams,
        finishCallback: ((((Boolean) -> Unit) -> Unit))?,
    ) {
        payCallback.invoke(params)
        finishCallback?.invoke {
            if (it) {
                ToastUtils.show(ResourceUtils.getString(R.string.chat_create_server_success))
                callback?.invoke()
                dismiss()
            }
        }
    }

    /**
     * 创建订单
     */
    override fun createServer(
        finishCallback: ((((Boolean) -> Unit) -> Unit))?,
        payCallback: (payParams: PayParams) -> Unit,
    ) {
        // A non-null, non-empty orderId skips the create request and the loading popup; an empty
        // string falls through to creating a consult.
        if (orderInfo.orderId != null && orderInfo.orderId?.isEmpty() != true) {
            val params = PayParams()
            params.setOrderId(orderInfo.orderId)
            afterGenParams(payCallback, params, finishCallback)
            return
        }

        val loading = showLoadingPopup(
            context, ResourceUtils.getString(R.string.chat_creating_server)
        )

        // orderInfo.id is sent as teacher_service_id, and the loading popup closes on both success
        // and failure. A null result has already been toasted, and it ends here without calling
        // payCallback or finishCallback.
        createConsult(orderInfo.id) {
            loading.dismiss()
            if (it != null) {
                // Here the amount is parsed as in the constructor; non-numeric text becomes 0.
                afterGenParams(
                    payCallback,
                    buildPayParams(
                        orderInfo.amount.toFloatOrNull() ?: 0f
                    ) { products ->
                        val json = JsonObject()
                        json.addProperty("_amount", orderInfo.amount)
                        json.addProperty("consult_module", "order")

                        val consultJson = JsonObject()
                        consultJson.addProperty("consult_id", it.consultId)

                        // addProperty stores consultJson's serialized form as a string value
                        // rather than as a nested object.
                        json.addProperty("params", JsonUtils3.toJson2(consultJson))

                        products.setParameters(json)
                    },
                    finishCallback
                )
            }
        }
    }

    private fun createConsult(uid: String?, callback: (result: CreateConsultResult?) -> Unit) {
        // Each branch invokes callback exactly once, which is what lets createServer dismiss its
        // loading popup.
        CoroutineUtil.instance.doUILaunch {
            val url = ChatUrls.getCreateConsultUrl()
            val params = HttpParams()
            params.put("teacher_service_id", uid)

            val response: Response<HttpModel<CreateConsultResult>> = postHttpModel(url, params)

            if (response.isSuccessful()) {
                callback(response.getData()?.getData())
            } else {
                // An empty server message is replaced by the generic failure string before it is
                // shown.
                val error = response.getMsg().let {
                    if (it.isEmpty()) ResourceUtils.getString(R.string.chat_create_server_failed) else it
                }
                ToastUtils.show(error)
                callback(null)
            }
        }
    }

    override fun inflateConsultInfo() {
        super.inflateConsultInfo()

        // If viewBinding is null, no order-info view is added.
        viewBinding?.run {
            // Passing true as the last argument attaches the inflated view to infoLayout at once.
            val binding = ChatRoomOrderServerConsultInfoViewBinding.inflate(
                LayoutInflater.from(context),
                infoLayout,
                true
            )
            val binding2 = DataBindingUtil.bind<ChatRoomOrderServerConsultInfoViewBinding>(
                binding.root
            )

            binding2?.setOrderInfo(orderInfo)
        }
    }
}
