/*
 * Sets isShowBaZi on a QuestionDetailPaiPanInfoBean to the flag given at construction;
 * HePanTypeChangeAction does the same for the HePan bean.
 */
package com.velviria.bountycommunity.question.activity

import com.velviria.bountycommunity.bean.QuestionDetailPaiPanInfoBean

/**
 * 点击八字或紫微 盘切换
 */

private class PaiPanTypeChangeAction(private val isBaZiPan : Boolean) :(QuestionDetailPaiPanInfoBean) -> Unit{
    override fun invoke(info: QuestionDetailPaiPanInfoBean) {
        info.isShowBaZi = isBaZiPan
    }
}
