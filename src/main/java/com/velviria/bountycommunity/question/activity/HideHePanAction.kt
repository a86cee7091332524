/*
 * Single-instance action that clears isShowPaiPanNow on a HePan info bean, leaving its chart data
 * in place.
 */
package com.velviria.bountycommunity.question.activity

import com.velviria.bountycommunity.bean.QuestionDetailHePanInfoBean

/**
 * 隐藏排盘布局
 */
private object  HideHePanAction : (QuestionDetailHePanInfoBean) -> Unit {
    override fun invoke(hePanInfo: QuestionDetailHePanInfoBean) {
        hePanInfo.isShowPaiPanNow = false
    }
}
