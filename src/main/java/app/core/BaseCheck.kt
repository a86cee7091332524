package app.core

import androidx.fragment.app.FragmentActivity
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.XPopupCallback

/**
 * A queued dialog made of a popup view: the check builds the popup for the activity (or none,
 * when this entry is not to be shown) and the queue goes on when the popup is dismissed.
 */
abstract class BaseCheck(protected val activity: FragmentActivity?) : FastDialogItem() {

    private var next: (() -> Unit)? = null

    abstract fun createPopupView(activity: FragmentActivity): BasePopupView?

    override fun show(activity: FragmentActivity, next: () -> Unit) {
        this.next = next
        val popup = createPopupView(this.activity ?: activity)
        if (popup == null) {
            done()
            return
        }
        showWithAd(popup)
    }

    /** Shows the popup; its dismissal lets the next dialog of the queue show. */
    open fun showWithAd(dialog: BasePopupView) {
        dialog.toggle()
        dialog.popupInfo?.xPopupCallback = object : XPopupCallback {
            override fun onShow(popupView: BasePopupView) {
            }

            override fun onDismiss(popupView: BasePopupView) {
                done()
            }
        }
    }

    /** Nothing could be shown in the activity (e.g. its picture did not load): the queue goes on. */
    fun showFromActivity(activity: FragmentActivity?) {
        done()
    }

    private fun done() {
        val callback = next ?: return
        next = null
        callback()
    }
}
