package oms.mmc.bcdialog.manager

import android.app.Activity
import kotlin.jvm.functions.Function2
import oms.mmc.repository.dto.model.BCData

/**
 * 委托到 BcDialogManager.handleBcData 的函数实现。
 */
private class OpenDialogActionFunction(
    private val receiver: BcDialogManager
) : Function2<Activity?, BCData, Unit> {

    /**
     * Passes a nullable activity straight through to receiver.handleBcData.
     */
    override fun invoke(activity: Activity?, data: BCData) {
        receiver.handleBcData(activity, data)
    }
}
