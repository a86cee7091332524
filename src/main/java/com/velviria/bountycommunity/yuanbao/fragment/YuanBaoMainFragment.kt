/*
 * Fragment screen for topping up a balance. loadData wires the title-bar link to the detail
 * screen, pull-to-refresh, a clickable customer-service tip and a colored agreement line, then
 * parses the pay-option list from an online parameter and passes the chosen option to the view
 * model. The balance is fetched on lazy load and on refresh, and kept in a field. In onCreate the
 * fragment registers itself as the pay callback. Its success, fail and cancel handlers record a
 * status code, which is returned to the host activity with result code 10086 along with a balance,
 * on back press or automatically when the launch argument asks for it.
 */
package com.velviria.bountycommunity.yuanbao.fragment

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import androidx.fragment.app.viewModels
import app.core.ActivityChecker
import app.core.JsonUtils2
import app.core.BountyConfigKeys
import app.core.OnlineParamsManager
import app.core.PayResultCallback
import app.core.RecyclerBindingConfig
import com.scwang.smart.refresh.layout.api.RefreshLayout
import app.core.ResourceUtils
import app.core.ViewClickUtils
import com.talvavan.pay.model.PayOrderModel
import com.velviria.bountycommunity.CommunityIntentHelper
import com.velviria.bountycommunity.CommunityLibManager
import com.velviria.bountycommunity.R
import com.velviria.bountycommunity.base.BaseCommunityFragment
import com.velviria.bountycommunity.databinding.FragmentYuanbaoMainBinding
import com.velviria.bountycommunity.yuanbao.adapter.YuanBaoSingleSelectAdapter
import com.velviria.bountycommunity.yuanbao.bean.YuanBaoPayBean
import com.velviria.bountycommunity.yuanbao.bean.YuanBaoPayData
import com.velviria.bountycommunity.yuanbao.viewmodel.YuanBaoMainViewModel

class YuanBaoMainFragment : BaseCommunityFragment<FragmentYuanbaoMainBinding>(), PayResultCallback {

    /**
     * Holds the last value delivered by requestYuanBaoBalance and stays 0.0 until the first
     * response arrives, which is what a back press returns if none has come yet.
     */
    private var balance = 0.0

    // -1 = no result yet, 2 = success, 3 = failed, 4 = cancelled
    private var payStatus = -1

    override fun loadData() {
        ViewClickUtils.setOnClick(viewBinding.titleBar.getRightContainer()) {
            activity?.apply {
                CommunityIntentHelper.goYuanBaoDetail(this)
            }
        }
        viewBinding.refreshLayout.setEnableLoadMore(false)
        viewBinding.refreshLayout.setOnRefreshListener({ h: RefreshLayout ->
            onRefresh(h)
        })
        viewBinding.chargeTipText.movementMethod = LinkMovementMethod.getInstance()
        viewBinding.chargeTipText.text = ResourceUtils.setColorSpan(ResourceUtils.setClickableSpan(
            SpannableString(ResourceUtils.getString(R.string.yuanbao_charge_tip)),
            ResourceUtils.getString(R.string.yuanbao_connect_kefu)
        ) {
            ActivityChecker.getCustomerServiceHandler()?.openCustomerService(activity)
        }, ResourceUtils.getString(R.string.yuanbao_connect_kefu), ResourceUtils.getColor(R.color.community_color_D66E02))

        viewBinding.agreementText.text = createAgreementSpan()

        val bean = JsonUtils2.fromJson(
            OnlineParamsManager.getInstance().getParam(
                BountyConfigKeys.INSTANCE.yuanbaoPayListKey,
                CommunityLibManager.instance.yuanbaoPayListJson
            ), YuanBaoPayBean::class.java
        )
        // Preselects the first option before the adapter exists, so yuanbao_pay_list must hold at
        // least one entry; each tap in the adapter then replaces the selection through the same
        // setPayData call.
        viewModel.setPayData(bean.yuanbao_pay_list[0])
        val adapter = YuanBaoSingleSelectAdapter(bean.yuanbao_pay_list as MutableList<YuanBaoPayData>) {
            viewModel.setPayData(it)
        }
        viewBinding.payListRecyclerView.adapter = adapter
    }

    private fun createAgreementSpan(): SpannableString {
        val agreementText = ResourceUtils.getString(R.string.yuanbao_pay_agreement)
        val spannableString = SpannableString(agreementText)
        // Colors the characters at indices 4 through 12 (end 13 is exclusive), so the agreement
        // string must be at least 13 characters long or setSpan throws.
        spannableString.setSpan(
            ForegroundColorSpan(ResourceUtils.getColor(R.color.community_color_D66E02)),
            4,
            13,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        return spannableString
    }

    override fun onLazyLoad() {
        super.onLazyLoad()
        viewModel.requestYuanBaoBalance {
            balance = it
        }
    }

    private val viewModel: YuanBaoMainViewModel by viewModels()

    /**
     * Requests the balance again and ends the refresh animation at once, without waiting for the
     * response.
     */
    private fun onRefresh(h: RefreshLayout) {
        onLazyLoad()
        viewBinding.refreshLayout.finishRefresh()
    }

    override fun createViewBinding(): FragmentYuanbaoMainBinding {
        return FragmentYuanbaoMainBinding.inflate(layoutInflater)
    }

    override fun createBindConfig(): RecyclerBindingConfig {
        return RecyclerBindingConfig(viewModel)
    }


    private val handler = Handler(Looper.getMainLooper())


    private var autoFinishAfterPay: Boolean = false
    override fun onCreate(savedInstanceState: Bundle?) {
        // This first access creates the view model through the viewModels() delegate, and the
        // context is assigned before the base class's onCreate runs.
        viewModel.context = activity
        super.onCreate(savedInstanceState)
        // Read from the launch arguments, this flag decides whether a failed or successful payment
        // closes the activity without waiting for a back press.
        autoFinishAfterPay = arguments?.getBoolean("is_auto_finish_after_pay_result") ?: false
        viewModel.setPayOption(this)
    }

    /**
     * Always sets result 10086 with the stored balance and payStatus (-1 if no payment has
     * finished) and finishes the activity before delegating to the base class.
     */
    override fun onBackPressedSupport(): Boolean {
        Intent().apply {
            putExtra("yuanbao_balance", balance)
            putExtra("pay_status", payStatus)
            activity?.setResult(10086, this)
            activity?.finish()
        }
        return super.onBackPressedSupport()
    }


    /**
     * Only records the status, and nothing is sent back until the user presses back.
     */
    override fun onCancel() {
        payStatus = 4
    }

    override fun onFail(model: PayOrderModel?) {
        payStatus = 3
        if (autoFinishAfterPay) {
            Intent().apply {
                // In this path the reported balance is a fixed 0.0 rather than the stored balance.
                putExtra("yuanbao_balance", 0.0)
                putExtra("pay_status", payStatus)
                activity?.setResult(10086, this)
                activity?.finish()
            }
        }
    }

    /**
     * Fetches the balance again so the caller receives the post-payment amount. Without
     * auto-finish, the fetched value is discarded and the balance field keeps its old value.
     */
    private fun notifyPaySuccess() {
        viewModel.requestYuanBaoBalance {
            if (autoFinishAfterPay) {
                balance = it
                Intent().apply {
                    putExtra("yuanbao_balance", balance)
                    putExtra("pay_status", 2)
                    activity?.setResult(10086, this)
                    activity?.finish()
                }
            }
        }
    }

    override fun onSuccess(model: PayOrderModel?) {
        payStatus = 2
        val paySuccess = Runnable {
            notifyPaySuccess()
        }
        // Waits 1000 ms when logged in and 250 ms otherwise before fetching the balance. The
        // handler uses the main looper, so notifyPaySuccess runs on the UI thread.
        handler.postDelayed(paySuccess, if (CommunityLibManager.instance.isLoggedIn) 1000L else 250L)
    }

    companion object
}
