/*
 * Passes a detail page's result code and Intent to the activity, which decides whether to refresh.
 */
package oms.mmc.fu.ui.activity

import android.content.Intent

/**
 * 处理详情页返回的结果
 */
class HandleGoLfDetailLambda(private val activity: LfMineActivity
): (Int, Intent?) -> Unit {

    override fun invoke(resultCode: Int, data: Intent?) {
        activity.judgeOperationBackAndRefresh(resultCode, data)
    }
}
