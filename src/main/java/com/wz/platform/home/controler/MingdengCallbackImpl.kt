/*
 * Implements the lamp module's callback interface by handing work to this app's web navigator,
 * home router, sign-in task reporting and payment manager, while several hooks are left empty. The
 * methods share no state and can be called in any order.
 */
package com.wz.platform.home.controler

import android.app.Activity
import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.talvavan.mingdeng.AppInstance
import com.talvavan.mingdeng.model.GroupLampDetailData
import com.talvavan.mingdeng.model.LampDetailData
import com.talvavan.mingdeng.model.MyLampModel
import com.talvavan.pay.model.PayParams
import com.wz.platform.pay.CommonPayManager
import app.core.WebNavigator
import com.wz.platform.home.viewmodel.SignInViewModel

class MingdengCallbackImpl : AppInstance.MingdengCallback {
    override fun getPageTitle(): String {
        return ""
    }

    override fun openWebUrl(context: Context, url: String) {
        WebNavigator.openUrl(context, url, "")
    }

    override fun isLoginRequired(): Boolean = false

    override fun onLampAction(context: Context?) {
    }

    override fun onLampDetail(
        context: Context?,
        lampDetailData: LampDetailData?,
        myLampModel: MyLampModel?
    ) {
        //单次点灯 详情
    }

    override fun onGroupLampDetail(
        activity: Activity?, groupLampDetailData: GroupLampDetailData?, lampDetailData: LampDetailData?, value: Int,
        text: String?,
        extraText: String?
    ) {
        //群灯 详情
    }

    /**
     * Passes the received data string unchanged to the home router under the module key "vip".
     */
    override fun openVipPage(context: Context, data: String) {
        //跳转VIP
        HomeJumpRouter.getInstance().openModule(context, "vip", data, null)
    }

    override fun markFirstMingdeng(context: Context) {
        // Builds a new view model on each call and reports the "first_mingdeng" task tag, ignoring
        // both values its result callback receives.
        SignInViewModel().reportTaskTag("first_mingdeng") { _, _ -> }
    }

    override fun payLamp(
        activity: Activity?,
        payParams: PayParams?,
        payListener: AppInstance.PayListener?,
        errorListener: AppInstance.ErrorListener?
    ) {
        // Nothing happens without pay parameters; when they are present, the coupon flag is read
        // from the parameters themselves.
        if (payParams != null) {
            CommonPayManager.startPay(activity as FragmentActivity, payParams, payParams.isUseCoupon)
        }
    }
}
