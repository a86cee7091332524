/*
 * Runs the chat screen's top bar. It finds the bar and timer views, and on each consult-info
 * update it sets the title, runs a deadline countdown and adds the right-hand button. The name
 * shown, whether the timer appears and which button is added all depend on whether the current
 * user is a tea counselor. initViews must run before notifyTeaConsultInfo, because the later
 * method reaches its views only through the fields that initViews fills. The settings button opens
 * its route by hand through ARouter's pretreatment, route lookup and interceptor steps, and
 * launches the activity for a result so that a deleted history clears the messages and closes the
 * chat.
 */
package com.velviria.chatroom.code.impl

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.alibaba.android.arouter.exception.NoRouteFoundException
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.InterceptorCallback
import com.alibaba.android.arouter.facade.callback.NavigationCallback
import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.service.DegradeService
import com.alibaba.android.arouter.facade.service.InterceptorService
import com.alibaba.android.arouter.facade.service.PretreatmentService
import com.velviria.bountycommunity.CommunityIntentHelper
import com.velviria.bountycommunity.utils.UserIdentityManager
import com.velviria.chatroom.R
import com.velviria.chatroom.code.ui.chat.ChatActivity
import com.velviria.chatroom.code.ui.teainfo.model.TeaConsultInfoResult
import com.velviria.chatroom.util.CountDownTimeUIHelper
import com.alibaba.android.arouter.core.LogisticsCenter
import app.core.BaseComponent
import app.core.ChatComponentHost
import app.core.ResourceUtils
import app.core.RouteLostHandler
import core.RouterHelper
import app.core.ViewClickUtils
import oms.mmc.actresult.core.getActivityResultLauncher
import oms.mmc.fastlist.view.TopBarView

/**
 * 顶栏组件
 */
class TopComponent(helper: ChatComponentHost) : BaseComponent(helper), DefaultLifecycleObserver {

    /**
     * These view references stay null until initViews runs. Every later use goes through ?., so
     * calls made before then change nothing on screen.
     */
    private var topBarView: TopBarView? = null
    private var timerView: TextView? = null
    /**
     * Holds only the most recent countdown. notifyTeaConsultInfo cancels it before it may start a
     * new one, and onDestroy cancels it too.
     */
    private var countDownTimer: CountDownTimer? = null

    override fun initViews() {
        topBarView = getRootView().findViewById(R.id.vTopBarView)
        timerView = getRootView().findViewById(R.id.vTopBarTimer)
        // Registering on the host activity's lifecycle is what makes onDestroy below run, so the
        // timer stops with the activity.
        getActivity().lifecycle.addObserver(this)
    }

    /**
     * Fills the right side of the bar. Non-counselors get a "more" icon that opens chat settings,
     * and counselors get a text button that opens the service intro.
     */
    private fun setupRightView(isTeaCounselor: Boolean) {
        val rightChild = topBarView?.rightContainer
        // After the first call the container has a child, so later updates keep the first button
        // unchanged. If topBarView is null, null == 0 is false and nothing is added.
        if (rightChild?.childCount == 0) {
            if (!isTeaCounselor) {
                topBarView?.setRightButtons(
                    listOf(
                        listOf(
                            R.drawable.chat_top_view_more,
                            View.OnClickListener {
                                // The companion function is given this component, so its result
                                // handler can clear this chat's messages and finish this activity.
                                openChatSetting(this@TopComponent, it)
                            }
                        )
                    )
                )
            } else {
                topBarView?.setRightButtons(
                    listOf(
                        listOf(
                            ResourceUtils.getString(R.string.chat_service_intro),
                            View.OnClickListener {
                                CommunityIntentHelper.goServiceIntro()
                            }
                        )
                    )
                )
                // The text button is expected to be the container's first child. If that child is
                // not a TextView, the as? cast yields null and the styling is skipped.
                val textView = (topBarView?.rightContainer?.getChildAt(0) as? TextView)
                if (textView != null) {
                    textView.setTextColor(ResourceUtils.getColor(com.velviria.bountycommunity.R.color.community_color_555))
                    textView.textSize = 13f
                    ViewClickUtils.setCompoundDrawable(
                        textView,
                        ResourceUtils.getDrawable(R.drawable.chat_tea_info_ser_intro_icon)
                    )
                    textView.compoundDrawablePadding = ResourceUtils.dpToPx(3)
                }
            }
        }
    }

    override fun notifyTeaConsultInfo(result: TeaConsultInfoResult?) {
        // The identity is read again on every update, so the title, timer and button choice follow
        // the current user role.
        val isTeaCounselor = UserIdentityManager.getInstance().isTeaCounselor()
        // Cancelling first stops an earlier countdown from writing to the same label. With a null
        // result the timer stops, and the title and the timer's visibility stay as they were.
        countDownTimer?.cancel()
        if (result != null) {
            // A counselor sees the name in result.user, and any other user sees result.name.
            val title = if (isTeaCounselor) {
                result.user.name
            } else {
                result.name
            }
            topBarView?.title = title

            // A missing deadline becomes "", which makes isNotEmpty false and takes the branch
            // that hides the timer.
            val counTimer = result.user.effectiveConsult?.deadline ?: ""
            if (isTeaCounselor && counTimer.isNotEmpty()) {
                timerView?.visibility = View.VISIBLE
                // The third value passed to the tick lambda is ignored, so the label reads hours
                // and minutes only, for example "1:05" if h and m arrive as those strings.
                countDownTimer = CountDownTimeUIHelper.startCountDown(counTimer) { h, m, _ ->
                    timerView?.text = "$h:$m"
                }
            } else {
                timerView?.visibility = View.GONE
            }

            // Runs after the title and timer are set and only when the result is non-null, so the
            // right button appears only once consult info has arrived.
            setupRightView(isTeaCounselor)
        }
    }

    /**
     * The timer is cancelled here so that its ticks stop once the activity is destroyed.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        if (countDownTimer != null) {
            countDownTimer?.cancel()
        }
    }

    companion object {

        /**
         * Repeats ARouter's navigation steps itself instead of calling navigation(), so that the
         * target activity can be started through an activity-result launcher.
         */
        private fun openChatSetting(component: TopComponent, view: View) {
            val context: ChatActivity? = component.getActivity()

            context?.let { safeContext ->
                val args = Bundle()
                val postcard = RouterHelper
                    .getInstance()
                    .build("/chatroom/chat_setting")
                    .with(args)

                val pretreatmentService = RouterHelper
                    .getInstance()
                    .getService(PretreatmentService::class.java)

                // A pretreatment service that returns false stops the navigation before any route
                // lookup. When no service is registered, the navigation carries on.
                if (pretreatmentService != null && !pretreatmentService.onPretreatment(safeContext, postcard)) {
                    //预处理没有通过
                    return
                }

                // The context is set before completion so that later steps and the degrade handler
                // receive this activity.
                postcard.context = safeContext
                try {
                    // Completion fills in the postcard's destination, type and green-channel flag
                    // from the route table, and it throws NoRouteFoundException when the path has
                    // no route.
                    LogisticsCenter.completion(postcard)
                } catch (e: NoRouteFoundException) {
                    //未找到路由
                    RouteLostHandler.report(
                        safeContext,
                        postcard.getPath(),
                        postcard.getGroup()
                    )
                    val degradeService = RouterHelper
                        .getInstance()
                        .getService(DegradeService::class.java)
                    // After the loss is reported, the degrade service, if there is one, decides
                    // the fallback. Without one, the tap does nothing.
                    degradeService?.onLost(safeContext, postcard)
                    return
                }

                val interceptorService = RouterHelper
                    .getInstance()
                    .getService(InterceptorService::class.java)
                // Green-channel routes, and builds that have no interceptor service, skip
                // interception and navigate at once.
                if (postcard.isGreenChannel || interceptorService == null) {
                    navigateTo(safeContext, postcard, null, component)
                    return
                }

                val naigationCallback: NavigationCallback? = null
                interceptorService.doInterceptions(
                    postcard,
                    object : InterceptorCallback {
                        // This postcard is the one the interceptors hand back, which shadows the
                        // outer one, so any changes they made are used.
                        override fun onContinue(postcard: Postcard?) {
                            if (postcard != null) {
                                navigateTo(
                                    safeContext,
                                    postcard,
                                    naigationCallback,
                                    component
                                )
                            }
                        }

                        override fun onInterrupt(throwable: Throwable?) {
                            if (naigationCallback != null) {
                                naigationCallback.onInterrupt(postcard)
                            }
                        }
                    })

                return
            }
        }

        // 按路由类型打开目标页面，Activity 以结果回调方式启动
        private fun navigateTo(
            activity: FragmentActivity,
            postcard: Postcard,
            callback: NavigationCallback?,
            component: TopComponent
        ) {
            // Only the ACTIVITY branch opens a screen. The other route types do not navigate.
            when (postcard.type) {
                RouteType.ACTIVITY -> {
                    val intent = Intent(activity, postcard.destination)
                    val extras = postcard.extras
                    if (extras != null) {
                        intent.putExtras(extras)
                    }
                    // Flags are copied only when the postcard sets some, so a value of 0 leaves
                    // the intent's default flags in place.
                    if (postcard.flags != 0) {
                        intent.flags = postcard.flags
                    }
                    val action = postcard.action
                    if (action != null) {
                        intent.action = postcard.action
                    }
                    // The launch is posted to the main thread, because navigateTo can be reached
                    // from the interceptor callback as well as directly.
                    activity.runOnUiThread {
                        // The transition is overridden only when both animations are set, since -1
                        // on either one means the postcard set none.
                        if (postcard.enterAnim != -1 && postcard.exitAnim != -1) {
                            activity.overridePendingTransition(postcard.enterAnim, postcard.exitAnim)
                        }
                        // If the extension returns no launcher, ?. skips the launch and the
                        // settings screen does not open.
                        activity.getActivityResultLauncher()?.launch(intent) { result ->
                            val data = result.data
                            // 设置页删除了聊天记录后关闭当前聊天页
                            if (result.resultCode == Activity.RESULT_OK && data != null &&
                                data.getBooleanExtra("DELETE_RECORD", false)
                            ) {
                                component.getHelper().getChatManager().getMessageRepository().clear()
                                component.getActivity().finish()
                            }
                        }
                    }
                    callback?.onArrival(postcard)
                }
                RouteType.PROVIDER -> {
                    postcard.provider
                }
                RouteType.BOARDCAST, RouteType.CONTENT_PROVIDER, RouteType.FRAGMENT -> {
                    val destination = postcard.destination
                    try {
                        val instance = destination.getConstructor().newInstance()
                        if (instance is Fragment) {
                            instance.arguments = postcard.extras
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                else -> {
                }
            }
        }
    }
}
