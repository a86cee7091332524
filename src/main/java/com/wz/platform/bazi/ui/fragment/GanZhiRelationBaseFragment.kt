/*
 * Base for the Compose gan-zhi relation pages: it shares the activity-scoped view model and turns
 * a chart's pillars into one string per pillar.
 */
package com.wz.platform.bazi.ui.fragment

import androidx.fragment.app.activityViewModels
import com.wz.platform.bazi.bean.PaiPanDataMingPanPanInfoData
import com.wz.platform.bazi.viewmodel.BaZiPanGanZhiRelationViewModel
import oms.mmc.compose.fast.base.BaseComposeFragment

/**
 * <pre>
 *     desc  : 干支关系页面基类
 * </pre>
 */
abstract class GanZhiRelationBaseFragment : BaseComposeFragment() {

    protected val viewModel: BaZiPanGanZhiRelationViewModel by activityViewModels()

    fun getZhiShenValues(data: PaiPanDataMingPanPanInfoData?): List<String>? {
        // Null data or a null siZhu gives null, not an empty list.
        val siZhu = data?.siZhu ?: return null
        return siZhu.map {
            val zhiShen = it.zhiShen
            // An empty zhiShen list or a null first value gives "", so each pillar keeps its slot.
            if (zhiShen.isEmpty()) "" else zhiShen.first().value ?: ""
        }
    }

    fun getShiShenValues(data: PaiPanDataMingPanPanInfoData?): List<String>? {
        val siZhu = data?.siZhu ?: return null
        return siZhu.map {
            it.shiShen.value ?: ""
        }
    }
}
