package com.velviria.ziwei.professionalpanlib.ui

import android.os.Bundle
import app.core.PagerTab
import app.core.ResourceUtils
import com.velviria.ziwei.professionalpanlib.R
import oms.mmc.fastpager.base.BaseFastPagerFragment

/**
 * 专业排盘汇总：三合盘、四化盘、飞星盘 in one pager. Every page gets this fragment's arguments; the
 * "tabName" argument ("sanhe", "sihua", "feixing") picks the page shown first.
 */
class ProfessionalPanTotalFragment : BaseFastPagerFragment() {

    private val pages = mutableListOf<BaseXingPanFragment>()
    private var leftOnce = false

    override fun onItemSet(items: List<PagerTab>) {
        val list = items as MutableList<PagerTab>
        val sanHe = SanHePanFragment()
        val siHua = SiHuaPanFragment()
        val feiXing = FeiXingPanFragment()
        pages.clear()
        pages.addAll(listOf(sanHe, siHua, feiXing))
        pages.forEach { it.arguments = arguments?.let { args -> Bundle(args) } }
        list.add(PagerTab(sanHe, ResourceUtils.getString(R.string.ziwei_paipan_total_tab_sanhe), 0L))
        list.add(PagerTab(siHua, ResourceUtils.getString(R.string.ziwei_paipan_total_tab_sihua), 1L))
        list.add(PagerTab(feiXing, ResourceUtils.getString(R.string.ziwei_paipan_total_tab_feixing), 2L))
    }

    override fun onPagerReady() {
        super.onPagerReady()
        val index = when (arguments?.getString("tabName")) {
            "sihua" -> 1
            "feixing" -> 2
            else -> 0
        }
        if (index > 0) {
            getViewPager2()?.setCurrentItem(index, false)
        }
    }

    /**
     * Coming back to the charts (e.g. from the chart settings) reloads the pages already shown.
     */
    override fun onResume() {
        super.onResume()
        if (leftOnce) {
            pages.filter { it.isAdded && it.view != null }.forEach { it.refresh() }
        }
    }

    override fun onPause() {
        super.onPause()
        leftOnce = true
    }
}
