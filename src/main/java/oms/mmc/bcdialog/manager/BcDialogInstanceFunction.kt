package oms.mmc.bcdialog.manager

import androidx.fragment.app.FragmentActivity
import app.core.BCConfig
import kotlin.jvm.functions.Function3
import oms.mmc.bcdialog.BCDialog
import oms.mmc.repository.dto.model.BCData

/**
 * 委托到 BcDialogManager.createBcDialog 的函数实现。
 */
private class BcDialogInstanceFunction(
    private val receiver: BcDialogManager
) : Function3<FragmentActivity?, BCConfig, BCData, BCDialog> {

    /**
     * Pure delegation to receiver.createBcDialog; the activity may be null and is passed through
     * unchanged.
     */
    override fun invoke(
        activity: FragmentActivity?,
        config: BCConfig,
        data: BCData
    ): BCDialog = receiver.createBcDialog(activity, config, data)
}
