/*
 * Drives the door-opening animation and the paid or free draw flow. loadTipsAndRecord should run
 * before tryDraw, because tryDraw relies on the times and score it fills in. tryDraw then chooses
 * between a free draw through addCaiYun and a paid unlock that draws only after a successful
 * payment. Each successful draw overwrites times and score, so the next tryDraw decision uses the
 * new values.
 */
package com.wz.platform.tools.caishen.viewmodel

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import app.core.AccountManager
import app.core.EventTracker
import core.CaiShenApi
import app.core.FortuneCalendarHelper
import app.core.ObserverStateManager
import app.core.PayCallback2
import app.core.RandomFactory
import app.core.ScreenUtils
import app.core.ToastUtils
import com.talvavan.pay.model.PayOrderModel
import com.wz.platform.pay.user.SettlementManager
import com.wz.platform.tools.R
import oms.mmc.fast.vm.BaseViewModel

/**
 * 新迎财神ViewModel
 * 处理开门动画、摇奖次数、支付逻辑、结果获取
 */
class YingCaiShenViewModel : BaseViewModel() {

    /** 摇奖次数 */
    var times: Int = 0
        private set
    /** 聚财值得分 */
    var score: String = "0%"
        private set
    /** 提示语列表 */
    private val tips = ArrayList<String>()

    /**
     * 打开两扇门并通过回调报告进度
     * @param ivLeftDoor 左门ImageView
     * @param ivRightDoor 右门ImageView
     * @param onAnimProgress 动画进度回调（0~100）
     */
    fun openDoors(
        ivLeftDoor: ImageView,
        ivRightDoor: ImageView,
        onAnimProgress: (Int) -> Unit
    ) {
        // slideDoor reads view.height, so the doors must already be laid out or their width
        // becomes 0.
        slideDoor(ivLeftDoor, true)
        slideDoor(ivRightDoor, false)
        // Half the screen width is the end offset, e.g. 540 px on a 1080 px screen.
        val progressX = (ScreenUtils.getScreenWidth(ivRightDoor.context) / 2f)
        val animLeft = ObjectAnimator.ofFloat(ivLeftDoor, "translationX", -50f, -progressX)
        val animRight = ObjectAnimator.ofFloat(ivRightDoor, "translationX", 50f, progressX)
        animRight.addUpdateListener {
            // Progress is the right door's offset over progressX; with progressX 540 it runs from
            // 50/540*100 = 9 up to 100.
            onAnimProgress(((it.animatedValue as Float) / progressX * 100).toInt())
        }
        // Only the right animator has the listener; both share the set's 2500 ms duration, so its
        // end hides both doors.
        animRight.addListener(DoorHideListener(ivLeftDoor, ivRightDoor))
        AnimatorSet().apply {
            playTogether(animLeft, animRight)
            duration = 2500
            start()
        }
    }

    /**
     * 随机获取一条提示语
     * @return 提示语字符串，列表为空时返回空字符串
     */
    fun randomTip(): String {
        // Returns "" until the tips request has delivered items.
        if (tips.isNullOrEmpty()) return ""
        // The generator is seeded with the current millisecond, and nextInt's upper bound is
        // exclusive, so any index from 0 to size-1 is possible.
        return tips[RandomFactory.createXorWowRandom(System.currentTimeMillis()).nextInt(0, tips.size)]
    }

    /**
     * 加载记录和提示语
     * @param finishCallback 记录加载完成回调
     */
    fun loadTipsAndRecord(finishCallback: () -> Unit) {
        loadRecord(finishCallback)
        // Tips are appended, not replaced, so every call adds the response to the existing list.
        CaiShenApi.requestTips {
            tips.addAll(it)
        }
    }

    /**
     * 查询记录，更新times和score后回调
     */
    private fun loadRecord(finishCallback: () -> Unit) {
        CaiShenApi.requestRecord {
            // A null record falls back to 0 draws and a score of "0".
            times = it?.times ?: 0
            score = it?.score ?: "0"
            finishCallback()
        }
    }

    /**
     * 尝试摇奖（内部处理封顶判断、VIP判断、支付引导）
     * @param activity 用于支付弹窗
     * @param callback 获取记录结果回调
     */
    fun tryDraw(activity: FragmentActivity, callback: (Boolean, String) -> Unit) {
        // The max check is an exact string match against "1000%".
        if (isMaxScore) {
            ToastUtils.show(activity, R.string.caishen_value_max_tip)
            return
        }

        // The draw is free on the first try, or for VIP users with fewer than 3 draws. For
        // example, a VIP user with times 2 draws free, while a non-VIP user with times 1 must pay.
        if (times == 0 || (isVipUser && times < 3)) {
            fetchRecordForCallback(callback)
        } else {
            payAndCallback(activity, callback)
        }
    }

    /**
     * 获取记录并通过回调返回新增分数
     * 成功会更新times和score
     * @param fc 回调：(是否成功, 新增得分字符串)
     */
    private fun fetchRecordForCallback(fc: (Boolean, String) -> Unit) {
        CaiShenApi.addCaiYun { bean ->
            bean?.let {
                // The callback runs before score and times are updated, so reading them inside the
                // callback gives the old values.
                fc(true, it.addScore)
                score = it.score
                times = it.times
            }
            // A null result reports failure with an empty score, and state is left unchanged.
            if (bean == null) fc(false, "")
        }
    }

    /**
     * 是否已达聚财值满分
     */
    private val isMaxScore: Boolean
        get() = score == "1000%"

    /**
     * 判断用户是否为VIP或已解锁
     */
    private val isVipUser: Boolean
        get() = FortuneCalendarHelper.INSTANCE.isUnlocked ||
                AccountManager.getInstance()?.getUser()?.isVip() == true

    /**
     * 发起支付，成功后自动获取记录
     * @param activity Activity
     * @param b 成功回调
     */
    private fun payAndCallback(activity: FragmentActivity, b: (Boolean, String) -> Unit) {
        // Only onPaySuccess is overridden, so the caller's callback runs only after a successful
        // payment.
        SettlementManager.getInstance().unlock(
            activity, "yingcaishen",
            object : PayCallback2 {
                override fun onPaySuccess(order: PayOrderModel?, result: String?) {
                    EventTracker.trackEvent("ying_cai_shen_new_paid|新迎财神_支付成功")
                    fetchRecordForCallback(b)
                    // The delayed paid mark is only set when isPaidEnabled is on.
                    if (ObserverStateManager.getInstance().isPaidEnabled) {
                        ObserverStateManager.getInstance().markPaidDelayed()
                    }
                }
            })
    }

    /**
     * 单扇门的滑动锚点设置，通过translationX定位
     */
    private fun slideDoor(view: ImageView, isLeft: Boolean) {
        val lp = view.layoutParams
        // The door width becomes 55% of its height, e.g. height 2000 gives width 1100.
        lp.width = (view.height * 0.55).toInt()
        view.layoutParams = lp
        // offset is the width minus half the screen, e.g. 1100 - 540 = 560, shifting the left door
        // by -560 and the right door by +560.
        val offset = lp.width - ScreenUtils.getScreenWidth(view.context) / 2f
        view.translationX = if (isLeft) -offset else offset
    }

    /**
     * 门动画结束后隐藏两扇门
     */
    class DoorHideListener(
        private val leftDoor: ImageView,
        private val rightDoor: ImageView
    ) : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {}
        override fun onAnimationEnd(animation: Animator) {
            // INVISIBLE hides the doors but keeps their layout space.
            leftDoor.visibility = View.INVISIBLE
            rightDoor.visibility = View.INVISIBLE
        }
        override fun onAnimationCancel(animation: Animator) {}
        override fun onAnimationRepeat(animation: Animator) {}
    }
}
