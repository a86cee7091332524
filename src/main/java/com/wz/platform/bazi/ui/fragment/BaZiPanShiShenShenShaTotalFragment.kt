/*
 * Builds a two-tab pager for ten gods (十神) and shen sha (神煞) on top of BaseFastPagerFragment.
 * configure sets the layout and tab styling, and onItemSet appends two
 * BaZiPanShenShaAnalysisFragment pages; only the second page gets arguments, with isShiShen set to
 * false. setupPager then jumps to the page named by the "tab" argument. onPagerReady asks the
 * activity-scoped view model to load the shen sha data.
 */
package com.wz.platform.bazi.ui.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import app.core.PagerConfig
import app.core.PagerTab
import app.core.ResourceUtils
import com.google.android.material.tabs.TabLayout
import com.wz.platform.base.R as BaseR
import com.wz.platform.bazi.R
import com.wz.platform.bazi.viewmodel.BaZiPanGanZhiRelationViewModel
import oms.mmc.fastpager.base.BaseFastPagerFragment

/**
 * 排盘 > 十神/神煞
 */
class BaZiPanShiShenShenShaTotalFragment : BaseFastPagerFragment() {

    /**
     * Scoped to the activity, so this instance is shared with any other fragment of the same
     * activity that asks for this view model.
     */
    private val viewModel: BaZiPanGanZhiRelationViewModel by activityViewModels()

    private fun selectTabFromArguments() {
        val targetTab = arguments?.getString("tab")
        // "shensha" gives page 1, while "shishen", any other value or a missing argument gives
        // page 0.
        val targetIndex = when (targetTab) {
            "shensha" -> 1
            "shishen" -> 0
            else -> 0
        }
        // Page 0 is where the pager starts, so it only needs to move for a later page.
        if (targetIndex > 0) {
            getViewPager2()?.setCurrentItem(targetIndex)
        }
    }

    /**
     * Widens each tab's custom TextView to the full tab width and centres its text; tabs without a
     * custom view are skipped.
     */
    private fun stretchTabViews(position: Int) {
        val tabLayoutInner = getTabLayout() ?: return
        for (index in 0 until tabLayoutInner.tabCount) {
            val tab = tabLayoutInner.getTabAt(index) ?: continue
            val tabText = tab.customView as TextView? ?: continue
            val tabTextLp = (tabText.layoutParams as ViewGroup.MarginLayoutParams).apply {
                width = ViewGroup.LayoutParams.MATCH_PARENT
            }
            tabText.gravity = Gravity.CENTER
            tabText.layoutParams = tabTextLp
        }
    }

    override fun setupPager(view: View) {
        super.setupPager(view)
        selectTabFromArguments()
    }

    override fun configure(config: PagerConfig) {
        super.configure(config)
        config.setLayoutRes(R.layout.fragment_ganzhi_relation_total)
        config.setTabLayoutBackground(BaseR.drawable.base_white_corner_5)
        config.setTabBackground(oms.mmc.R.drawable.oms_mmc_transparent)
        config.setTabMode(TabLayout.MODE_SCROLLABLE)
        config.setBackgroundColor(ResourceUtils.getColor(BaseR.color.black))
        config.setUnselectedTextColor(ResourceUtils.getColor(BaseR.color.base_color_333))
        config.setTabTextSize(ResourceUtils.dp(15f))
        config.setTabHeight(ResourceUtils.dp(60))
        config.setOnTabsCreatedListener { position ->
            stretchTabViews(position)
        }
    }

    override fun onItemSet(items: List<PagerTab>) {
        // The tabs are appended to the list that was passed in, in display order: ten gods first,
        // then shen sha.
        val list = items as MutableList<PagerTab>
        // 十神
        list.add(
            PagerTab(
                BaZiPanShenShaAnalysisFragment(),
                ResourceUtils.getString(R.string.pan_shensha_total_shishen),
                1L,
            )
        )

        // 神煞
        list.add(
            PagerTab(
                BaZiPanShenShaAnalysisFragment().apply {
                    // Only this page gets isShiShen=false; the first page is created with no
                    // arguments.
                    val bundle = Bundle()
                    bundle.putBoolean("isShiShen", false)
                    arguments = bundle
                },
                ResourceUtils.getString(R.string.pan_shensha_total_shensha),
                2L,
            )
        )
    }

    override fun onPagerReady() {
        super.onPagerReady()
        viewModel.loadShenSha()
    }

}
