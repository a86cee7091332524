/*
 * Single-instance action that clears isShowPaiPanNow on a PaiPan info bean, leaving
 * baZiPanDataBean and its other fields untouched.
 */
package com.velviria.bountycommunity.question.activity

import com.velviria.bountycommunity.bean.QuestionDetailPaiPanInfoBean

/**
 * 隐藏排盘布局
 */
private object  HidePaiPanAction : (QuestionDetailPaiPanInfoBean) -> Unit {
    override fun invoke(paiPanInfo: QuestionDetailPaiPanInfoBean) {
        paiPanInfo.isShowPaiPanNow = false
    }
}
