/*
 * Holds the data and result callback for a YuanBao payment, sends logged-in users to the pay
 * manager and sends others to login. It also opens the recharge agreement page and fetches the
 * balance. The fetched balance goes to the balanceText LiveData, the global IdentityState and a
 * caller callback. Call setPayData and setPayOption before pay, or pay passes nulls to the pay
 * manager.
 */
package com.velviria.bountycommunity.yuanbao.viewmodel

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import app.core.AccountManager
import app.core.BountyConfigKeys
import app.core.OnlineParamsManager
import app.core.ResourceUtils
import app.core.IdentityState
import app.core.PayResultCallback
import app.core.ToastUtils
import com.velviria.bountycommunity.CommunityIntentHelper
import com.velviria.bountycommunity.R
import com.velviria.bountycommunity.yuanbao.YuanBaoRepository
import com.velviria.bountycommunity.yuanbao.bean.YuanBaoPayData
import com.velviria.bountycommunity.yuanbao.pay.YuanBaoPayManager
import oms.mmc.fast.vm.BaseViewModel

class YuanBaoMainViewModel : BaseViewModel() {

    private var payData: YuanBaoPayData? = null
    private var payOption: PayResultCallback? = null

    private val balanceText = MutableLiveData<String>()


    /**
     * Without a login, this starts the login flow and shows a toast, and no payment starts. With a
     * login, it passes the stored payData and payOption, either of which may be null, and it needs
     * context to be a FragmentActivity.
     */
    fun pay(view: View) {
        if (!AccountManager.getInstance().isLogin()) {
            AccountManager.getInstance().getLoginHandler().toLogin(context)
            ToastUtils.show(context, ResourceUtils.getString(R.string.community_charge_need_login))
        } else {
            YuanBaoPayManager.instance.goPay(context as FragmentActivity, payData, payOption)
        }
    }


    fun getBalanceText(): MutableLiveData<String> {
        return balanceText
    }

    fun openAgreement(view: View) {
        val configStore = OnlineParamsManager.getInstance()
        // The URL comes from an online parameter, with rechargeProtocolUrl as the default when the
        // key is missing.
        val url = configStore.getParam(BountyConfigKeys.INSTANCE.consumerAgreementConfigKey, BountyConfigKeys.INSTANCE.rechargeProtocolUrl)
        context?.let {
            val title = ResourceUtils.getString(R.string.yuanbao_consumer_agreement_title)
            CommunityIntentHelper.openH5Page(it, title, url!!)
        }
    }


    /**
     * A non-null balance string is parsed, and an unparseable one such as "abc" becomes 0.0 but is
     * still stored in IdentityState. A null result shows "0.00" and calls back 0.0 without
     * updating IdentityState. The text shows the Double as is, so 12.5 shows "12.5".
     */
    fun requestYuanBaoBalance(callBack: (balance: Double) -> Unit ) {
        YuanBaoRepository.getYuanBaoBalance { balance, err ->
            if (balance != null) {
                val amount = balance.toDoubleOrNull() ?: 0.0
                IdentityState.INSTANCE.setYuanbaoBalance(amount)
                getBalanceText().value = "$amount"
                callBack.invoke(amount)
            } else {
                getBalanceText().value = "0.00"
                callBack.invoke(0.0)
            }
        }
    }

    fun setPayData(payData: YuanBaoPayData?) {
        this.payData = payData
    }

    fun setPayOption(payOption: PayResultCallback?) {
        this.payOption = payOption
    }
}
