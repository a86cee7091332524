package app.core

import androidx.fragment.app.FragmentActivity

/**
 * One dialog of a page's dialog queue (BaseMultiDialogManager): shown when its turn comes; it
 * calls next once it has closed, or at once when it has nothing to show, so the queue goes on.
 */
abstract class FastDialogItem {
    abstract fun show(activity: FragmentActivity, next: () -> Unit)
}
