/*
 * Shows five chart tabs in a pager and adds a settings menu to the top bar. getPageItems builds
 * the tab fragments, runs passArguments on each, and gives them ids 1 to 5 in tab order. The
 * settings dialog reports back through two callbacks. One opens a settings page whose callback
 * refreshes the pay-dependent fragments; the other toggles the hour mode of the XiPan tab. Item
 * changes from fragments go through onItemsChanged to a PaiPanAnalysisHelper, which is created in
 * onCreate and bound to the activity lifecycle.
 */
package com.wz.platform.bazi.ui.activity

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.wz.platform.bazi.R
import com.wz.platform.bazi.ui.dialog.PanPaiPanSettingMenuDialog
import com.wz.platform.bazi.ui.fragment.paipan.BaZiPanBasePanFragment
import com.wz.platform.bazi.ui.fragment.paipan.BaZiPanBaseWithAnalysisFragment
import com.wz.platform.bazi.ui.fragment.paipan.BaZiPanDaYunPanFragment
import com.wz.platform.bazi.ui.fragment.paipan.BaZiPanLiuNianPanFragment
import com.wz.platform.bazi.ui.fragment.paipan.BaZiPanMingPanFragment
import com.wz.platform.bazi.ui.fragment.paipan.BaZiPanXiPanFragment
import com.wz.platform.bazi.util.BaZiIntentHelper
import com.wz.platform.bazi.util.PaiPanAnalysisHelper
import app.core.ItemsListener
import app.core.PagerTab
import app.core.ResourceUtils
import app.core.ModuleServiceLocator
import app.core.TopBarHelper
import oms.mmc.fastlist.view.TopBarView

class BaZiPaiPanActivity : BaZiCommonPagerActivity(), ItemsListener {
    /**
     * Created in onCreate and null before that, so onItemsChanged drops any calls that arrive
     * earlier.
     */
    private var paiPanHelper: PaiPanAnalysisHelper? = null

    override fun getChangeButtonText(): String = ResourceUtils.getString(R.string.pan_total_change_mingsu)

    override fun getPageItems(): MutableList<PagerTab> {
        val items = mutableListOf<PagerTab>()
        val basePanFragment = BaZiPanBasePanFragment()
        val mingPanFragment = BaZiPanMingPanFragment()
        val xiPanFragment = BaZiPanXiPanFragment()
        val daYunPanFragment = BaZiPanDaYunPanFragment()
        val liuNianPanFragment = BaZiPanLiuNianPanFragment()

        // All five fragments go through passArguments before being wrapped in tabs.
        listOf<BaZiPanBaseWithAnalysisFragment>(basePanFragment, mingPanFragment, xiPanFragment, daYunPanFragment, liuNianPanFragment)
            .forEach { fragment -> passArguments(fragment) }

        // This tab order fixes the pager positions, and the settings menu treats position 2, the
        // XiPan tab, specially.
        items.add(PagerTab(basePanFragment, ResourceUtils.getString(R.string.pan_total_tab_base), 1L))
        items.add(PagerTab(mingPanFragment, ResourceUtils.getString(R.string.pan_total_tab_mingpan), 2L))
        items.add(PagerTab(xiPanFragment, ResourceUtils.getString(R.string.pan_total_tab_xipan), 3L))
        items.add(PagerTab(daYunPanFragment, ResourceUtils.getString(R.string.pan_total_tab_dayun), 4L))
        items.add(PagerTab(liuNianPanFragment, ResourceUtils.getString(R.string.pan_total_tab_liunian), 5L))
        return items
    }

    override fun onArchiveChanged() {
        super.onArchiveChanged()
        // After the parent handles the change, the MingShu analysis page is opened with the
        // archive returned by getArchive.
        openIntentPage()
    }

    override fun setupTopBar(topBar: TopBarView) {
        super.setupTopBar(topBar)
        TopBarHelper.setRightAction(topBar, R.drawable.bazi_top_menu_setting) { showSettingMenu(this, topBar) }
    }

    /**
     * 用当前档案打开命书页面
     */
    private fun openIntentPage() {
        val archive = getArchive()
        BaZiIntentHelper.goMingShuAnalysis(this, archive)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered as a lifecycle observer, so it receives the activity's lifecycle events.
        paiPanHelper = PaiPanAnalysisHelper(this).also { lifecycle.addObserver(it) }

        // Events are recorded only when a home service is available; when it is, all three are
        // sent on each creation.
        ModuleServiceLocator.getInstance().getHomeService()?.apply {
            this.recordEvent("first_check_user_bazi_paipan")
            this.recordEvent("first_bazi_paipan")
            this.recordEvent("everyday_bazi_paipan")
        }
    }

    override fun onItemsChanged(index: Int, dataList: List<String>, text: List<String>?) {
        paiPanHelper?.dispatchAnalysis(index, dataList, text)
    }

    override fun updateTopBarTitle() {
        super.updateTopBarTitle()

        val archive = getArchive()
        // For archives from a QiMing contact, the switch button inside the pager view is hidden;
        // for other archives it stays as the parent left it.
        if (archive != null && archive.isFromQiMingContact) {
            val pagerView = getPagerView()
            if (pagerView != null) {
                pagerView.findViewById<TextView?>(R.id.vChangeMingShuOrPaiPan)?.visibility = View.GONE
            }
        }
    }

    companion object {
        private fun showSettingMenu(activity: BaZiPaiPanActivity, topBarView: TopBarView): Unit {
            val pagerView = activity.getViewPager()
            // Position 2 is the XiPan tab from getPageItems; a null pager counts as not being on
            // it.
            val isCurrentXiPan = pagerView?.currentItem == 2
            // The hour mode is read only while the XiPan tab is current; otherwise the dialog gets
            // false.
            val xiPanMode = if (isCurrentXiPan) {
                activity.isXiPanEnabled()
            } else {
                false
            }
            
            PanPaiPanSettingMenuDialog(activity, isCurrentXiPan, xiPanMode).apply {
                this.clickCallback = { tabName -> onSettingTabSelected(activity, tabName) }
                this.clickPanTypeChangeCallback = { enabled -> onPanTypeChanged(activity, enabled) }
                showPopup(topBarView)
            }
            return Unit
        }
        
        private fun onSettingTabSelected(activity: BaZiPaiPanActivity, tabName: String): Unit {
            activity.switchTab(tabName)
            return Unit
        }
        
        private fun onPanTypeChanged(activity: BaZiPaiPanActivity, enabled: Boolean): Unit {
            activity.applyXiPanMode(enabled)
            return Unit
        }
    }

    private fun isXiPanEnabled(): Boolean {
        // Returns the hour mode of the first XiPan fragment found, or false when there are no
        // items or none matches.
        val items = getItems() ?: return false
        for (tab in items) {
            val fragment = tab.fragment
            if (fragment is BaZiPanXiPanFragment) {
                return fragment.isHourMode()
            }
        }
        return false
    }
    
    private fun applyXiPanMode(enabled: Boolean) {
        val items = getItems() ?: return
        for (tab in items) {
            val fragment = tab.fragment
            if (fragment is BaZiPanXiPanFragment) {
                // Fragments not yet attached are skipped and keep their previous mode.
                if (fragment.isAdded) {
                    fragment.setHourMode(enabled)
                }
            }
        }
    }
    
    private fun switchTab(tabName: String) {
        // The callback refreshes the pay-dependent fragments when the settings page invokes it.
        BaZiIntentHelper.goPaiPanTotalSetting(this, tabName) { refreshAfterSwitch(this) }
    }
    
    private fun refreshAfterSwitch(activity: BaZiPaiPanActivity): Unit {
        activity.refreshNeedPayFragments()
        return Unit
    }
}
