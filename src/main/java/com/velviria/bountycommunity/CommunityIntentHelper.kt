/*
 * Routes the community module's screens. Each public method builds an explicit Intent or a router
 * call for one destination, puts its arguments under string keys that the target reads, and starts
 * it. Plain launches go through startIntent. Screens whose result matters take a FragmentActivity
 * and launch through findLauncher, which hands the result code and data to a callback. Web pages
 * go through openH5Page, which appends app and company metadata before passing the URL on to
 * CommunityLibManager's openPageHandler. Chat-room screens are reached by path through
 * ChatSettingRoute or ARouter, and several entries call goLogin instead when no account is logged
 * in.
 */
package com.velviria.bountycommunity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.exception.NoRouteFoundException
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.InterceptorCallback
import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.service.DegradeService
import com.alibaba.android.arouter.facade.service.InterceptorService
import com.alibaba.android.arouter.facade.service.PretreatmentService
import com.alibaba.android.arouter.launcher.ARouter
import com.talvavan.pay.model.RecordModel
import com.velviria.bountycommunity.bean.BaseTeaInfo
import com.velviria.bountycommunity.bean.BountyQuestionAskCategoryBean
import com.velviria.bountycommunity.bean.CommonRecordInfoBean
import com.velviria.bountycommunity.bean.CommunityRecordModel
import com.velviria.bountycommunity.bean.QuestionCommentSingleData
import com.velviria.bountycommunity.helpticket.activity.GetHelpTicketActivity
import com.velviria.bountycommunity.question.activity.BountyPublishActivity
import com.velviria.bountycommunity.question.activity.BountyPublishPayActivity
import com.velviria.bountycommunity.question.activity.BountyQuestionActivity
import com.velviria.bountycommunity.question.activity.CheckPaiPanActivity
import com.velviria.bountycommunity.question.activity.QuestionDetailActivity
import com.velviria.bountycommunity.user.activity.FollowListActivity
import com.velviria.bountycommunity.user.activity.InviteAskActivity
import com.velviria.bountycommunity.user.activity.MasterCenterActivity
import com.velviria.bountycommunity.user.activity.PraiseListHomeActivity
import com.velviria.bountycommunity.user.activity.UserCenterActivity
import com.velviria.bountycommunity.utils.UserIdentityManager
import com.velviria.bountycommunity.yuanbao.activity.GoldCoinWithdrawalActivity
import com.velviria.bountycommunity.yuanbao.activity.WithdrawalExplainActivity
import com.velviria.bountycommunity.yuanbao.activity.YuanBaoDetailActivity
import com.velviria.bountycommunity.yuanbao.activity.YuanBaoMainActivity
import oms.mmc.actresult.core.findLauncher
import app.core.AccountManager
import app.core.AskUrls
import app.core.ChatSettingRoute
import app.core.OnlineParamsManager
import app.core.DeviceInfo2
import app.core.IdentityState
import app.core.JsonUtils2
import app.core.BountyConfigKeys
import app.core.ResourceUtils
import app.core.RouteLostHandler
import app.core.UrlExtKt.appendQueryParam

/**
 * Holds no fields, so every call reads login state, online parameters and identity state fresh
 * from AccountManager, OnlineParamsManager and IdentityState at the moment it runs.
 */
object CommunityIntentHelper {

    /**
     * Starts the login flow only when no user is logged in. A call made while logged in does
     * nothing, so callers can use it as a plain fallback.
     */
    private fun goLogin(context: Context) {
        if (!AccountManager.instance.isLogin) {
            AccountManager.instance.loginHelper.start(context)
        }
    }

    /**
     * Starting an activity from a non-Activity context such as the Application throws unless
     * FLAG_ACTIVITY_NEW_TASK is set. An Activity context keeps the new screen in its own task.
     */
    private fun startIntent(context: Context, intent: Intent) {
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }

    /**
     * A categoryId of 0 is passed through unchanged under CATEGORY_ID; this method gives no
     * special meaning to 0.
     */
    fun goBountyQuestion(context: Context, categoryId: Int = 0) {
        val intent = Intent(context, BountyQuestionActivity::class.java).also {
            val bundle = Bundle().apply {
                putInt("CATEGORY_ID", categoryId)
            }
            it.putExtras(bundle)
        }
        startIntent(context, intent)
    }

    fun goCertifiedTeacher(context: Context) {
        if (AccountManager.instance.isLogin) {
            // The URL is the hd base URL plus the path from online config, falling back to the
            // built-in path when the key is not set. The current token is then added as a query
            // parameter, so the page opens already signed in.
            val url = appendQueryParam(
                AskUrls.getHdBaseUrl() + OnlineParamsManager.getInstance().getParam(
                    BountyConfigKeys.INSTANCE.teacherCertifiedConfigKey,
                    "/appone/laoshiruzhu/index"
                ),
                "token",
                AccountManager.instance.token
            )
            openH5Page(context, ResourceUtils.getString(R.string.user_certified_teacher_got), url)
        } else {
            goLogin(context)
        }
    }

    fun goUserCenter(
        context: Context,
        userId: String,
        currentArchiveInfo: CommonRecordInfoBean
    ) {
        val intent = Intent(context, UserCenterActivity::class.java).also {
            val bundle = Bundle().apply {
                putString("userId", userId)
                putSerializable("archiveInfo", currentArchiveInfo)
            }
            it.putExtras(bundle)
        }
        startIntent(context, intent)
    }

    fun goGoldCoinWithdrawal(context: Context) {
        startIntent(context, Intent(context, GoldCoinWithdrawalActivity::class.java))
    }

    fun goWithdrawalExplain(context: Context) {
        startIntent(context, Intent(context, WithdrawalExplainActivity::class.java))
    }

    /**
     * Unlike goCertifiedTeacher, this does nothing at all when logged out: it gives no login
     * prompt and opens no page.
     */
    fun goWithdrawalRecord(context: Context) {
        if (AccountManager.instance.isLogin) {
            val paramTicketRecord = OnlineParamsManager.getInstance().getParam(
                BountyConfigKeys.INSTANCE.withdrawRecordConfigKey,
                BountyConfigKeys.INSTANCE.payoutRecordPath
            )
            // The path comes from online config under withdrawRecordConfigKey, with
            // payoutRecordPath as the fallback, and is appended to the hd base URL before the
            // token is added.
            val paramHelpUrl = AskUrls.getHdBaseUrl() + paramTicketRecord
            val record = appendQueryParam(paramHelpUrl, "token", AccountManager.instance.token)
            openH5Page(context, ResourceUtils.getString(R.string.yuanbao_coin_withdrawal_right_now_record), record)
        }
    }

    fun goYuanBaoDetail(context: Context) {
        startIntent(context, Intent(context, YuanBaoDetailActivity::class.java))
    }

    /**
     * The result arrives through findLauncher rather than startActivity, so any context that is
     * not a FragmentActivity launches nothing. A null onActivityResult is replaced by a no-op, so
     * the launch still happens even when the caller ignores the result.
     */
    fun goYuanBaoMain(
        context: Context,
        autoFinish: Boolean = false,
        onActivityResult: ((Int, Intent?) -> Unit)? = null
    ) {
        val intent = Intent(context, YuanBaoMainActivity::class.java)
            .apply { putExtra("is_auto_finish_after_pay_result", autoFinish) }
        if (context is FragmentActivity) {
            val fc: (Int, Intent?) -> Unit = onActivityResult ?: { _, _ -> }
            context.findLauncher()?.launch(intent, ActivityResultCallback<ActivityResult> { result ->
                fc.invoke(result.resultCode, result.data)
            })
        }
    }

    fun goChatMessageList() {
        ChatSettingRoute.navigate("/chatroom/message_list")
    }

    /**
     * 找老师聊聊：打开老师列表页。
     */
    fun goChatWithTeacher(context: Context) {
        ChatSettingRoute.navigation(context, "/chatroom/teacher_list")
    }

    fun goBountyPublish(context: Context) {
        startIntent(context, Intent(context, BountyPublishActivity::class.java))
    }

    /**
     * Both extras are put straight on the Intent. CATEGORY_ID uses the same key as
     * goBountyQuestion, so BountyPublishActivity can read a preset category and draft content.
     */
    fun goBountyPublishWithCategory(
        context: Context,
        categoryId: Int,
        content: String
    ) {
        val intent = Intent(context, BountyPublishActivity::class.java).apply {
            putExtra("CATEGORY_ID", categoryId)
            putExtra("CONTENT", content)
        }
        startIntent(context, intent)
    }

    fun goBountyPublishForTeacher(context: Context, teacherId: String) {
        val intent = Intent(context, BountyPublishActivity::class.java).apply {
            putExtra("TEACHER_ID", teacherId)
        }
        startIntent(context, intent)
    }

    /**
     * Requires a FragmentActivity because the pay screen's outcome is delivered to
     * onActivityResult. If findLauncher returns null, nothing is launched and the callback never
     * runs.
     */
    fun goBountyPublishPay(
        context: FragmentActivity,
        categoryBean: BountyQuestionAskCategoryBean,
        userArchive: CommunityRecordModel,
        content: String,
        list: Array<String?>,
        teacherId: String?,
        onActivityResult: (Int, Intent?) -> Unit
    ) {
        val intent = Intent(context, BountyPublishPayActivity::class.java).also {
            val bundle = Bundle().apply {
                putSerializable("CATEGORY_BEAN", categoryBean)
                putSerializable("USER_ARCHIVES", userArchive)
                putString("CONTENT", content)
                // The array may hold null entries, and it is stored as is under LIST.
                putStringArray("LIST", list)
                // TEACHER_ID is left out entirely for a null or blank id, so the pay screen can
                // tell an open question from one directed at a teacher by checking whether the key
                // exists.
                if (!teacherId.isNullOrBlank()) {
                    putString("TEACHER_ID", teacherId)
                }
            }
            it.putExtras(bundle)
        }
        context.findLauncher()?.launch(intent, ActivityResultCallback<ActivityResult> { result ->
            onActivityResult.invoke(result.resultCode, result.data)
        })
    }

    /**
     * Picks an entry by certification state: certified first, then submitted, otherwise the
     * certification page. Each of the three branches ends in goCertifiedTeacher, which itself
     * sends logged-out users to login.
     */
    fun goConsultEntry(context: Context) {
        if (IdentityState.INSTANCE.isGotCertified()) {
            goCertifiedTeacherEntry(context)
        } else if (IdentityState.INSTANCE.isCommitCertified()) {
            goTeacherEntry(context)
        } else {
            goCertifiedTeacher(context)
        }
    }

    fun goTeacherEntry(context: Context) {
        goCertifiedTeacher(context)
    }

    /**
     * The chat partner's id travels under CONSULT_UID, the same key that goTeacherHome and the
     * routed teacher-home and service-manage screens use.
     */
    fun goChat(context: Context, userId: String) {
        if (AccountManager.instance.isLogin) {
            val bundle = Bundle().apply {
                putString("CONSULT_UID", userId)
            }
            ChatSettingRoute.navigate("/chatroom/chat", bundle)
        } else {
            goLogin(context)
        }
    }

    fun goPaiPanCheck(
        context: Context,
        title: String,
        isShowBaZi: Boolean,
        recordModel: RecordModel
    ) {
        val intent = Intent(context, CheckPaiPanActivity::class.java).also {
            val bundle = Bundle().apply {
                putString("CHECK_PAIPAN_TITLE", title)
                putBoolean("IS_SHOW_BA_ZI", isShowBaZi)
                // The model is passed through JsonUtils2.toSerializable and the result is stored,
                // rather than the RecordModel itself.
                putSerializable("recordModel", JsonUtils2.toSerializable(recordModel))
            }
            it.putExtras(bundle)
        }
        startIntent(context, intent)
    }

    fun goCertifiedTeacherEntry(context: Context) {
        goCertifiedTeacher(context)
    }

    /**
     * Opens the same FollowListActivity as goFollowList. Only the IS_FANS_LIST flag set to true
     * distinguishes the fans view; goFollowList leaves it unset.
     */
    fun goFansList(context: Context) {
        val intent = Intent(context, FollowListActivity::class.java)
            .apply { putExtra("IS_FANS_LIST", true) }
        startIntent(context, intent)
    }

    fun goFeedback() {
        ChatSettingRoute.navigate("/chatroom/feedback")
    }

    fun goFollowList(context: Context) {
        startIntent(context, Intent(context, FollowListActivity::class.java))
    }

    fun goHelpTicket(context: Context) {
        startIntent(
            context,
            Intent(context, GetHelpTicketActivity::class.java)
        )
    }

    /**
     * The title and URL parameter order here differs from openPageHandler, which takes (context,
     * url, title).
     */
    fun openH5Page(
        context: Context,
        title: String,
        h5Url: String
    ) {
        // Both values are read from the manifest meta-data. The `!!` on each throws
        // NullPointerException if the key is missing.
        val appName = DeviceInfo2.getMetaData(context, "APP_NAME")
        val company = DeviceInfo2.getMetaData(context, "COMPANY")
        // app_name is appended first, then company, to the URL that already carries the app_name
        // parameter.
        val url = appendQueryParam(h5Url, "app_name", appName!!)
        val urlWithCompany = appendQueryParam(url, "company", company!!)
        // If no openPageHandler has been registered, the safe call skips it and no page opens.
        CommunityLibManager.instance.openPageHandler?.invoke(context, urlWithCompany, title)
    }

    fun goInviteAsk(context: Context, questionId: String) {
        val intent = Intent(context, InviteAskActivity::class.java).also {
            val bundle = Bundle().apply {
                putString("QUESTION_ID", questionId)
            }
            it.putExtras(bundle)
        }
        startIntent(context, intent)
    }

    fun goMasterCenter(
        context: Context,
        masterId: String,
        isMasterSelf: Boolean
    ) {
        val intent = Intent(context, MasterCenterActivity::class.java).also {
            val bundle = Bundle().apply {
                putString("masterId", masterId)
                putBoolean("isMasterSelf", isMasterSelf)
            }
            it.putExtras(bundle)
        }
        startIntent(context, intent)
    }

    /**
     * Result-aware variant of goMasterCenter. The result code is ignored; the callback fires only
     * when the returned Intent carries the REFRESH_FOLLOW_STATUS extra, whatever its value.
     */
    fun goMasterCenterForFollowStatus(
        context: FragmentActivity,
        masterId: String,
        isMasterSelf: Boolean,
        onFollowStatusResult: () -> Unit
    ) {
        val intent = Intent(context, MasterCenterActivity::class.java).also {
            val bundle = Bundle().apply {
                putString("masterId", masterId)
                putBoolean("isMasterSelf", isMasterSelf)
            }
            it.putExtras(bundle)
        }
        context.findLauncher()?.launch(intent, ActivityResultCallback<ActivityResult> { result ->
            val data = result.data
            if (data != null && data.hasExtra("REFRESH_FOLLOW_STATUS")) {
                onFollowStatusResult.invoke()
            }
        })
    }

    fun goPraiseList(context: Context) {
        startIntent(context, Intent(context, PraiseListHomeActivity::class.java))
    }

    fun goQuestionDetail(context: Context, questionId: String) {
        val intent = Intent(context, QuestionDetailActivity::class.java).apply {
            putExtra("questionId", questionId)
        }
        startIntent(context, intent)
    }

    /**
     * A null info returns silently, with no navigation.
     */
    fun goRewardTeacher(info: BaseTeaInfo?) {
        info ?: return
        val bundle = Bundle().apply {
            putSerializable("TEACHER_RESULT", info)
        }
        ChatSettingRoute.navigate("/chatroom/reward_teacher", bundle)
    }

    fun goServiceIntro() {
        // IS_USER is the inverse of the teacher check: a teacher gets false and everyone else gets
        // true.
        val isMaster = UserIdentityManager.getInstance().isCurrentUserTeacher()
        val bundle = Bundle().apply {
            putBoolean("IS_USER", !isMaster)
        }
        ChatSettingRoute.navigate("/chatroom/service_intro", bundle)
    }

    fun goTeacherHome(context: Context?, userId: String?) {
        // The null context and empty-id checks run before the login check. A logged-out caller
        // with an empty userId therefore gets no login prompt either.
        if (context == null || TextUtils.isEmpty(userId)) return
        if (AccountManager.instance.isLogin) {
            val bundle = Bundle().apply {
                putString("CONSULT_UID", userId)
            }
            ChatSettingRoute.navigate("/chatroom/teacher_home", bundle)
        } else {
            goLogin(context)
        }
    }

    /**
     * 对悬赏问题里的老师回答打分：打开咨询评价页，带入该条评论，结果（RATING_SCORE）交给回调。
     */
    fun goConsultEvaluation(
        activity: FragmentActivity?,
        comment: QuestionCommentSingleData,
        onActivityResult: (Int, Intent?) -> Unit
    ) {
        // A null activity ends the call with no callback.
        val context = activity ?: return
        val postcard = ARouter.getInstance().build("/chatroom/private_consult_evaluate")
        try {
            // completion looks the path up in ARouter's route table and fills in the postcard's
            // destination class. It throws NoRouteFoundException when the path is not registered,
            // in which case RouteLostHandler reports it and nothing is launched.
            LogisticsCenter.completion(postcard)
        } catch (e: NoRouteFoundException) {
            RouteLostHandler.handle(context, postcard.path, postcard.group)
            return
        }
        // Launched as an explicit Intent through findLauncher so that RATING_SCORE comes back to
        // onActivityResult. Only the destination is taken from the postcard; pretreatment and
        // interceptors are not run here.
        val intent = Intent(context, postcard.destination).putExtra("QUESTION_COMMENT_DATA", comment)
        context.findLauncher()?.launch(intent, ActivityResultCallback<ActivityResult> { result ->
            onActivityResult.invoke(result.resultCode, result.data)
        })
    }

    /**
     * 老师服务管理页：页面返回 RESULT_OK（服务有变动）时回调。
     */
    fun goServiceManager(activity: FragmentActivity?, userId: String, onChanged: () -> Unit) {
        val context = activity ?: return
        val postcard = ARouter.getInstance().build("/chatroom/service_manage")
        try {
            LogisticsCenter.completion(postcard)
        } catch (e: NoRouteFoundException) {
            RouteLostHandler.handle(context, postcard.path, postcard.group)
            return
        }
        // The teacher's id goes in under CONSULT_UID.
        val intent = Intent(context, postcard.destination).putExtra("CONSULT_UID", userId)
        context.findLauncher()?.launch(intent, ActivityResultCallback<ActivityResult> { result ->
            if (result.resultCode == Activity.RESULT_OK) onChanged()
        })
    }

    /**
     * 快捷回复编辑页：页面返回 RESULT_OK（回复有变动）时回调。
     */
    fun goQuickReply(activity: FragmentActivity?, onChanged: () -> Unit) {
        val context = activity ?: return
        val postcard = ARouter.getInstance().build("/chatroom/quick_reply")
        try {
            LogisticsCenter.completion(postcard)
        } catch (e: NoRouteFoundException) {
            RouteLostHandler.handle(context, postcard.path, postcard.group)
            return
        }
        // No extras are sent; the page works from its own state and only reports back through the
        // result code.
        val intent = Intent(context, postcard.destination)
        context.findLauncher()?.launch(intent, ActivityResultCallback<ActivityResult> { result ->
            if (result.resultCode == Activity.RESULT_OK) onChanged()
        })
    }

    /**
     * Does the same job as goTeacherHome, but the caller learns when the teacher page returns
     * REFRESH_FOLLOW_STATUS. A null activity returns at once; a logged-out user is sent to login
     * instead.
     */
    fun goTeacherHomeForFollowStatus(
        activity: FragmentActivity?,
        userId: String,
        onFollowStatusResult: () -> Unit
    ) {
        val context = activity ?: return
        if (AccountManager.instance.isLogin) {
            val bundle = Bundle().apply {
                putString("CONSULT_UID", userId)
            }
            // Routes by hand so the target activity's result can be received
            val postcard = ARouter.getInstance()
                .build("/chatroom/teacher_home")
                .with(bundle)
            // Steps follow ARouter's own order: pretreatment first, then completion, then
            // interceptors, then launch. A pretreatment service returning false cancels the
            // navigation entirely.
            val pretreatmentService = ARouter.getInstance()
                .navigation(PretreatmentService::class.java)

            if (pretreatmentService != null && !pretreatmentService.onPretreatment(context, postcard)) {
                return
            }

            // The context is set before completion and interceptors run, so both see the activity.
            postcard.context = context
            try {
                LogisticsCenter.completion(postcard)
            } catch (e: NoRouteFoundException) {
                RouteLostHandler.handle(context, postcard.path, postcard.group)
                // On a missing route, both RouteLostHandler and any registered DegradeService are
                // notified, then the method returns without launching.
                ARouter.getInstance().navigation(DegradeService::class.java)?.onLost(context, postcard)
                return
            }

            val intercept = ARouter.getInstance().navigation(InterceptorService::class.java)
            // Green-channel routes and apps with no InterceptorService skip straight to the launch
            // in the else branch. Otherwise the launch happens only if the interceptors call
            // onContinue.
            if (!postcard.isGreenChannel && intercept != null) {
                intercept.doInterceptions(postcard, object : InterceptorCallback {
                    override fun onContinue(postcard: Postcard?) {
                        if (postcard == null) return
                        // Interceptors passed, continue navigation
                        when (postcard.type ?: null) {
                            RouteType.ACTIVITY -> {
                                val intent = Intent(context, postcard.destination)
                                // The CONSULT_UID bundle attached with `with` comes back here as
                                // postcard.extras and is copied onto the Intent.
                                if (postcard.extras != null) {
                                    intent.putExtras(postcard.extras)
                                }
                                if (postcard.flags != 0) {
                                    // Assignment replaces any flags already on the Intent. It is
                                    // only done when the postcard carries non-zero flags.
                                    intent.flags = postcard.flags
                                }
                                if (postcard.action != null) {
                                    intent.action = postcard.action
                                }
                                // Interceptor callbacks are not guaranteed to arrive on the main
                                // thread, so the transition and the launcher call are posted to
                                // the UI thread.
                                context.runOnUiThread(Runnable {
                                    // ARouter uses -1 for an unset animation, so a custom
                                    // transition is applied only when both the enter and exit
                                    // animations were given.
                                    if (postcard.enterAnim != -1 && postcard.exitAnim != -1) {
                                        context.overridePendingTransition(postcard.enterAnim, postcard.exitAnim)
                                    }
                                    context.findLauncher()?.launch(intent, ActivityResultCallback<ActivityResult> { result ->
                                        val data = result.data
                                        // As in goMasterCenterForFollowStatus, only the presence
                                        // of the REFRESH_FOLLOW_STATUS extra matters, not the
                                        // result code.
                                        if (data != null && data.hasExtra("REFRESH_FOLLOW_STATUS")) {
                                            onFollowStatusResult.invoke()
                                        }
                                    })
                                })
                            }
                            RouteType.PROVIDER -> {
                                val provider = postcard.provider
                            }
                            RouteType.BOARDCAST, RouteType.CONTENT_PROVIDER, RouteType.FRAGMENT -> {
                                val destination = postcard.destination
                                try {
                                    val instance = destination.getConstructor().newInstance()
                                    if (instance is Fragment) {
                                        instance.arguments = postcard.extras
                                    }
                                } catch (ex: Exception) {
                                    ex.printStackTrace()
                                }
                            }
                            else -> {}
                        }
                    }

                    override fun onInterrupt(exception: Throwable?) {
                    }
                })
            } else {
                // Same dispatch as in onContinue, run directly because no interceptors apply to
                // this route.
                when (postcard.type ?: null) {
                    RouteType.ACTIVITY -> {
                        val intent = Intent(context, postcard.destination)
                        if (postcard.extras != null) {
                            intent.putExtras(postcard.extras)
                        }
                        if (postcard.flags != 0) {
                            intent.flags = postcard.flags
                        }
                        if (postcard.action != null) {
                            intent.action = postcard.action
                        }
                        // Posted to the UI thread as in the intercepted path, so both branches
                        // launch the same way.
                        context.runOnUiThread(Runnable {
                            if (postcard.enterAnim != -1 && postcard.exitAnim != -1) {
                                context.overridePendingTransition(postcard.enterAnim, postcard.exitAnim)
                            }
                            context.findLauncher()?.launch(intent, ActivityResultCallback<ActivityResult> { result ->
                                val data = result.data
                                if (data != null && data.hasExtra("REFRESH_FOLLOW_STATUS")) {
                                    onFollowStatusResult.invoke()
                                }
                            })
                        })
                    }
                    RouteType.PROVIDER -> {
                        val provider = postcard.provider
                    }
                    RouteType.BOARDCAST, RouteType.CONTENT_PROVIDER, RouteType.FRAGMENT -> {
                        val destination = postcard.destination
                        try {
                            val instance = destination.getConstructor().newInstance()
                            if (instance is Fragment) {
                                instance.arguments = postcard.extras
                            }
                        } catch (ex: Exception) {
                            ex.printStackTrace()
                        }
                    }
                    else -> {}
                }
            }
        } else {
            // Logged-out users get the login flow, and onFollowStatusResult is never called.
            goLogin(context)
        }
    }
}
