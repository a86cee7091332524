/*
 * Stores a captured SanHePanDataBean into a PaiPan info bean's ziWeiPanDataBean, replacing the
 * previous value without touching the show flags.
 */
package com.velviria.bountycommunity.question.activity

import com.velviria.bountycommunity.bean.QuestionDetailPaiPanInfoBean
import com.velviria.ziwei.professionalpanlib.bean.SanHePanDataBean

/**
 * 设置紫微盘数据
 */
private class SetZiWeiPanDataAction(private val sanHePanBean : SanHePanDataBean): (QuestionDetailPaiPanInfoBean) -> Unit {
    override fun invoke(info: QuestionDetailPaiPanInfoBean) {
        info.ziWeiPanDataBean = sanHePanBean
    }

}
