/*
 * Runs the advanced compass purchase flow on top of BasePayFlow. It works out the unlock state
 * from server purchase records or a local subscription flag. It builds pay parameters for either a
 * timed subscription or a permanent purchase, then starts payment with or without a chosen pay
 * way. payWithOptions packs its options into the vararg that startPayFlow reads by position, so
 * both must keep the same order. The success, cancel and failure overrides run the base handling
 * first and then log a tracking event.
 */
package app.core

import android.app.Activity
import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import com.talvavan.pay.model.PayOrderModel
import com.talvavan.pay.model.PayParams
import com.talvavan.pay.model.RecordModel
import com.talvavan.pay.singlepay.MMCV3Pay
import com.wz.platform.pay.user.SettlementManager
import java.util.Calendar

/**
 * 类说明：高级罗盘付费流程实现类
 */
class AdvancedLuopanPay : BasePayFlow() {
    override val pointId: String
        get() = "103670016"
    override val productKey: String
        get() = "weldano_luopan"

    /**
     * Unlocks if any service in any record has a name containing the same text as productKey. An
     * empty record list or null services leave isExist false, so only the local subscription flag
     * can unlock.
     */
    override fun checkServiceAvailability(recordModelList: List<RecordModel>) {
        var isExist = false
        if (recordModelList.isNotEmpty()) {
            for (recordModel in recordModelList) {
                if (recordModel.services != null && recordModel.services.list != null) {
                    val list = recordModel.services.list
                    if (list.isNotEmpty()) {
                        for (i in recordModel.services.list) {
                            val serviceName = i.name
                            if (serviceName.contains("weldano_luopan")) {
                                isExist = true
                            }
                        }
                    }
                }
            }
        }

        // 已购买服务，或本地记录为已订阅，均视为已解锁
        updateState(isExist || CompassPrefs.getInstance().isSubscribeGaojiLuopan)
    }

    /**
     * The base handling runs before the event is logged.
     */
    override fun onPaySuccess(
        activity: FragmentActivity,
        mActivityRef: PayCallback2,
        orderModel: PayOrderModel?,
        payInfo: String?
    ) {
        super.onPaySuccess(activity, mActivityRef, orderModel, payInfo)
        EventTracker.trackEvent("v419luopan_gaoji_putong_succed|实用罗盘-高级罗盘普通购买成功")
    }

    /**
     * Cancel and failure log the same failure event.
     */
    override fun notifyCancel(activity: FragmentActivity, mActivityRef: PayCallback2) {
        super.notifyCancel(activity, mActivityRef)
        EventTracker.trackEvent("v419luopan_gaoji_putong_lose|实用罗盘-高级罗盘普通购买失败")
    }

    override fun notifyFailure(
        activity: FragmentActivity,
        mActivityRef: PayCallback2
    ) {
        super.notifyFailure(activity, mActivityRef)
        EventTracker.trackEvent("v419luopan_gaoji_putong_lose|实用罗盘-高级罗盘普通购买失败")
    }

    /**
     * 按所选选项发起支付
     */
    fun payWithOptions(
        activity: FragmentActivity, isYearMonth: Boolean? = false, isOffer: Boolean? = false, timeHours: Int? = 1, mActivityRef: PayCallback2
    ) {
        startPayFlow(activity, mActivityRef, isYearMonth, isOffer, timeHours)
    }

    /**
     * The first three slots must hold a Boolean, a Boolean and an Int, because those casts do not
     * accept null.
     */
    override fun startPayFlow(activity: FragmentActivity, mActivityRef: PayCallback2, vararg params: Any?) {
        //params[0] 订阅还是永久
        //params[1] 是否是优惠
        //params[2] 订阅月数
        //params[3] 支付方式（可选）
        val isYearMonth = params.getOrNull(0) as Boolean
        val isOffer = params.getOrNull(1) as Boolean
        val timeHours = params.getOrNull(2) as Int
        // A missing fourth slot, or a value that is not a PayWay, gives null, and payment then
        // goes through goPay.
        val optCouponImpl = params.getOrNull(3) as? MMCV3Pay.PayWay
        if (isYearMonth) {
            //选择订阅
            EventTracker.trackEvent("V445_gaojiluopanshuoming_dingyue_click|V445_高级罗盘说明页_选择订阅_马上获取")
        } else {
            //点击终身会员
            EventTracker.trackEvent("V445_gaojiluopanshuoming_yongjiu_click|V445_高级罗盘说明页_选择永久_马上获取")
        }
        EventTracker.trackEventWithItem("V412zhineng_gaoji_jiesuo_lijigoumai|高级罗盘解锁页购买点击", "罗盘立即购买")
        // A subscription picks the offer or regular point id and passes timeHours as a month
        // count. A permanent purchase uses the shared builder with no time window. From here, the
        // local params hides the vararg.
        val params = if (isYearMonth) {
            if (isOffer) {
                buildPayParams(activity, "103670035", timeHours)
            } else {
                buildPayParams(activity, "103670025", timeHours)
            }
        } else {
            buildPayParams(activity, "103670016")
        }
        if (optCouponImpl == null) {
            goPay(activity, mActivityRef, params, coupon = "4")
        } else {
            startPayWithCoupon(activity, mActivityRef, params, "4", optCouponImpl)
        }
    }

    /**
     * Adds start_time (now), end_time (start plus timeHours calendar months) and _duration in
     * seconds. For example, a start on Jan 31 plus one month is clamped by Calendar to the last
     * day of February.
     */
    private fun buildPayParams(
        activity: Activity,
        pointId: String,
        timeHours: Int
    ): PayParams {
        return buildPayParams(activity, pointId, block = { params ->
            val startTime = System.currentTimeMillis()
            params.addProperty("start_time", startTime.toString())
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = startTime
            if (BuildConfig.SEND_LOGCAT) {
                // In the SEND_LOGCAT build the window is fixed at five minutes, so _duration is
                // 300 and timeHours is ignored.
                ToastUtils.show(activity, "测试模式：订阅5分钟")
                calendar.add(Calendar.MILLISECOND, 5 * 60 * 1000)
            } else {
                calendar.add(Calendar.MONTH, timeHours)
            }
            val endTime = calendar.timeInMillis
            params.addProperty("end_time", endTime.toString())
            params.addProperty("_duration", (endTime - startTime) / 1000)
            val userInfo = AccountManager.getInstance().userInfo
            if (userInfo != null && !TextUtils.isEmpty(userInfo.userCenterId)) {
                // Added only for a signed-in user whose user center id is not empty.
                params.addProperty("user_center_id", AccountManager.getInstance().userInfo.userCenterId)
            }
        })
    }


    /**
     * 恢复状态
     */
    override fun resolvePayState(notifyService: Boolean): Boolean {
        // A settlement unlock returns true at once, so the base resolve and its notifyService
        // handling are skipped.
        val unlocked = SettlementManager.getInstance()
            .isUnlocked("gaoji_luopan_subscribe")
        return unlocked || super.resolvePayState(notifyService)
    }
}
