/*
 * Centered popup shown when the yuanbao balance is short. Its two buttons each end in exactly one
 * YuanBaoPayListener call followed by dismiss. Cancel reports onPayCancel at once. Confirm opens
 * the yuanbao main screen through CommunityIntentHelper and turns that screen's returned result
 * into a listener call: a loaded balance, a cancel or a failure.
 */
package com.velviria.bountycommunity.yuanbao.dialog

import android.view.View
import androidx.fragment.app.FragmentActivity
import app.core.YuanBaoPayListener
import app.core.setOnClickAction
import com.lxj.xpopup.core.CenterPopupView
import com.velviria.bountycommunity.CommunityIntentHelper
import com.velviria.bountycommunity.R

// 元宝不足弹框
class YuanBaoNotEnoughDialog(
    private val context: FragmentActivity,
    private val listener: YuanBaoPayListener
) :
    CenterPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_yuanbao_not_enough
    }

    override fun onCreate() {
        super.onCreate()

        findViewById<View>(R.id.vYuanBaoNotEnoughSureTv).setOnClickAction {
            CommunityIntentHelper.goYuanBaoMain(context, true){ resultCode, data ->
                if (resultCode == 10086 && data != null) {
                    // A missing pay_status reads as 0, which falls to the else branch and reports
                    // a failure.
                    val payStatus = data.getIntExtra("pay_status", 0)
                    when (payStatus) {
                        // Status 2 passes the returned balance on. A missing yuanbao_balance extra
                        // arrives as 0.0.
                        2 -> {
                            val yuanBaoBalance =
                                data.getDoubleExtra("yuanbao_balance", 0.0)
                            listener.onBalanceLoaded(yuanBaoBalance)
                        }
                        4 -> {
                            listener.onPayCancel()
                        }
                        else -> {
                            listener.onPayFailed()
                        }
                    }
                } else {
                    listener.onPayCancel()
                }
                // Dismissed only inside the result callback, so the popup stays behind the opened
                // screen until it returns.
                dismiss()
            }
        }

        findViewById<View>(R.id.vYuanBaoNotEnoughCancelTv).setOnClickAction {
            listener.onPayCancel()
            dismiss()
        }
    }
}
