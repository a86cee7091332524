package app.core

import oms.mmc.fastlist.view.TopBarView

/** Dressing of a page's TopBarView. */
object TopBarViewUtils {

    /** Gives the bar the app's page look (PageStyle: bar colour, back icon, title colour, size and typeface). */
    @JvmStatic
    fun decorate(topBarView: TopBarView) {
        topBarView.applyDefaultStyle()
    }
}
