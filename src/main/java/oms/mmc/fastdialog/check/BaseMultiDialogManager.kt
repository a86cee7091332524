package oms.mmc.fastdialog.check

import androidx.fragment.app.FragmentActivity
import app.core.FastDialogItem

/**
 * Queues of dialogs shown one after another. Each key (a page's timing) has its own queue:
 * showing a key shows its first dialog, and each dialog, once closed, shows the next; a key
 * whose queue is already showing is not started twice.
 */
open class BaseMultiDialogManager {

    /** The dialogs of one showing, in order. */
    class Builder {
        private val dialogs = ArrayList<FastDialogItem>()

        fun add(item: FastDialogItem): Builder = addDialog(item)

        /** first: put the dialog before the others. */
        @JvmOverloads
        fun addDialog(item: FastDialogItem, first: Boolean = false): Builder {
            if (first) dialogs.add(0, item) else dialogs.add(item)
            return this
        }

        fun getDialogs(): List<FastDialogItem> = dialogs
    }

    companion object {
        private val queues = HashMap<String, ArrayDeque<FastDialogItem>>()
        private val showing = HashSet<String>()

        /** first: queue the dialog before those already waiting under the key. */
        @JvmStatic
        fun addDialogForKey(item: FastDialogItem, first: Boolean, key: String) {
            val queue = queues.getOrPut(key) { ArrayDeque() }
            if (first) queue.addFirst(item) else queue.addLast(item)
        }

        /** Starts showing the dialogs queued under the key. */
        @JvmStatic
        fun showDialog(activity: FragmentActivity, key: String) {
            if (showing.add(key)) {
                showNext(activity, key)
            }
        }

        /** Queues the builder's dialogs under the key and shows them. */
        @JvmStatic
        fun show(activity: FragmentActivity, key: String, builder: () -> Builder) {
            for (item in builder().getDialogs()) {
                addDialogForKey(item, false, key)
            }
            showDialog(activity, key)
        }

        private fun showNext(activity: FragmentActivity, key: String) {
            val item = queues[key]?.removeFirstOrNull()
            if (item == null || activity.isFinishing || activity.isDestroyed) {
                queues.remove(key)
                showing.remove(key)
                return
            }
            item.show(activity) { showNext(activity, key) }
        }
    }
}
