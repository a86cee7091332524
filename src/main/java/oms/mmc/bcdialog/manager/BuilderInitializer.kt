/*
 * Hands a finished Builder to the given manager and then shows the dialog on the held activity.
 */
package oms.mmc.bcdialog.manager

import androidx.fragment.app.FragmentActivity
import oms.mmc.fastdialog.check.BaseMultiDialogManager

/**
 * 接收构建好的 Builder，交给 manager 并显示弹窗。
 */
private class BuilderInitializer(
    private val manager: BcDialogManager,
    private val activity: FragmentActivity
) : (BaseMultiDialogManager.Builder) -> Unit {

    override fun invoke(builder: BaseMultiDialogManager.Builder) {
        // The builder is attached before showDialog is called on the same manager.
        BcDialogManager.setDialogBuilder(manager, builder)
        manager.showDialog(activity)
    }
}
