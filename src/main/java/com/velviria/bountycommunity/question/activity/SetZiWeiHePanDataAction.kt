/*
 * Stores a captured ZiWeiHePanDataBean into a HePan info bean's ziWeiPanDataBean field, replacing
 * whatever it held; nothing else on the bean changes.
 */
package com.velviria.bountycommunity.question.activity

import com.velviria.bountycommunity.bean.QuestionDetailHePanInfoBean
import com.velviria.bountycommunity.ziwei.bean.ZiWeiHePanDataBean

/**
 * 设置紫微合盘数据
 */
private class SetZiWeiHePanDataAction(private val sanHePanBean : ZiWeiHePanDataBean): (QuestionDetailHePanInfoBean) -> Unit {
    override fun invoke(info: QuestionDetailHePanInfoBean) {
        info.ziWeiPanDataBean = sanHePanBean
    }

}
