/*
 * Hosts a four-page tab pager of relation views, styles its tabs, and feeds an activity-scoped
 * view model from the fragment arguments. configure sets the tab look and hooks a width adjustment
 * that runs once the tabs exist. onItemSet appends the four pages in a fixed order. setupPager may
 * then jump to a page named by the "tab" argument, and onPagerReady parses the two argument
 * strings before loading data for the archive.
 */
package com.wz.platform.bazi.ui.fragment

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import app.core.PagerConfig
import app.core.PagerTab
import app.core.ResourceUtils
import com.wz.platform.archive.bean.ContactArchive
import com.wz.platform.base.R as BaseR
import com.wz.platform.bazi.R
import com.wz.platform.bazi.viewmodel.BaZiPanGanZhiRelationViewModel
import oms.mmc.fastpager.base.BaseFastPagerFragment

/**
 * 八字模块 - 干支关系主Fragment（四个子Tab：干支 ganzhi, 流通 liutong, 宫位 gongwei, 六亲 liuqin）
 */
class GanZhiRelationTotalFragment : BaseFastPagerFragment() {

    override fun configure(builder: PagerConfig) {
        super.configure(builder)
        // Stretches each tab's custom TextView to fill its slot and centres the text, so the tabs
        // share the strip evenly instead of sizing to their labels. Tabs whose custom view is not
        // a TextView are skipped.
        fun GanZhiRelationTotalFragment.setTabWidthEqualByText(i: Int) {
            val totalCount = getTabLayout()?.tabCount ?: 0
            for (i in 0 until totalCount) {
                val tab = getTabLayout()?.getTabAt(i)
                (tab?.customView as TextView?)?.let {
                    val layoutParams = it.layoutParams as ViewGroup.MarginLayoutParams
                    layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                    it.gravity = Gravity.CENTER
                    it.layoutParams = layoutParams
                }
            }
        }
        builder.setLayoutId(R.layout.fragment_ganzhi_relation_total) // 设置自定义布局
        builder.setTabLayoutBackground(BaseR.drawable.base_white_corner_5)
        builder.setTabBackground(oms.mmc.R.drawable.oms_mmc_transparent)
        // With a zero-height indicator, the selected tab is shown only by its text colour.
        builder.setIndicatorHeight(0)
        builder.setSelectedTextColor(ResourceUtils.getColor(BaseR.color.black))
        builder.setUnselectedTextColor(ResourceUtils.getColor(BaseR.color.base_color_333))
        builder.setTabTextSize(ResourceUtils.dpToPx(15f))
        builder.setSelectedTextSize(ResourceUtils.dpToPx(15f))
        // The width adjustment needs each tab's custom view, so it is hooked here rather than
        // applied directly in configure.
        builder.setOnTabsCreatedListener { i ->
            setTabWidthEqualByText(i)
        }
    }

    private fun selectTabFromArguments() {
        val tab = arguments?.getString("tab") ?: return
        // Indices follow the page order in onItemSet; for example "gongwei" gives 2. Any other
        // value, including "ganzhi", gives 0, which leaves the current page as it is.
        val index = when (tab) {
            "liutong" -> 1
            "gongwei" -> 2
            "liuqin" -> 3
            else -> 0
        }
        if (index > 0) {
            getViewPager2()?.currentItem = index
        }
    }

    override fun setupPager(view: View) {
        super.setupPager(view)
        selectTabFromArguments()
    }

    override fun onItemSet(items: List<PagerTab>) {
        // Casts the incoming list to a mutable one, then appends the pages in display order.
        val tabs = items as MutableList<PagerTab>
        tabs.add(PagerTab(GanZhiRelationGuanXiFragment(), ResourceUtils.getString(R.string.pan_ganzhi_relation_ganzhi), 1))
        tabs.add(PagerTab(GanZhiRelationLiuTongFragment(), ResourceUtils.getString(R.string.pan_ganzhi_relation_liutong), 2))
        tabs.add(PagerTab(GanZhiRelationGongWeiFragment(), ResourceUtils.getString(R.string.pan_ganzhi_relation_gongwei), 3))
        tabs.add(PagerTab(GanZhiRelationLiuQinFragment(), ResourceUtils.getString(R.string.pan_ganzhi_relation_liuqin), 4))
    }

    /**
     * Scoped to the activity, so any fragment in the same activity that asks for this type gets
     * the same instance.
     */
    private val viewModel: BaZiPanGanZhiRelationViewModel by activityViewModels()

    override fun onPagerReady() {
        super.onPagerReady()
        // 获取参数
        val archive = arguments?.getSerializable("archive") as ContactArchive?
            ?: return
        val siZhuTuShi = arguments?.getSerializable("siZhuTuShiStr") as String?
            ?: return
        val siZhuRelation = arguments?.getSerializable("siZhuGanZhiStr") as String?
            ?: return
        viewModel.parseTuShi(siZhuTuShi)
        viewModel.parseRelations(siZhuRelation)
        viewModel.loadSiZhuRelation(archive)
        viewModel.loadMingPan(archive)
    }
}
