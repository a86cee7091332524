/*
 * Click handler for one grid cell: it selects that cell's position and asks the view model to load
 * that position's data.
 */
package com.wz.platform.tools.shengxiaoyunshi.ui

import androidx.compose.runtime.MutableState

internal class ItemClickAction(
    private val position: Int,
    private val activity: ShengXiaoYunShiActivity,
    private val selected: MutableState<Int>,
) : () -> Unit {
    override fun invoke() {
        // A tap on the cell that is already selected does nothing, so it neither reloads nor shows
        // loading again.
        if (position != selected.value) {
            selected.value = position
            activity.showLoading()
            activity.viewModel.loadMonthlyYunShi(position, LoadFinishedCallback(activity))
        }
    }
}
