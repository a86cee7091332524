/*
 * Click handler for one year's changSheng row: when invoked, it splits that year's changSheng text
 * into lines and passes them to the fragment's showDataAnalysisByType with type 1.
 */
package com.wz.platform.bazi.ui.fragment.paipan

import com.wz.platform.bazi.bean.PaiPanLiuNianPanSingleYearBean

internal class ChangShengTipsAction(private val bean: PaiPanLiuNianPanSingleYearBean, private val fragment: BaZiPanLiuNianPanFragment) : () -> Unit {
    fun showChangShengTips() {
        val bottomActionList = bean.changSheng.split("\n").toMutableList()
        fragment.showDataAnalysisByType(1, bottomActionList, null)
    }

    override fun invoke() {
        showChangShengTips()
    }
}
