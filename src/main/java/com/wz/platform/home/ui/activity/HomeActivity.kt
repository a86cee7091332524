/*
 * Hosts the main tabbed screen. The base pager activity gets its layout and the no-swipe setting
 * from configure, and its pages from onItemSet2 through the tab config. The bottom BCNavigation
 * drives the pager through onCheckedChangeCallback and selectPage, while selectTab works the other
 * way by checking a navigation child. Each page selection triggers tracking, FortuneManager hooks
 * and a tab report. When the launch intent carries no jump content, the guide is shown, and its
 * finish callback may switch to a starting tab read from an online parameter.
 */
package com.wz.platform.home.ui.activity

import android.os.Bundle
import androidx.activity.viewModels
import app.core.AppContext
import app.core.EventTracker
import app.core.FortuneManager
import app.core.HomeNavConfig
import app.core.ObserverStateManager
import app.core.OnlineParamsManager
import app.core.PagerConfig
import app.core.PagerTab
import app.core.StatusBarUtils
import app.core.StringUtils3
import app.core.ToastUtils
import app.core.ViewHelper
import com.wz.platform.base.ui.activity.BaseWzPagerActivity
import com.wz.platform.base.view.RadioButtonWithRedPointNotify
import com.wz.platform.home.R
import com.wz.platform.home.controler.HomeJumpRouter
import com.wz.platform.home.ui.dialog.MonthFortuneUpgradeSubDialog
import com.wz.platform.home.viewmodel.HomeViewModel
import oms.mmc.bcview.drag.BCDragView
import oms.mmc.bcview.navigation.BCNavigation
import oms.mmc.fastpager.view.FastPagerView

class HomeActivity : BaseWzPagerActivity() {

    private val viewModel: HomeViewModel by viewModels()

    // The first resume does not offer the upgrade dialog.
    private var skipResumeCheck: Boolean = true
    /**
     * Time in milliseconds of the last back press that showed the toast. Starting at 0 means the
     * first press always shows the toast.
     */
    private var lastBackPressedTime: Long = 0

    private fun reportTabSelected(index: Int) {
        // Nothing is reported when there is no tab config. The item count is sent as 0 when the
        // pager has no items.
        HomeNavConfig.getInstance().getTabConfig()?.onInit(
            this@HomeActivity,
            getItems()?.size ?: 0,
            index
        )
    }

    private fun getTabItems(): List<PagerTab> {
        // An empty list is returned when no tab config exists, so the pager then gets no pages
        // from here.
        return HomeNavConfig.getInstance().getTabConfig()?.buildTabs() ?: emptyList()
    }

    public override fun getPagerView(): FastPagerView? {
        return super.getPagerView()
    }

    private fun trackTabClick(position: Int) {
        // While the paid state is enabled, tab clicks are not tracked.
        if (ObserverStateManager.getInstance().isPaidEnabled()) {
            return
        }
        // Positions 0 to 4 map to these events in order. Any other position sends nothing.
        val standardTabEvents = listOf(
            "v102_shouye_tab|点击首页tab",
            "v102_fuwu_tab|点击服务tab",
            "v102_gongju_tab|点击工具tab",
            "v102_xiaoxi_tab|点击消息tab",
            "v102_wode_tab|点击我的tab"
        )
        if (position >= 0 && position < standardTabEvents.size) {
            EventTracker.trackEvent(standardTabEvents[position])
        }
    }

    private fun handleLaunchContent(): Boolean {
        // Both extras must be present. Otherwise this returns false, and onPagerInit shows the
        // guide instead.
        val contentType = intent.getStringExtra("contentType") ?: return false
        val content = intent.getStringExtra("content") ?: return false
        HomeJumpRouter.getInstance().handleJumpAction(this@HomeActivity, contentType, content, "")
        return true
    }

    private fun handleNotifyStatus(showRedPoint: Boolean) {
        val vbcNavigation = findViewById<BCNavigation>(R.id.vBCNavigation)!!
        // This is the fourth navigation tab. It is driven by the agreement callback that onResume
        // registers.
        vbcNavigation.findViewById<RadioButtonWithRedPointNotify>(R.id.vBCNavigationTab4)!!
            .setRedPointShowStatus(showRedPoint)
    }

    private fun initDragView() {
        val vbcDragView: BCDragView = findViewById<BCDragView>(R.id.vBCDragView)!!
        viewModel.setupFloatView(this@HomeActivity, vbcDragView)
    }

    private fun initTabs() {
        val vbcNavigation: BCNavigation = findViewById<BCNavigation>(R.id.vBCNavigation)!!
        viewModel.bindNavigation(this@HomeActivity, vbcNavigation, ::onCheckedChangeCallback)
        // Swiping is turned off, so pages change only through the navigation or setCurrentItem.
        getViewPager()?.setOffscreenPageLimit(5)
        getViewPager()?.setUserInputEnabled(false)
        refreshTabsWhenStatusChanged()
    }

    /**
     * checkedId is taken directly as a page index. An index at or beyond the item count is dropped
     * here, and selectPage also rejects negative values.
     */
    private fun onCheckedChangeCallback(previousId: Int, checkedId: Int) {
        val currentTabItems = getItems()
        val targetIndex = checkedId

        val maxIndex = currentTabItems?.size ?: 0
        if (targetIndex < maxIndex) {
            selectPage(targetIndex)
        }
    }

    /**
     * Only the first key is compared, so a change further down the list does not trigger a
     * rebuild. An empty or null current list always rebuilds.
     */
    private fun refreshTabsWhenStatusChanged() {
        val tabs = getTabItems()
        val currentItems = getItems()

        // Nothing to rebuild while the first tab is still the same.
        val shouldUpdate = !(!currentItems.isNullOrEmpty() && currentItems[0].getKey() == tabs.getOrNull(0)?.getKey())

        if (!shouldUpdate) {
            return
        }
        getPagerView()?.let { fastPagerView ->
            fastPagerView.getItems().apply {
                // The pager's own list is emptied and refilled in place. The adapter is then
                // notified so the pages are recreated.
                clear()
                addAll(tabs)
            }
            fastPagerView.getAdapter()?.notifyDataSetChanged()
        }

        val vbcNavigation: BCNavigation = findViewById<BCNavigation>(R.id.vBCNavigation)!!
        // The navigation is bound again so that its buttons follow the new tab list.
        viewModel.bindNavigation(this@HomeActivity, vbcNavigation, ::onCheckedChangeCallback)

        StatusBarUtils.setStatusBar(this@HomeActivity)
    }

    private fun selectPage(index: Int) {
        val items = getItems()
        if (items != null && index >= 0 && index < items.size) {
            getViewPager()?.setCurrentItem(index, false)
        }
    }

    private fun trackPageEnter(position: Int) {
        if (ObserverStateManager.getInstance().isPaidEnabled()) {
            return
        }
        // Only positions 2 and 4 notify FortuneManager, and neither does while the paid state is
        // enabled.
        when (position) {
            2 -> {
                FortuneManager.getInstance().onTab2Selected(this@HomeActivity)
            }

            4 -> {
                FortuneManager.getInstance().onTab4Selected(this@HomeActivity)
            }
        }
    }

    override fun onBackPressedSupport() {
        // For example, a press at 10000 ms shows the toast. A second press at 11500 ms (1500 <
        // 2000) exits. A press at 12500 ms would instead show the toast again and restart the
        // window.
        if (System.currentTimeMillis() - lastBackPressedTime < 2000L) {
            FortuneManager.getInstance().onBackExit()
            super.onBackPressedSupport()
        } else {
            lastBackPressedTime = System.currentTimeMillis()
            ToastUtils.show(this@HomeActivity, R.string.home_click_again_to_exist)
        }
    }

    override fun initFastPager() {
        super.initFastPager()
        initTabs()
        initDragView()
        // The home-created hook, the app context init and the starting-tab choice all wait until
        // the guide reports that it has finished.
        HomeGuide.companion.setFinishCallback {
            FortuneManager.getInstance().onHomeCreated(this@HomeActivity)
            AppContext.getInstance().init()
            // If the parameter is absent, the default JSON yields tab 0. If getParam returns null
            // anyway, the !! throws.
            val json = OnlineParamsManager.getInstance().getParam(
                "app_enter_page_config",
                """{"defaultTab":0}"""
            )
            val defaultTab = StringUtils3.optInt(json!!, "defaultTab", 0)
            // Tab 0 is left as it is. Any other value goes through selectTab, which ignores
            // indexes outside the navigation's children.
            if (defaultTab != 0) {
                selectTab(defaultTab)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.setFullScreen(this@HomeActivity)
        StatusBarUtils.setStatusBar(this@HomeActivity)
        EventTracker.trackAdjustEvent()
        getPagerView()?.let { ViewHelper.setup(it) }
    }

    override fun configure(builder: PagerConfig) {
        super.configure(builder)
        builder.setLayoutId(R.layout.activity_home)
        builder.setScrollable(false)
        // Each selection runs click tracking, then the fortune hooks, then the tab report, in that
        // order.
        builder.setOnPageSelectedListener { position ->
            trackTabClick(position)
            trackPageEnter(position)
            reportTabSelected(position)
        }
    }

    override fun onItemSet2(items: MutableList<PagerTab>) {
        // Uses the same tab source as refreshTabsWhenStatusChanged, so the first key matches on a
        // later comparison unless the config has changed.
        items.addAll(getTabItems())
    }

    override fun onPagerInit() {
        super.onPagerInit()
        viewModel.initialize(this@HomeActivity)
        if (!handleLaunchContent()) {
            HomeGuide(this@HomeActivity).showIfNeeded()
        }
    }

    override fun onResume() {
        super.onResume()
        // The red-point callback is registered again on every resume.
        viewModel.setAgreementCallback(::handleNotifyStatus)
        // The first resume only clears the flag. Every later resume offers the upgrade dialog,
        // whose action jumps to home.
        if (!skipResumeCheck) {
            MonthFortuneUpgradeSubDialog.show(this@HomeActivity) {
                viewModel.jumpToHome(this@HomeActivity)
            }
        } else {
            skipResumeCheck = false
        }
    }

    fun selectTab(defaultTab: Int) {
        val vbcNavigation: BCNavigation = findViewById<BCNavigation>(R.id.vBCNavigation)!!
        // The index must fall within the navigation's children. The child's view id is what gets
        // checked.
        if (defaultTab >= 0 && defaultTab < vbcNavigation.childCount) {
            vbcNavigation.check(vbcNavigation.getChildAt(defaultTab).id)
        }
    }

    /**
     * After a logout the tabs are rebuilt if their set changed, and the navigation is bound again.
     */
    fun refreshAfterLogout() {
        refreshTabsWhenStatusChanged()
    }

    fun clearTab4RedPoint() {
        val vbcNavigation: BCNavigation = findViewById<BCNavigation>(R.id.vBCNavigation)!!
        // Index 3 is the fourth tab. Nothing happens if the list is shorter or that tab has no red
        // point.
        vbcNavigation.vBCNavigationTabList.getOrNull(3)?.let { tab ->
            if (tab is RadioButtonWithRedPointNotify) {
                tab.setRedPointShowStatus(false)
            }
        }
    }
}
