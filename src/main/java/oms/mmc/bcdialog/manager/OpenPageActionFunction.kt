package oms.mmc.bcdialog.manager

import android.app.Activity
import kotlin.jvm.functions.Function2
import oms.mmc.repository.dto.model.AdClickModel

/**
 * 委托到 BcDialogManager.handleAdClick 的函数实现。
 */
private class OpenPageActionFunction(
    private val receiver: BcDialogManager
) : Function2<Activity?, AdClickModel?, Unit> {

    /**
     * Both arguments stay nullable and are forwarded unchanged to receiver.handleAdClick.
     */
    override fun invoke(activity: Activity?, adClickModel: AdClickModel?) {
        receiver.handleAdClick(activity, adClickModel)
    }
}
