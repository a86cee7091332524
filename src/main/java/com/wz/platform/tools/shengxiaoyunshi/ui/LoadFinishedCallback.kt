/*
 * Callback passed to the view model's load; it hides the activity's loading indicator.
 */
package com.wz.platform.tools.shengxiaoyunshi.ui

internal class LoadFinishedCallback(
    private val activity: ShengXiaoYunShiActivity,
) : () -> Unit {
    override fun invoke() = activity.dismissLoading()
}
