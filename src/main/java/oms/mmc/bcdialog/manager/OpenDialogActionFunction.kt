package oms.mmc.bcdialog.manager

import android.app.Activity
import kotlin.Function2
import oms.mmc.repository.dto.model.BCData

/**
 * 委托到 BaseAdDialogManager.openDialogAction 的函数实现。
 */
private class OpenDialogActionFunction(
    private val receiver: BaseAdDialogManager
) : Function2<Activity?, BCData, Unit> {

    /**
     * Passes a nullable activity straight through to receiver.openDialogAction.
     */
    override fun invoke(activity: Activity?, data: BCData) {
        receiver.openDialogAction(activity, data)
    }
}
