package app.core

import oms.mmc.fastlist.view.FastListView

/** Shared look of fast-list pages. */
object FastListViewHelper {

    /** Gives the list's top bar the app's default page style. */
    fun applyStyle(listView: FastListView?) {
        listView?.vTopBarView?.applyDefaultStyle()
    }
}
