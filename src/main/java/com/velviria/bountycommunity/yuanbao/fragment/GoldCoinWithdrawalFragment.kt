/*
 * Shows the user's coin balance above a load-more list of coin detail items, and lets the user
 * start a withdrawal or read the income rules. One view model supplies both the list data and the
 * balance. The balance is requested again on every resume and handed to the balance text view.
 * Tapping withdraw reads the cached balance: below 200 it shows a not-enough dialog, otherwise it
 * opens a web withdrawal page. That page's URL is built from an online config path, the login
 * token and a fixed amount of 200.
 */
package com.velviria.bountycommunity.yuanbao.fragment

import android.graphics.Paint
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import com.velviria.bountycommunity.CommunityIntentHelper
import com.velviria.bountycommunity.R
import com.velviria.bountycommunity.base.BaseCommunityListFragment
import com.velviria.bountycommunity.yuanbao.bean.CoinDetail
import com.velviria.bountycommunity.yuanbao.dialog.GoldCoinNoEnoughTipDialog
import com.velviria.bountycommunity.yuanbao.viewmodel.GoldCoinDetailViewModel
import app.core.AccountManager
import app.core.AskUrls
import app.core.CoinDetailAdapter
import app.core.BountyConfigKeys
import app.core.FastListConfig
import app.core.OnlineParamsManager
import app.core.ResourceUtils
import app.core.ViewClickUtils
import app.core.UrlExtKt
import oms.mmc.fast.multitype.RAdapter
import oms.mmc.fastlist.viewmodel.BaseFastViewModel

/**
 * 金币提现页面
 */
class GoldCoinWithdrawalFragment : BaseCommunityListFragment() {
    /**
     * The view model is created lazily on first access and scoped to this fragment, so
     * getViewModel, the click handlers and onResume share one instance.
     */
    private val viewModelLazy = viewModels<GoldCoinDetailViewModel>()
    private val detailViewModel: GoldCoinDetailViewModel
        get() = viewModelLazy.value

    override fun getViewModel(): BaseFastViewModel? {
        return detailViewModel
    }

    override fun initView(rootView: View) {
        super.initView(rootView)
        getListView()?.setBackgroundColor(ResourceUtils.getColor(R.color.community_page_background_color))
        // The top bar's right container opens the withdrawal record page; no listener is set if
        // the list view or the container is null.
        getListView()?.vTopBarView?.rightContainer?.let {
            ViewClickUtils.setOnClickListener(it) {
                activity?.let { activity ->
                    CommunityIntentHelper.goWithdrawalRecord(activity)
                }
            }
        }
        val totalCoinCountTV: TextView = rootView.findViewById(R.id.vMyCoinCountTv)
        detailViewModel.addObserve(_mActivity, totalCoinCountTV)
        val goWithdrawalTV: AppCompatTextView = rootView.findViewById(R.id.vGoWithDrawalTv)
        ViewClickUtils.setOnClickListener(goWithdrawalTV) {
            // 按钮点击的时候，先判断当前的账户余额，如果小于 200 直接提示不会满足提现要求
            val curCoinCount = detailViewModel.coinCount1.value
            // A null balance makes the tap do nothing, while text that does not parse counts as 0,
            // e.g. "abc" gives 0f and shows the dialog.
            if (curCoinCount != null) {
                val curCoinCountValue = curCoinCount.toFloatOrNull() ?: 0f
                if (curCoinCountValue < 200) {
                    val withdrawalTipDialog = GoldCoinNoEnoughTipDialog(activity as FragmentActivity)
                    withdrawalTipDialog.show()
                } else {
                    openWithdrawal()
                }
            }
        }
        val incomeDescriptionTV = rootView.findViewById<AppCompatTextView>(R.id.vIncomeDescriptionTv)
        // Assigning flags replaces every existing paint flag, so anti-aliasing has to be switched
        // on again on the next line.
        incomeDescriptionTV.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        incomeDescriptionTV.paint.isAntiAlias = true
        ViewClickUtils.setOnClickListener(incomeDescriptionTV) {
            val rule = OnlineParamsManager.getInstance().getParam(
                BountyConfigKeys.INSTANCE.ruleIntroduceConfigKey,
                BountyConfigKeys.INSTANCE.incomeProtocolUrl
            )
            activity?.let {
                CommunityIntentHelper.openH5Page(
                    it,
                    ResourceUtils.getString(R.string.bounty_reward_rule_title),
                    rule,
                )
            }
        }
    }

    private fun openWithdrawal() {
        // When not logged in the tap does nothing, so a withdrawal URL is only built when a token
        // can be appended.
        if (AccountManager.getInstance().isLogin()) {
            val withDrawalAction = OnlineParamsManager.getInstance().getParam(
                BountyConfigKeys.INSTANCE.withdrawPageConfigKey, BountyConfigKeys.INSTANCE.payoutInfoPath
            )
            // 构建 H5 上的提现 H5 Url
            var actionUrl = AskUrls.getHdBaseUrl() + withDrawalAction
            val token = AccountManager.getInstance().getToken()
            actionUrl = UrlExtKt.appendQueryParam(actionUrl, "token", token)
            // The amount is always "200", the same as the minimum balance checked before this
            // method is called.
            actionUrl = UrlExtKt.appendQueryParam(actionUrl, "amount", "200")
            CommunityIntentHelper.openH5Page(_mActivity, ResourceUtils.getString(R.string.yuanbao_withdrawal), actionUrl)
        }
    }

    override fun configure(config: FastListConfig) {
        super.configure(config)
        config.setContentLayout(R.layout.fragment_gold_coin_withdrawal)
        config.setShowTopBar(true)
        // Pull-to-refresh is disabled, so the balance is refreshed only through onResume.
        config.setRefreshEnabled(false)
        config.setLoadMoreEnabled(true)
        config.setTitle(ResourceUtils.getString(R.string.yuanbao_withdrawal))
        config.setLoadingLayout(R.layout.community_fast_list_loading_status_view)
    }

    override fun onItemRegister(adapter: RAdapter) {
        // Each CoinDetail item in the list is rendered by CoinDetailAdapter.
        adapter.register(CoinDetail::class.java, CoinDetailAdapter())
    }

    override fun onResume() {
        super.onResume()
        // Requesting on every resume updates the balance after returning from the withdrawal page
        // or the record page.
        detailViewModel.requestCoinCount(_mActivity)
    }
}
