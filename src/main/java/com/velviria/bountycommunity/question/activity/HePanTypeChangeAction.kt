/*
 * Sets isShowBaZi on a QuestionDetailHePanInfoBean to the flag fixed at construction, so each
 * instance always applies the same choice.
 */
package com.velviria.bountycommunity.question.activity

import com.velviria.bountycommunity.bean.QuestionDetailHePanInfoBean

/**
 * 点击八字或紫微 盘切换
 */

private class HePanTypeChangeAction(private val isBaZiPan : Boolean) :(QuestionDetailHePanInfoBean) -> Unit{
    override fun invoke(info: QuestionDetailHePanInfoBean) {
        info.isShowBaZi = isBaZiPan
    }
}
