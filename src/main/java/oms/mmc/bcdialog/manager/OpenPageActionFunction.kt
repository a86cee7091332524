package oms.mmc.bcdialog.manager

import android.app.Activity
import kotlin.Function2
import oms.mmc.repository.dto.model.AdClickModel

/**
 * 委托到 BaseAdDialogManager.openPageAction 的函数实现。
 */
private class OpenPageActionFunction(
    private val receiver: BaseAdDialogManager
) : Function2<Activity?, AdClickModel?, Unit> {

    /**
     * Both arguments stay nullable and are forwarded unchanged to receiver.openPageAction.
     */
    override fun invoke(activity: Activity?, adClickModel: AdClickModel?) {
        receiver.openPageAction(activity, adClickModel)
    }
}
