/*
 * Confirmation popup for paying a bounty's coin amount in YuanBao. Its button runs two steps in
 * order: first a balance check through YuanBaoRepository, reported back by a PayResultListener;
 * then, only if that check reports true, the consume request. A non-cancelable loading popup
 * covers both steps. If consumption succeeds, the popup dismisses itself and runs callback. If
 * either step fails, the loading popup is dismissed and this popup stays open.
 */
package com.velviria.bountycommunity.question.dialog

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.core.ResourceUtils
import app.core.ToastUtils
import app.core.YuanBaoPayListener
import app.core.showLoadingPopup
import app.core.vClick
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.impl.LoadingPopupView
import com.velviria.bountycommunity.CommunityLibManager
import com.velviria.bountycommunity.R
import com.velviria.bountycommunity.yuanbao.YuanBaoRepository

/**
 * <p> @Title: BountyPublishPayConfirmDialog
 * <p> @Description: 发布悬赏支付确认弹窗
 * <p>
 */
class BountyPublishPayConfirmDialog(
    val activity: FragmentActivity,
    private val consumeType: Int,
    private val consumeScene: Int,
    private val coin: String,
    val callback: () -> Unit,
) : CenterPopupView(activity) {

    override fun onCreate() {
        super.onCreate()
        val goPayBtn = findViewById<TextView>(R.id.tvDialogBtn)
        goPayBtn.text = ResourceUtils.getStringFormat(R.string.community_go_pay_yuanbao,coin)
        goPayBtn.vClick {
            // Declared var because it may be replaced with a fresh loading popup once the balance
            // result arrives.
            var loadingDialog = createLoadingDialog(activity)
            checkYuanBaoBalance(activity) { b ->
                if (b) {
                    // If the first loading popup is no longer showing when the balance answer
                    // comes back, a new one is shown so the consume request is still covered, and
                    // the later dismiss targets that new popup.
                    if (!loadingDialog.isShow()) {
                        loadingDialog = createLoadingDialog(activity)
                    }

                    requestConsumeYuanBao(activity) {
                        loadingDialog.dismiss()
                        // On failure only the loading popup closes, so the user can press pay
                        // again.
                        if (it) {
                            dismiss()
                            callback()
                        }
                    }
                } else {
                    loadingDialog.dismiss()
                }
            }
        }
    }

    private fun createLoadingDialog(activity: Activity): LoadingPopupView {

        return showLoadingPopup(activity,
            title = ResourceUtils.getString(R.string.community_bounty_please_wait),
            isCancelable = false
        )
    }

    /**
     * 校验元宝余额是否足够
     */
    private fun checkYuanBaoBalance(activity: FragmentActivity, function: (Boolean) -> Unit) {
        // An amount that does not parse as a number is checked as 0.0, e.g. coin "abc" is compared
        // against 0.0.
        YuanBaoRepository.checkYuanBaoIsEnough(activity,
            coin.toDoubleOrNull() ?: 0.0,
            PayResultListener(function, activity, this)
        )
    }

    /**
     * 请求消耗元宝
     */
    private fun requestConsumeYuanBao(activity: FragmentActivity, function: (Boolean) -> Unit) {
        // The pay point id is read from the CommunityLibManager singleton on each request, not
        // stored in the dialog.
        val payPointId = CommunityLibManager.instance.ingotPayPointId
        // Here the same coin string is parsed as a Float, with 0f when it does not parse, whereas
        // the balance check parses it as a Double.
        YuanBaoRepository.payWithYuanBao(
            activity,
            consumeType,
            consumeScene,
            payPointId,
            coin.toFloatOrNull() ?: 0f
        ) {
            // Success is judged only by whether the repository hands back a non-null result.
            function(it != null)
        }

    }

    /**
     * 支付结果监听
     */
    class PayResultListener(
        val function: (Boolean) -> Unit,
        private val activity: FragmentActivity,
        private val dialog: BountyPublishPayConfirmDialog
    ) : YuanBaoPayListener {

        override fun onPayCancel() {
            ToastUtils.show(activity, ResourceUtils.getString(R.string.community_pay_cancel))
            function(false)
        }

        override fun onPayFailed() {
            ToastUtils.show(activity, ResourceUtils.getString(R.string.community_pay_failed))
            function(false)
        }

        override fun onNotEnough(d: Double) {
            ToastUtils.show(activity, ResourceUtils.getStringFormat(R.string.community_yuanbao_not_enough_less, d))
            function(false)
        }

        /**
         * Unlike the other outcomes, this one reports true without a toast.
         */
        override fun onEnough(d: Double) {
            function(true)
        }

        override fun onGetCountFailed() {
            ToastUtils.show(activity, ResourceUtils.getString(R.string.community_get_yuanbao_count_failed))
            function(false)
        }

        /**
         * Compares the loaded balance to the dialog's coin itself, e.g. coin "10" with a balance
         * of 8.5 shows the toast formatted with 8.5 and reports false, while a balance of 10.0
         * reports true.
         */
        override fun onBalanceLoaded(d: Double) {
            if (d >= (dialog.coin.toDoubleOrNull() ?: 0.0)) {
                function(true)
            } else {
                ToastUtils.show(
                    activity,
                    ResourceUtils.getStringFormat(R.string.community_yuanbao_not_enough_less, d)
                )
                function(false)
            }
        }

    }
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_bounty_publish_pay_confirm
    }

}
