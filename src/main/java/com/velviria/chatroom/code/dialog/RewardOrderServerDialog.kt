/*
 * Payment dialog for tipping the user identified by tid, built on BaseOrderServerDialog with a
 * fixed price. On creation it inflates a reward info view into the base's infoLayout and shows the
 * price there. createServer hands the built pay params to payCallback and then gives the optional
 * function a handler that toasts and dismisses on success.
 */
package com.velviria.chatroom.code.dialog

import android.content.Context
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.google.gson.JsonObject
import app.core.JsonUtils3
import app.core.ResUtils
import app.core.ToastUtils
import com.talvavan.pay.model.PayParams
import com.velviria.chatroom.R
import com.velviria.chatroom.databinding.ChatRoomOrderServerRewardInfoViewBinding

/**
 * 订单支付弹窗:-> 用于打赏操作
 */
class RewardOrderServerDialog(
    context: Context,
    val tid: String,
    price: Float
) : BaseOrderServerDialog(context, price) {

    override fun onCreate() {
        super.onCreate()

        viewBinding?.run {
            val infoBinding = ChatRoomOrderServerRewardInfoViewBinding.inflate(
                LayoutInflater.from(context),
                infoLayout,
                true
            )
            val rewardBinding = DataBindingUtil.bind<ChatRoomOrderServerRewardInfoViewBinding>(infoBinding.root)
            // The Float is rendered by string templating, so 10f shows as "10.0" and 9.9f as
            // "9.9".
            rewardBinding?.setRewardText("$price")
        }
    }

    override fun createServer(
        function: (((Boolean) -> Unit) -> Unit)?,
        payCallback: (PayParams) -> Unit
    ) {
        // For price 10f, the parameters object holds "_amount"="10.0" and
        // "consult_module"="teacher_reward". Its "params" is the user JSON serialized to a string,
        // not a nested object.
        payCallback.invoke(
            buildPayParams(price) { products ->
                val parameters = JsonObject()
                parameters.addProperty("_amount", "$price")
                parameters.addProperty("consult_module", "teacher_reward")
                val userParams = JsonObject()
                userParams.addProperty("user_id", tid)
                parameters.addProperty("params", JsonUtils3.toJson2(userParams))
                products.setParameters(parameters)
            }
        )

        // 回调
        function?.invoke { if (it) { ToastUtils.show(ResUtils.getStringById(R.string.chat_reward_success)); dismiss() } }
    }

}
