/*
 * Stores the captured HePanPanInfoBean as the bean's baZiPanDataBean and sets isShowPaiPanNow to
 * true; HideHePanAction clears that flag again.
 */
package com.velviria.bountycommunity.question.activity

import com.velviria.bountycommunity.bazi.bean.HePanPanInfoBean
import com.velviria.bountycommunity.bean.QuestionDetailHePanInfoBean

/**
 * 点击排盘按钮
 */
private class ShowHePanDataAction(private val panDataBean : HePanPanInfoBean) : (QuestionDetailHePanInfoBean) -> Unit {

    override fun invoke(hePanInfo: QuestionDetailHePanInfoBean) {
        hePanInfo.baZiPanDataBean = panDataBean
        hePanInfo.isShowPaiPanNow = true
    }
}
