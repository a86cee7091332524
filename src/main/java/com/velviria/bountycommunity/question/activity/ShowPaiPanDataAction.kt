/*
 * Stores the captured MingPanDataBean as a PaiPan info bean's baZiPanDataBean and turns
 * isShowPaiPanNow on; HidePaiPanAction turns it off again.
 */
package com.velviria.bountycommunity.question.activity

import com.velviria.bountycommunity.bazi.bean.MingPanDataBean
import com.velviria.bountycommunity.bean.QuestionDetailPaiPanInfoBean

/**
 * 点击排盘按钮
 */
private class ShowPaiPanDataAction(private val panDataBean : MingPanDataBean): (QuestionDetailPaiPanInfoBean) -> Unit {

    override fun invoke(paiPanInfo: QuestionDetailPaiPanInfoBean) {
        paiPanInfo.baZiPanDataBean = panDataBean;
        paiPanInfo.isShowPaiPanNow = true
    }
}
