package oms.mmc.fastdialog.check

import androidx.fragment.app.FragmentActivity

/**
 * A page's dialog manager: it builds the page's dialogs and shows them in turn, under the
 * manager's own queue key.
 */
abstract class BaseDialogManager {

    protected open fun createBuilder(activity: FragmentActivity): BaseMultiDialogManager.Builder =
        BaseMultiDialogManager.Builder()

    open fun showDialog(activity: FragmentActivity) {
        val builder = createBuilder(activity)
        BaseMultiDialogManager.show(activity, javaClass.name) { builder }
    }
}
