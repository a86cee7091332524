/*
 * Shows three chart fragments (SanHe, SiHua, FeiXing) for one contact archive in a tabbed pager,
 * with a top bar for screenshot sharing, a menu dialog and a settings screen. createTabs builds
 * the fragments and stores them in fields. Top-bar actions, the settings result and archive
 * switching use those fields to push resets or a new archive to all three fragments. onPagerInit
 * picks the starting tab and resolves the archive, falling back to ContactArchiveManager's current
 * archive. Unless the archive comes from a QiMing contact, it then chains the first-use intent
 * guide and a delayed highlight guide. selectedTab follows the page listener and is passed to the
 * menu dialog.
 */
package com.wz.platform.ziwei.ui.activity

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import com.wz.platform.archive.bean.ContactArchive
import com.wz.platform.archive.util.ArchiveIntentHelper
import com.wz.platform.base.R
import com.wz.platform.base.ui.activity.BaseWzPagerActivity
import com.wz.platform.ziwei.R as ZiWeiR
import com.wz.platform.ziwei.dialog.ZiWeiPaiPanSettingMenuDialog
import com.wz.platform.ziwei.ui.fragment.FeiXingPanFragment
import com.wz.platform.ziwei.ui.fragment.SanHePanFragment
import com.wz.platform.ziwei.ui.fragment.SiHuaPanFragment
import com.wz.platform.ziwei.util.ZiWeiIntentHelper
import com.wz.showcaseview.shape.GuideShape
import app.core.AppPrefs
import app.core.ContactArchiveManager
import app.core.ResourceUtils
import app.core.PagerTab
import app.core.PagerConfig
import app.core.GuideHelper
import app.core.GuideBuilderHost
import app.core.Gravity
import app.core.ScreenshotHelper
import app.core.ModuleServiceLocator
import app.core.ShareHelper
import app.core.StatusBarUtils
import app.core.TopBarHelper
import oms.mmc.actresult.launcher.RequestPermissionLauncher
import oms.mmc.fastlist.view.TopBarView

class ZiWeiPaiPanActivity : BaseWzPagerActivity() {

    private var topBar: TopBarView? = null
    private var archiveInfoLayout: FrameLayout? = null
    private var permissionLauncher: RequestPermissionLauncher? = null
    private var settingsLauncher: ActivityResultLauncher<Intent>? = null

    private var sanHeFragment: SanHePanFragment? = null
    private var siHuaFragment: SiHuaPanFragment? = null
    private var feiXingFragment: FeiXingPanFragment? = null

    private var currentArchive: ContactArchive? = null
    /**
     * Set by the page-selected listener in configure. It is read only to tell the menu dialog
     * whether the first tab is showing.
     */
    private var selectedTab = 0

    override fun initFastPager() {
        super.initFastPager()
        StatusBarUtils.applyImmersive(this)
        StatusBarUtils.applyStatusBarStyle(this)
        getPagerView()?.setBackgroundColor(ResourceUtils.getColor(R.color.base_color_f5))

        topBar = getPagerView()?.findViewById(ZiWeiR.id.vTopBarView)
        archiveInfoLayout = getPagerView()?.findViewById(ZiWeiR.id.vShowArchiveInfoLayout)

        // Swiping is disabled, so pages change only through the tabs. With three pages, a limit of
        // 3 keeps every page retained from any position.
        getViewPager()?.isUserInputEnabled = false
        getViewPager()?.offscreenPageLimit = 3

        topBar?.let { bar ->
            TopBarHelper.addLeftAction(bar) { shareScreenshot() }
            TopBarHelper.addRightAction(bar, ZiWeiR.drawable.ziwei_paipan_menu_more) {
                val dialog = ZiWeiPaiPanSettingMenuDialog(this)
                dialog.clickCallback = { position ->
                    when (position) {
                        // Menu position 0 opens the star description screen. Every other position
                        // resets all three charts, the same as an OK result from settings.
                        0 -> {
                            val intent = Intent(this, XingYaoDescriptionActivity::class.java)
                            startActivity(intent)
                        }

                        else -> {
                            sanHeFragment?.clearChart()
                            siHuaFragment?.refreshPan()
                            feiXingFragment?.clearPanData()
                        }
                    }
                }
                // The second argument is true only while the SanHe tab (index 0) is selected.
                dialog.showAttached(bar, selectedTab == 0)
            }
            TopBarHelper.addRightAction(bar, ZiWeiR.drawable.ziwei_setting) {
                val intent = Intent(this, ZiWeiPanSettingActivity::class.java)
                // Goes through settingsLauncher, so a null launcher means the tap does nothing.
                settingsLauncher?.launch(intent)
            }
        }

        // Each tab whose custom view is a TextView is stretched to full width with centered text.
        // Tabs without one are skipped.
        for (index in 0 until (getTabLayout()?.tabCount ?: 0)) {
            (getTabLayout()?.getTabAt(index)?.customView as TextView?)?.let { textView ->
                val layoutParams = textView.layoutParams as ViewGroup.MarginLayoutParams
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                textView.gravity = android.view.Gravity.CENTER
                textView.layoutParams = layoutParams
            }
        }

        // Only RESULT_OK from the settings screen resets the three charts. Any other result code
        // leaves them unchanged.
        settingsLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                sanHeFragment?.clearChart()
                siHuaFragment?.refreshPan()
                feiXingFragment?.clearPanData()
            }
        }

        findViewById<View>(ZiWeiR.id.tv_switch_mingshu).setOnClickListener {
            openCurrentPaipan()
        }

        findViewById<View>(ZiWeiR.id.tvSwitchArchive).setOnClickListener {
            // When no archive is current, an empty id is passed to the selection screen.
            val archiveId = currentArchive?.recordId ?: ""
            ArchiveIntentHelper.goArchiveAddOrSelect(
                this@ZiWeiPaiPanActivity,
                archiveId,
                "select_normal"
            ) { data ->
                val archive = data?.getSerializableExtra("archive") as ContactArchive?
                if (archive != null) {
                    // A null or missing "archive" extra changes nothing. Otherwise each fragment
                    // gets the new archive first, and then updateArchive refreshes the title and
                    // currentArchive.
                    sanHeFragment?.setArchive(archive)
                    siHuaFragment?.setArchive(archive)
                    feiXingFragment?.updateArchive3(archive)
                    updateArchive(archive)
                }
            }
        }
    }

    /**
     * The indicator height is 0, so only the tab background marks the selection. Selected and
     * unselected text are both 14sp, so selecting a tab changes only the text color.
     */
    override fun configure(config: PagerConfig) {
        super.configure(config)
        config.setLayoutId(ZiWeiR.layout.activity_ziwei_paipan_total)
        config.setTabSelectedBackground(ZiWeiR.drawable.ziwei_paipan_tap_selected_bg)
        config.setTabBackground(oms.mmc.R.drawable.oms_mmc_transparent)
        config.setIndicatorHeight(0)
        config.setSelectedTextColor(ResourceUtils.getColor(R.color.white))
        config.setUnselectedTextColor(ResourceUtils.getColor(R.color.base_color_373))
        config.setTabTextSize(ResourceUtils.spToPx(14f))
        config.setSelectedTextSize(ResourceUtils.spToPx(14f))
        config.setOnPageSelectedListener { position ->
            selectedTab = position
        }
    }

    /**
     * Appends the three fragment tabs and creates the permission launcher.
     */
    override fun onItemSet2(tabs: MutableList<PagerTab>) {
        tabs.addAll(createTabs())
        permissionLauncher = RequestPermissionLauncher(this)
    }

    override fun onPagerInit() {
        super.onPagerInit()
        selectInitialTab()
        // The intent's "archive" extra may be null. updateArchive then falls back to the manager's
        // current archive.
        val archive: ContactArchive? = intent.extras?.getSerializable("archive") as ContactArchive?
        updateArchive(archive)

        // Both events are recorded whenever the home service exists, each time this method runs.
        ModuleServiceLocator.getInstance().homeService?.let { service ->
            service.recordEvent("first_check_user_ziwei_paipan")
            service.recordEvent("first_ziwei_paipan")
        }

        // Archives from a QiMing contact skip both guides.
        if (archive?.isFromQiMingContact == true) {
            return
        }

        // Schedules the highlight guide 3000 ms later, and only if it has not been shown yet. The
        // isDestroyed check stops it from running on an activity that has already been destroyed.
        val showGuideAnalysisGuide = {
            if (!AppPrefs.instance.isGuideShown()) {
                Handler(Looper.getMainLooper()).postDelayed({
                    if (!isDestroyed) {
                        showGuide()
                    }
                }, 3000)
            }
        }

        // The first-use intent guide runs first, and its callback then triggers the highlight
        // guide. Once that guide has been seen, the highlight guide is scheduled directly.
        if (!AppPrefs.instance.isIntentGuideShown()) {
            ZiWeiIntentHelper.instance.goZiWeiPanFirstUseGuide(this) { _, _ ->
                showGuideAnalysisGuide()
            }
        } else {
            showGuideAnalysisGuide()
        }
    }

    /**
     * Ids 0, 1 and 2 follow the tab order, which matches the indices used by selectedTab and
     * "tabIndex".
     */
    private fun createTabs(): List<PagerTab> {
        val tabs = mutableListOf<PagerTab>()
        sanHeFragment = SanHePanFragment()
        siHuaFragment = SiHuaPanFragment()
        feiXingFragment = FeiXingPanFragment()
        // The non-null assertions hold because all three fields were assigned just above.
        listOf(sanHeFragment, siHuaFragment, feiXingFragment).forEach { fragment ->
            attachArguments(fragment!!)
        }
        tabs.add(PagerTab(sanHeFragment!!, ResourceUtils.getString(ZiWeiR.string.ziwei_paipan_total_tab_sanhe), 0L))
        tabs.add(PagerTab(siHuaFragment!!, ResourceUtils.getString(ZiWeiR.string.ziwei_paipan_total_tab_sihua), 1L))
        tabs.add(PagerTab(feiXingFragment!!, ResourceUtils.getString(ZiWeiR.string.ziwei_paipan_total_tab_feixing), 2L))
        return tabs
    }

    private fun attachArguments(fragment: Fragment) {
        // Each fragment gets its own copy of the extras, or an empty Bundle when the intent has
        // none.
        fragment.arguments = Bundle(intent.extras ?: Bundle())
    }

    private fun selectInitialTab() {
        val tabIndex = intent.getIntExtra("tabIndex", 0)
        // Index 0 is already the default page, so it is skipped. An index at or beyond the item
        // count is ignored: for example, tabIndex 3 with three items stays on tab 0.
        if (tabIndex != 0 && tabIndex < (getItems()?.size ?: 0)) {
            getViewPager()?.setCurrentItem(tabIndex, false)
        }
    }

    private fun updateArchive(contactArchive: ContactArchive?) {
        // An explicit archive wins, and null falls back to the manager. currentArchive can still
        // end up null.
        val archive = contactArchive ?: ContactArchiveManager.getInstance().getCurrentArchive()
        currentArchive = archive
        topBar?.let { bar ->
            bar.setTitle(archive?.name ?: "")
            archiveInfoLayout?.let { container ->
                archive?.let { value ->
                    TopBarHelper.bindArchiveTitle(bar, container, value)
                }
            }
        }
        // This checks the argument, not the fallback. Once hidden, the switch buttons are never
        // shown again here.
        if (contactArchive?.isFromQiMingContact == true) {
            findViewById<View>(ZiWeiR.id.tv_switch_mingshu).visibility = View.GONE
            findViewById<View>(ZiWeiR.id.tvSwitchArchive).visibility = View.GONE
        }
    }

    private fun openCurrentPaipan() {
        // Prefers the archive shown in the top bar. If neither source has one, nothing opens.
        val archive = currentArchive ?: ContactArchiveManager.getInstance().getCurrentArchive()
        archive?.let {
            ZiWeiIntentHelper.instance.openMingShu(this, it, "", true)
        }
    }

    private fun shareScreenshot() {
        captureAndShare()
    }

    private fun captureAndShare() {
        // Returns before showing loading when there is no pager view.
        val root = getPagerView()?.vViewPager ?: return
        showLoading()
        ScreenshotHelper.capture(root) { bitmap ->
            dismissLoading()
            // Loading is dismissed in every case, and a null bitmap shares nothing.
            if (bitmap != null) {
                ShareHelper.shareBitmap(this, null, null, null, bitmap)
            }
        }
    }

    /**
     * Runs a single cancelable guide step that highlights the switch-mingshu button using the
     * analysis guide layout.
     */
    private fun showGuide() {
        val targetView = findViewById<View>(ZiWeiR.id.tv_switch_mingshu)
        GuideHelper.with(this)
            .addStep {
                val gravity = Gravity.Default.INSTANCE
                GuideBuilderHost.GuideBuilder()
                    .setTarget(targetView)
                    .setLayoutId(ZiWeiR.layout.ziwei_layout_guide_paipan_analysis)
                    .setShape(
                        GuideShape(
                            ResourceUtils.dpToPx(-10f),
                            ResourceUtils.dpToPx(-10f),
                            ResourceUtils.dpToPx(10f),
                            ResourceUtils.dpToPx(7f),
                            ResourceUtils.dpToPx(7f)
                        )
                    )
                    .setGravity(gravity.withGravity(gravity))
                    .build()
            }
            .onFinish {
                // Setting this flag stops showGuideAnalysisGuide from scheduling the guide again.
                // Finishing the guide then opens the current archive's chart.
                AppPrefs.instance.setGuideShown(true)
                openCurrentPaipan()
            }
            .setCancelable(true)
            .show()
    }
}
