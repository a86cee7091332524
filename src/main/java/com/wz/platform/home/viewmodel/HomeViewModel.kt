/*
 * Runs the home screen's startup and wiring, keeping no state of its own: every step goes through
 * the singletons it calls. initialize refreshes config, queues work until privacy is agreed,
 * offers guests a daily login tip and registers a login receiver whose actions route to onLogin or
 * onLogout, which rebuild or clear caches, analytics identity, VIP and settlement state.
 * bindNavigation builds the bottom tabs from HomeNavConfig and reports checked changes as an (id,
 * index) pair. setupFloatView loads a draggable entry whose clicks go through HomeJumpRouter. For
 * one app id, local contacts are uploaded once and deleted locally after the server accepts them.
 */
package com.wz.platform.home.viewmodel

import android.content.Context
import android.text.format.DateUtils
import app.core.AppSettings
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.core.view.children
import androidx.fragment.app.FragmentActivity
import com.talvavan.mingdeng.MingdengManager
import com.talvavan.pay.model.UpLoadRecordModel
import com.wz.platform.base.bean.JumpContentBean
import com.wz.platform.base.receiver.LoginActionReceiver
import com.wz.platform.base.view.RadioButtonWithRedPointNotify
import com.wz.platform.home.R
import com.wz.platform.home.controler.HomeJumpRouter
import com.wz.platform.home.ui.activity.HomeActivity
import com.wz.platform.home.ui.dialog.GuideLoginTipDialog
import com.wz.platform.home.util.HomeIntentHelper
import com.wz.platform.pay.user.SettlementManager
import java.util.ArrayList
import kotlinx.coroutines.delay
import common.AccountSyncManager
import common.ActivityInitializer
import common.ActivityTaskManager
import common.AgreementChecker
import common.AnalyticsIdentity
import app.core.AppContext
import app.core.AppInfoUtils
import common.BCItemClickListener
import common.CacheCleaner
import common.ChannelChecker
import common.ConfigManager
import app.core.DeviceInfo2
import app.core.BcViewConfig
import common.GuestIdProvider
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.Locale
import app.core.PersonManager
import app.core.AccountManager
import app.core.NavigationConfig
import common.PrivacyManager
import app.core.PayApi
import common.RefreshScheduler
import app.core.ResourceUtils
import common.StartupTaskManager
import app.core.HomeNavConfig
import app.core.DataTracker
import common.UserCacheManager
import app.core.ContactArchiveManager
import common.UserSession
import app.core.VipManager
import common.WebConfig
import common.WebEventDispatcher
import oms.mmc.bcview.drag.BCDragView
import oms.mmc.bcview.navigation.BCNavigation
import oms.mmc.fast.vm.BaseViewModel
import oms.mmc.fu.DaDeManager
import oms.mmc.user.PersonMap
import oms.mmc.repository.dto.model.BCData

/**
 * Each call to initialize adds another login receiver to the activity's lifecycle, because no
 * registration is kept or checked here.
 */
class HomeViewModel : BaseViewModel() {

    // ===== 私有：隐私与跟踪 =====
    private fun onPrivacyAccepted(activity: FragmentActivity) {
        UserCacheManager.instance.start()
        // The refresh callback switches DataTracker off; onLoginComplete is the path that switches
        // it back on after its own archive refresh.
        ContactArchiveManager.getInstance().refreshAndSync { resetTrackingState() }
        ConfigManager.instance.refresh()
        SettlementManager.getInstance().startRecordSync(activity)
        VipManager.getInstance().refreshIfLoggedIn()
    }

    private fun enableTracking() {
        DataTracker.getInstance().setEnabled(true)
    }

    private fun resetTrackingState() {
        DataTracker.getInstance().setEnabled(false)
    }

    private fun ensureAgreed(activity: FragmentActivity, callback: (() -> Unit)? = null) {
        // initialize calls this without a callback, so only the check itself runs.
        AgreementChecker.check(activity, callback)
    }

    // ===== 私有：其它工具方法 =====
    private fun closeWebPage(_s: String) {
        // The text from WebEventDispatcher is ignored; any event closes the web page.
        WebConfig.close()
    }

    // Web 配置
    private fun initWebConfig() {
        // Customer-service links open through openCustomerService, titled with the app name
        // followed by "客服".
        WebConfig.setCustomerServiceHandler { context, url -> openCustomerService(context, url) }
        WebConfig.setDebug(false)
        WebConfig.setMode(1)
    }

    private fun openCustomerService(context: Context, url: String) {
        HomeJumpRouter.getInstance().openWebUrl(context, url, AppInfoUtils.getAppName(context) + "客服")
    }


    private fun uploadLocalNotPaidContact(activity: FragmentActivity) {
        // Every other app id skips the whole upload, including reading persons.
        if (AppContext.environment.getConfig().getAppId() == "1007") {
            val listPerson = PersonManager.getPersons(activity)
            val list = ArrayList<UpLoadRecordModel>(listPerson.size)
            // Returning here avoids a network call when nothing is stored; if every person is
            // filtered out below, uploadRecords is still called with an empty list.
            if (listPerson.isEmpty()) {
                return
            }

            for (item in listPerson) {
                // 排除某些本地的联系人，不需要上传
                if (!item.getBoolean("order_new_flag") && !item.getBoolean("key_person_is_example")) {
                    val obj = JSONObject()

                    obj.put("name", item.name)
                    // Gender 0 maps to "female"; any other value maps to "male".
                    obj.put("gender", if (item.gender == 0) "female" else "male")
                    obj.put("calendar_type", "solar")
                    val calendar = item.calendar
                    // The birthday becomes 14 digits, e.g. 1990-05-01 08:30:00 gives
                    // "19900501083000"; calendar_type is always "solar" and timezone is always 8,
                    // whatever the device zone.
                    val dateStr = SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault()).format(calendar.time)
                    obj.put("birthday", dateStr)
                    obj.put("default_hour", "no")
                    obj.put("timezone", 8)

                    val record = obj.toString()
                    val model = UpLoadRecordModel()
                    model.setRecord(record)
                    model.setEntityName("contact")
                    list.add(model)
                }
            }
            PayApi.uploadRecords(
                activity,
                HomeViewModel::class.java.simpleName,
                DeviceInfo2.getUniqueId(activity),
                "",
                list
            ) { requestResult ->
                val serverResult = requestResult.toIntOrNull()

                if (serverResult != null && serverResult.toInt() > 0) {
                    // This loop runs over the full local list but deletes only the records that
                    // were uploaded; those skipped above ("order_new_flag" or example persons)
                    // are kept.
                    for (item in listPerson) {
                        // The same filter as the upload loop picks the deleted persons, so it must
                        // stay identical to it.
                        if (!item.getBoolean("order_new_flag") && !item.getBoolean("key_person_is_example")) {
                            PersonManager.deletePerson(activity, item.id)
                        }
                    }
                    // After a 2000 ms wait on the UI coroutine, the archive is refreshed so the
                    // server copies replace the deleted local ones.
                    doUILaunch {
                        delay(2000)
                        ContactArchiveManager.getInstance().refreshAll(null)
                    }
                }
            }
        }
    }

    // ===== 私有：登录/鉴权相关 =====
    private fun checkLoginAndPrompt(activity: FragmentActivity) {
        // The guide tip is checked only for a user who is not logged in; a logged-in user
        // returns here without a prompt.
        if (AccountManager.getInstance().isLogin()) return
        // The tip is offered at most once a day.
        val settings = AppSettings.getInstance()
        // hide is true when the stored time falls on today; only a false value rewrites the time,
        // e.g. last shown yesterday gives hide false, the time is set to now and the dialog opens,
        // while a second call the same day gives hide true.
        val hide = DateUtils.isToday(settings.getLastShowGuideLoginDialogTime())
        if (!hide) settings.setLastShowGuideLoginDialogTime(System.currentTimeMillis())
        showGuideLoginTip(activity, hide)
    }

    private fun showGuideLoginTip(context: FragmentActivity, hide: Boolean) {
        // The dialog is created only when not hidden.
        if (!hide) GuideLoginTipDialog(context).toggle()
    }

    private fun getUserToken(): String? = AccountManager.getInstance().getToken()

    private fun resetUserInfo(userId: String?) {
        // After logout the guest id from GuestIdProvider becomes the analytics distinct id and the
        // user id is cleared.
        AnalyticsIdentity.getInstance().setDistinctId(userId)
        AnalyticsIdentity.getInstance().setUserId("")
    }

    private fun onLoginComplete(activity: FragmentActivity) {
        // Runs only after syncOrders finishes; tracking is enabled once the archive refresh
        // completes.
        ContactArchiveManager.getInstance().refreshAll { enableTracking() }
        VipManager.getInstance().forceRefresh()
        SettlementManager.getInstance().queryRecords(activity)
    }

    private fun onLogin(activity: FragmentActivity) {
        // Caches are cleared before the user id is read and orders are synced, so the sync starts
        // from an empty cache.
        CacheCleaner.clear()
        val userId = AccountManager.getInstance().getUserId()
        ContactArchiveManager.getInstance().syncOrders(activity, userId) {
            onLoginComplete(activity)
        }
        // Analytics ids are set at once, without waiting for the order sync callback.
        AnalyticsIdentity.getInstance().setUserId(userId)
        AnalyticsIdentity.getInstance().setDistinctId(userId)
        MingdengManager.getInstance().onLogin(activity)
        UserSession.onLoggedIn()
        DaDeManager.instance.loginSuccess()
        UserCacheManager.instance.onLogin()
        AccountSyncManager.instance.onLogin()
    }

    private fun onLogout(activity: FragmentActivity) {
        // The account is logged out before caches are cleared, so later steps see the logged-out
        // state.
        AccountManager.getInstance().logout(activity)
        CacheCleaner.clear()
        ContactArchiveManager.getInstance().resetAndRefresh()
        // The analytics reset waits for the asynchronous guest id fetch, so it may land after the
        // steps below.
        GuestIdProvider.getInstance().fetch(activity) { userId -> resetUserInfo(userId) }

        ConfigManager.instance.clear()
        SettlementManager.getInstance().exitLoginClearCache(activity)
        VipManager.getInstance().clearVipState()
        UserSession.onLoggedOut()
        DaDeManager.instance.refreshCommonHeaders()
        UserCacheManager.instance.onLogout()
        AccountSyncManager.instance.onLogout()

        // Only a HomeActivity host refreshes its screen; other activities get no UI refresh here.
        if (activity is HomeActivity) {
            activity.refreshAfterLogout()
        }
    }

    private fun registerLoginReceiver(activity: FragmentActivity) {
        // 1：登录，2：退出登录
        val receiver = LoginActionReceiver(activity) { action ->
            when (action) {
                1 -> onLogin(activity)
                2 -> onLogout(activity)
                else -> Unit
            }
        }
        // The receiver follows the activity's lifecycle; actions other than 1 and 2 are ignored.
        activity.lifecycle.addObserver(receiver)
    }

    // ===== 私有：导航/底部Tab =====
    private fun initNavigationTabs(
        activity: FragmentActivity,
        bariView: BCNavigation,
        tabRbList: ArrayList<RadioButton>,
    ) {
        val params = NavigationConfig().apply {
            setLayoutRes(R.layout.view_main_navigation)
            setBackgroundRes(R.drawable.home_tab_bg)
        }
        val configManager = HomeNavConfig.getInstance()
        // Without a tab config the navigation is never attached and tabRbList stays empty, so no
        // tab change is ever reported.
        val itemResList = configManager.getTabConfig() ?: return
        val tabItemList = itemResList.buildNavItems()
        params.setTabColorRes(itemResList.getTabColor())
        bariView.attachNavigation(activity, params)
        bariView.setBackgroundColor(ResourceUtils.getColor(R.color.White))
        // Child i takes tabItemList[i]: first is the label, second is an Int drawable resource or
        // a pair of (active, normal) icon strings.
        bariView.children.forEachIndexed { index, view ->
            if (index in tabItemList.indices) {
                if (view is RadioButtonWithRedPointNotify) {
                    view.text = tabItemList[index].first
                    val iconData = tabItemList[index].second
                    if (iconData is Int) {
                        view.setCompoundDrawablesWithIntrinsicBounds(null, ResourceUtils.getDrawable(iconData), null, null)
                    } else if (iconData is Pair<*, *>) {
                        val iconPair = iconData
                        val activateIcon = iconPair.first as? String
                        val normalIcon = iconPair.second as? String

                        if (!activateIcon.isNullOrEmpty() && !normalIcon.isNullOrEmpty()) {
                            // The large middle icon is set only at index 2 and only in the
                            // string-pair case with both icons non-empty.
                            if (index == 2) {
                                view.setMiddleLargeIcon(true)
                            }
                            view.setIcons(activateIcon, normalIcon)
                        }
                    }
                    // Only RadioButtonWithRedPointNotify children are collected, so a list
                    // position equals the child index only while every earlier child has that
                    // type.
                    tabRbList.add(view)
                }
            }
            // Children past the item count are hidden, e.g. 5 children and 4 items leave the fifth
            // GONE.
            if (index >= tabItemList.size) {
                view.visibility = View.GONE
            } else {
                view.visibility = View.VISIBLE
            }
        }
    }

    private fun onTabCheckedChanged(
        tabRbList: ArrayList<RadioButton>,
        onCheckedChangeCallback: (Int, Int) -> Unit,
        group: RadioGroup,
        checkedId: Int,
    ) {
        // The index passed on is the position in tabRbList, not the child position in the
        // RadioGroup.
        tabRbList.forEachIndexed { index, item ->
            if (checkedId == item.id) {
                // 回调选中项的 id 和位置
                onCheckedChangeCallback.invoke(checkedId, index)
            }
        }
    }

    /**
     * Each clicked BCData item becomes a JumpContentBean of content type, content and title for
     * HomeJumpRouter.
     */
    class JumpCallback(private val activity: FragmentActivity) : BCItemClickListener() {
        override fun onItemClick(data: BCData) {
            val jumpBean = JumpContentBean(
                data.contentType,
                data.content,
                data.title
            )
            HomeJumpRouter.getInstance().handleJumpContent(activity, jumpBean)
        }
    }

    // ===== 公共接口 =====

    fun initialize(activity: FragmentActivity) {
        // 180000L * 5 gives an interval of 900000.
        RefreshScheduler.getInstance().setInterval(180000L * 5)
        WebEventDispatcher.getInstance().register(activity) { text -> closeWebPage(text) }

        // 未登录但仍残留用户信息和 token 时，清除登录数据
        val userManager = AccountManager.getInstance()
        // A user who is not logged in but still has stored user info and a non-empty token is
        // logged out to clear that data.
        if (userManager != null && !userManager.isLogin() && userManager.getUserInfo() != null) {
            val token: CharSequence = userManager.getToken()
            if (token.length > 0) {
                AccountManager.getInstance().logout(activity)
            }
        }

        ConfigManager.instance.refresh()
        // Privacy-dependent work is queued first, then ensureAgreed runs the agreement check.
        PrivacyManager.instance.runAfterAgreed { onPrivacyAccepted(activity) }
        ensureAgreed(activity)
        checkLoginAndPrompt(activity)
        registerLoginReceiver(activity)
        ActivityInitializer.init(activity)
        StartupTaskManager.instance.start()

        if (AccountManager.getInstance().isLogin()) {
            // The session is marked logged in only for an account already logged in at startup.
            UserSession.onLoggedIn()
        }

        initWebConfig()
        AccountSyncManager.instance.init()
        ActivityTaskManager.instance.attach(activity)
        // Tracking starts on only for a logged-in user.
        DataTracker.getInstance().setEnabled(AccountManager.getInstance().isLogin())

        uploadLocalNotPaidContact(activity)

        // 首次打开时记录时间
        val storage = AppSettings.getInstance()
        // The install time is written only while the stored value is 0L, so the first initialize
        // sets it and later calls keep it.
        if (storage.getInstallAppTime() == 0L) {
            storage.setInstallAppTime(System.currentTimeMillis())
        }

    }

    /**
     * The callback is neither stored nor invoked.
     */
    fun setAgreementCallback(callback: (Boolean) -> Unit) {
        // no-op
    }

    fun setupFloatView(context: FragmentActivity, dragView: BCDragView) {
        // The float view is skipped only when the user is a platform VIP and the channel is
        // limited; either condition alone still loads it.
        if (VipManager.getInstance().isPlatformVip() && ChannelChecker.isLimited()) return
        val applicationParams = BcViewConfig().apply {
            setKey("wz_home_float")
            // The token is read each time the provider is called, so it follows later logins and
            // logouts.
            setTokenProvider { getUserToken() }
            setClickListener(JumpCallback(context))
        }
        dragView.loadDragViewData(context, applicationParams)
    }

    fun bindNavigation(
        activity: FragmentActivity,
        bariView: BCNavigation,
        onCheckedChangeCallback: (Int, Int) -> Unit
    ) {
        // Each call builds a new list, so the clear on the next line has nothing to remove.
        val tabRbList = ArrayList<RadioButton>()
        tabRbList.clear()
        initNavigationTabs(activity, bariView, tabRbList)
        // The listener keeps this list, which initNavigationTabs has already filled.
        bariView.setOnCheckedChangeListener { group, checkedId ->
            onTabCheckedChanged(tabRbList, onCheckedChangeCallback, group, checkedId)
        }
    }

    fun jumpToHome(activity: FragmentActivity) {
        // Delegates straight to goMonthSubPage.
        HomeIntentHelper.goMonthSubPage(activity)
    }
}
