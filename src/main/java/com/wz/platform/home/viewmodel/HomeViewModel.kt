package com.wz.platform.home.viewmodel

import android.content.Context
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.core.view.children
import androidx.fragment.app.FragmentActivity
import com.talvavan.mingdeng.MingDengManager
import com.talvavan.pay.model.UpLoadRecordModel
import com.wz.platform.base.bean.JumpContentBean
import com.wz.platform.base.receiver.LoginActionReceiver
import com.wz.platform.base.view.RadioButtonWithRedPointNotify
import com.wz.platform.home.R
import com.wz.platform.home.controler.JumpController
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
import common.AppEnvironment
import common.AppInfo
import common.AppStorage
import common.BCItemClickListener
import common.CacheCleaner
import common.ChannelChecker
import common.ConfigManager
import common.DateFormatter
import common.DeviceIdProvider
import common.FloatViewConfig
import common.GuestIdProvider
import common.JsonRecord
import common.LocalPersonStore
import common.LoginManager
import common.NavigationConfig
import common.PrivacyManager
import common.RecordUploader
import common.RefreshScheduler
import app.core.ResourceUtils
import common.StartupTaskManager
import common.TabConfigManager
import common.TextViewUtils
import common.TrackingManager
import common.UserCacheManager
import common.UserDataManager
import common.UserSession
import common.VipManager
import common.WebConfig
import common.WebEventDispatcher
import oms.mmc.bcview.drag.BCDragView
import oms.mmc.bcview.navigation.BCNavigation
import oms.mmc.fast.vm.BaseViewModel
import oms.mmc.fu.DaDeManager
import oms.mmc.user.PersonMap
import oms.mmc.repository.dto.model.BCData

class HomeViewModel : BaseViewModel() {

    // ===== 私有：隐私与跟踪 =====
    private fun onPrivacyAccepted(activity: FragmentActivity) {
        UserCacheManager.instance.start()
        UserDataManager.instance.refreshAndSync { resetTrackingState() }
        ConfigManager.instance.refresh()
        SettlementManager.instance.init(activity)
        VipManager.instance.load(false)
    }

    private fun enableTracking() {
        TrackingManager.instance.setTrackingEnabled(true)
    }

    private fun resetTrackingState() {
        TrackingManager.instance.resetTracking()
    }

    private fun ensureAgreed(activity: FragmentActivity, callback: (() -> Unit)? = null) {
        AgreementChecker.check(activity, callback)
    }

    // ===== 私有：其它工具方法 =====
    private fun closeWebPage(_s: String) {
        WebConfig.close()
    }

    // Web 配置
    private fun initWebConfig() {
        WebConfig.setCustomerServiceHandler { context, url -> openCustomerService(context, url) }
        WebConfig.setDebug(false)
        WebConfig.setMode(1)
    }

    private fun openCustomerService(context: Context, url: String) {
        JumpController.instance.openWeb(context, url, AppInfo.getAppName(context) + "客服")
    }


    private fun uploadLocalNotPaidContact(activity: FragmentActivity) {
        // Contact upload applies only when the configured app id is "1007"; every other app id
        // makes this method do nothing.
        if (AppEnvironment.instance.getConfig().getAppId() == "1007") {
            val listPerson = LocalPersonStore.getPersons(activity)
            val list = ArrayList<UpLoadRecordModel>(listPerson.size)
            if (listPerson.isEmpty()) {
                return
            }

            for (item in listPerson) {
                // 排除某些本地的联系人，不需要上传
                if (!item.getBoolean("order_new_flag") && !item.getBoolean("key_person_is_example")) {
                    val obj = JsonRecord()

                    obj.putString("name", item.name)
                    // Gender 0 maps to "female"; any other value, including unknown ones, is sent
                    // as "male".
                    obj.putString("gender", if (item.gender == 0) "female" else "male")
                    obj.putString("calendar_type", "solar")
                    val calendar = item.calendar
                    // The birthday is formatted as 14 digits, year through second, for example
                    // 20000102030405; the record is always tagged "solar" with timezone 8 and
                    // "default_hour" set to "no".
                    val dateStr = DateFormatter.format(calendar, "yyyyMMddHHmmss")
                    obj.putString("birthday", dateStr)
                    obj.putString("default_hour", "no")
                    obj.putNumber("timezone", 8)

                    val record = obj.toString()
                    val model = UpLoadRecordModel()
                    model.setRecord(record)
                    model.setEntityName("contact")
                    list.add(model)
                }
            }
            RecordUploader.upload(
                activity,
                HomeViewModel::class.java.simpleName,
                DeviceIdProvider.getDeviceId(activity),
                "",
                list
            ) { requestResult ->
                val serverResult = requestResult.toIntOrNull()

                // Local contacts are deleted only when the server reply parses as an integer above
                // zero; a non-numeric or zero reply keeps them, so the same contacts go out again
                // on the next startup.
                if (serverResult != null && serverResult.toInt() > 0) {
                    // This loop runs over the full local list, which also holds the records
                    // skipped above ("order_new_flag" or example persons), so those are deleted
                    // too once any upload succeeds.
                    for (item in listPerson) {
                        LocalPersonStore.deletePerson(activity, item.id)
                    }
                    // The 2000 ms delay runs inside the view model's task scope before user data
                    // is refreshed, so the refresh does not happen if that scope ends within the
                    // delay.
                    launchTask {
                        delay(2000)
                        UserDataManager.instance.refreshAll()
                    }
                }
            }
        }
    }

    // ===== 私有：登录/鉴权相关 =====
    private fun checkLoginAndPrompt(activity: FragmentActivity) {
        // The guide tip is checked only for a user who is already logged in; a logged-out user
        // returns here without a prompt.
        if (!LoginManager.getInstance().isLogin()) return
        LoginManager.getInstance().checkGuideTip(activity) { hide ->
            showGuideLoginTip(activity, hide)
        }
    }

    private fun showGuideLoginTip(context: FragmentActivity, hide: Boolean) {
        if (!hide) GuideLoginTipDialog(context).showDialog()
    }

    private fun getUserToken(): String? = LoginManager.getInstance().getToken()

    private fun resetUserInfo(userId: String?) {
        AnalyticsIdentity.getInstance().setDistinctId(userId)
        AnalyticsIdentity.getInstance().setUserId("")
    }

    private fun onLoginComplete(activity: FragmentActivity) {
        UserDataManager.instance.syncAfterLogin { enableTracking() }
        VipManager.instance.sync()
        SettlementManager.instance.syncOnLogin(activity)
    }

    private fun onLogin(activity: FragmentActivity) {
        // Cache is cleared before the new user id is read and applied, so data from the previous
        // account is not carried over.
        CacheCleaner.clear()
        val userId = LoginManager.getInstance().getUserId()
        UserDataManager.instance.onLogin(activity, userId) {
            onLoginComplete(activity)
        }
        AnalyticsIdentity.getInstance().setUserId(userId)
        AnalyticsIdentity.getInstance().setDistinctId(userId)
        MingDengManager.getInstance().onLogin(activity)
        UserSession.onLoggedIn()
        DaDeManager.instance.onLogin()
        UserCacheManager.instance.onLogin()
        AccountSyncManager.instance.onLogin()
    }

    private fun onLogout(activity: FragmentActivity) {
        LoginManager.getInstance().logout(activity)
        CacheCleaner.clear()
        UserDataManager.instance.onLogout()
        // The guest id arrives through a callback, so the analytics distinct id is reset only when
        // that fetch completes, while the steps below run immediately.
        GuestIdProvider.getInstance().fetch(activity) { userId -> resetUserInfo(userId) }

        ConfigManager.instance.clear()
        SettlementManager.instance.clear(activity)
        VipManager.instance.clear()
        UserSession.onLoggedOut()
        DaDeManager.instance.onLogout()
        UserCacheManager.instance.onLogout()
        AccountSyncManager.instance.onLogout()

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
        activity.lifecycle.addObserver(receiver)
    }

    // ===== 私有：导航/底部Tab =====
    private fun initNavigationTabs(
        activity: FragmentActivity,
        bariView: BCNavigation,
        tabRbList: ArrayList<RadioButton>,
    ) {
        val params = NavigationConfig().apply {
            setItemLayout(R.layout.view_main_navigation)
            setBackgroundRes(R.drawable.home_tab_bg)
        }
        val configManager = TabConfigManager.instance
        val itemResList = configManager.getTabConfig() ?: return
        val tabItemList = itemResList.getTabItems()
        params.setItemData(itemResList.getItemData())
        bariView.setup(activity, params)
        bariView.setBackgroundColor(ResourceUtils.getColor(R.color.White))
        bariView.children.forEachIndexed { index, view ->
            if (index in tabItemList.indices) {
                if (view is RadioButtonWithRedPointNotify) {
                    view.text = tabItemList[index].first
                    val iconData = tabItemList[index].second
                    if (iconData is Int) {
                        TextViewUtils.setTopDrawable(view, ResourceUtils.getDrawable(iconData))
                    } else if (iconData is Pair<*, *>) {
                        val iconPair = iconData
                        val activateIcon = iconPair.first as? String
                        val normalIcon = iconPair.second as? String

                        if (!activateIcon.isNullOrEmpty() && !normalIcon.isNullOrEmpty()) {
                            // Only the third tab (index 2) gets the large middle icon, and only
                            // when both remote icon URLs are present.
                            if (index == 2) {
                                view.setMiddleLargeIcon(true)
                            }
                            view.setIconUrls(activateIcon, normalIcon)
                        }
                    }
                    tabRbList.add(view)
                }
            }
            // Navigation children beyond the configured tab count are hidden. Children within
            // range stay visible even when they are not RadioButtonWithRedPointNotify, although
            // they are neither filled in nor added to tabRbList.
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
        // The reported position is the index in tabRbList, not the child index in the navigation
        // view; the two differ when a configured child is not a RadioButtonWithRedPointNotify.
        tabRbList.forEachIndexed { index, item ->
            if (checkedId == item.id) {
                // 回调选中项的 id 和位置
                onCheckedChangeCallback.invoke(checkedId, index)
            }
        }
    }

    class JumpCallback(private val activity: FragmentActivity) : BCItemClickListener() {
        override fun onItemClick(data: BCData) {
            val jumpBean = JumpContentBean(
                data.contentType,
                data.content,
                data.title
            )
            JumpController.instance.jump(activity, jumpBean)
        }
    }

    // ===== 公共接口 =====

    fun initialize(activity: FragmentActivity) {
        // Refresh interval is 180000 ms times 5, which is 900000 ms, or 15 minutes.
        RefreshScheduler.getInstance().setInterval(180000L * 5)
        WebEventDispatcher.getInstance().register(activity) { text -> closeWebPage(text) }

        // 未登录但仍残留用户信息和 token 时，清除登录数据
        val userManager = LoginManager.getInstance()
        // A stored user record with a non-empty token while logged out counts as leftover login
        // data and is cleared through logout; an empty token leaves it untouched.
        if (userManager != null && !userManager.isLogin() && userManager.getUserInfo() != null) {
            val token: CharSequence = userManager.getToken()
            if (token.length > 0) {
                LoginManager.getInstance().logout(activity)
            }
        }

        ConfigManager.instance.refresh()
        // The privacy-dependent startup in onPrivacyAccepted is queued here, before ensureAgreed
        // runs the agreement check.
        PrivacyManager.instance.runAfterAgreed { onPrivacyAccepted(activity) }
        ensureAgreed(activity)
        checkLoginAndPrompt(activity)
        registerLoginReceiver(activity)
        ActivityInitializer.init(activity)
        StartupTaskManager.instance.start()

        // When already logged in at startup, only UserSession is marked; the rest of onLogin does
        // not run here.
        if (LoginManager.getInstance().isLogin()) {
            UserSession.onLoggedIn()
        }

        initWebConfig()
        AccountSyncManager.instance.init()
        ActivityTaskManager.instance.attach(activity)
        TrackingManager.instance.init()

        uploadLocalNotPaidContact(activity)

        // 首次打开时记录时间
        val storage = AppStorage
        // Zero means no first-open time is stored yet, so it is written once and later launches
        // keep the first value.
        if (storage.instance.getFirstOpenTime() == 0L) {
            storage.instance.setFirstOpenTime(System.currentTimeMillis())
        }

    }

    fun setAgreementCallback(callback: (Boolean) -> Unit) {
        // no-op
    }

    fun setupFloatView(context: FragmentActivity, dragView: BCDragView) {
        // The float view is skipped only when VIP is active and the channel is limited; either
        // condition alone still shows it.
        if (VipManager.instance.isActive() && ChannelChecker.isLimited()) return
        val applicationParams = FloatViewConfig().apply {
            setKey("wz_home_float")
            // The token is read each time the provider is called, not once here, so it follows
            // later login or logout.
            setTokenProvider { getUserToken() }
            setClickListener(JumpCallback(context))
        }
        dragView.setup(context, applicationParams)
    }

    fun bindNavigation(
        activity: FragmentActivity,
        bariView: BCNavigation,
        onCheckedChangeCallback: (Int, Int) -> Unit
    ) {
        val tabRbList = ArrayList<RadioButton>()
        // The list is new and already empty; bindNavigation's listener captures this list, so each
        // call keeps its own set of tabs.
        tabRbList.clear()
        initNavigationTabs(activity, bariView, tabRbList)
        bariView.setOnCheckedChangeListener { group, checkedId ->
            onTabCheckedChanged(tabRbList, onCheckedChangeCallback, group, checkedId)
        }
    }

    fun jumpToHome(activity: FragmentActivity) {
        HomeIntentHelper.launchHome(activity)
    }
}
