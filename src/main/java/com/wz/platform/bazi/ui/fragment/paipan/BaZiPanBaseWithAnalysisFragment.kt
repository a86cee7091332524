package com.wz.platform.bazi.ui.fragment.paipan

import app.core.ItemsListener
import com.wz.platform.bazi.viewmodel.BaZiPanBaseViewModel

/**
 * 排盘页基类：a tapped chart cell is passed to the host activity (ItemsListener), which shows its
 * analysis.
 */
abstract class BaZiPanBaseWithAnalysisFragment : BaZiPanBaseNeedPayFragment() {

    /**
     * The view model whose chart rows report their taps; null when the page builds no such rows.
     */
    open fun getViewModel(): BaZiPanBaseViewModel? = null

    override fun onLazyInit() {
        super.onLazyInit()
        getViewModel()?.setPanCallback { type, list, text ->
            showDataAnalysisByType(type, list, text)
            Unit
        }
    }

    /**
     * type: 0 十神, 1 长生, 2 神煞, 3 纳音, 4 星宿
     */
    fun showDataAnalysisByType(type: Int, list: List<String>, text: List<String>? = null) {
        (_mActivity as? ItemsListener)?.onItemsChanged(type, list, text)
    }
}
