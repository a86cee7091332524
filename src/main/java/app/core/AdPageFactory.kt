package app.core

import android.app.Activity
import core.AdCallback
import oms.mmc.bcpage.config.BCPageConfig
import oms.mmc.repository.dto.model.AdBlockModel
import oms.mmc.repository.dto.model.AdClickModel
import oms.mmc.repository.dto.model.AdContentModel

/** Makes the click handling of an ad page. */
object AdPageFactory {

    /**
     * A click is reported under the page's event (tag, "event|title") with the clicked title, then
     * opened by action (by default the app's ad click handling). The filter, when it answers true
     * for a click, takes the click over and nothing else happens.
     */
    @JvmStatic
    @JvmOverloads
    fun createAdCallback(
        activity: Activity?,
        tag: String = "ad_page|广告后台",
        filter: ((AdBlockModel, Int, AdContentModel) -> Boolean)? = null,
        action: (Activity?, AdClickModel?) -> Unit = { act, model -> BCPageConfig.adClickListener?.invoke(act, model) }
    ): AdCallback = object : AdCallback {
        override fun onAdClick(block: AdBlockModel, position: Int, content: AdContentModel?) {
            if (content != null && filter?.invoke(block, position, content) == true) {
                return
            }
            EventTracker.trackEventWithItem(tag, content?.title ?: block.title)
            action(activity, content ?: block)
        }
    }
}
