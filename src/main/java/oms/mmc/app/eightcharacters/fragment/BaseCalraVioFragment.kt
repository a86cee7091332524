/*
 * Base for page fragments driven by BCPageConfig, where each subclass supplies only the page code
 * through getPageId. setupBCPageConfig fills in the online flag, an app-info provider and an
 * ad-click listener. Every ad click is routed to trackAdClick, which logs an event and opens the
 * ad's target through AppNavigator.
 */
package oms.mmc.app.eightcharacters.fragment

import appinfo.AppInfoProvider
import listconfig.FastListConfig
import navigator.AppNavigator
import oms.mmc.bcpage.base.BaseBCPageFragment
import oms.mmc.bcpage.config.BCPageConfig
import oms.mmc.repository.dto.model.AdClickModel
import tracker.EventTracker

abstract class BaseCalraVioFragment : BaseBCPageFragment() {

    /**
     * Nullable, and passed unchanged to setPageCode.
     */
    abstract fun getPageId(): String?

    override fun setupBCPageConfig(): BCPageConfig {
        return BCPageConfig().apply {
            setPageCode(
                getPageId()
            )
            // The page is online only when the DEBUG flag is false.
            setOnline(!BCPageConfig.DEBUG)
            setAppInfoProvider { AppInfoProvider.getInstance().getAppInfo() }
            // For contentLine -1 the block itself is passed as the model with an empty subtitle.
            // Otherwise the item's title is used, e.g. contentLine 2 with a null contentModel
            // gives subtitle "" and a null model.
            setOnAdClickListener { block, contentLine, contentModel ->
                // -1 means the block itself was clicked rather than one of its items
                if (contentLine == -1) {
                    trackAdClick(block.title, "", contentLine, block)
                } else {
                    trackAdClick(block.title, contentModel?.title ?: "", contentLine, contentModel)
                }
            }
        }
    }

    private fun trackAdClick(title: String?, subtitle: String?, position: Int, model: AdClickModel?) {
        // A null model or one with isEnableClick false ends here, with no event and no navigation.
        if (model != null && model.isEnableClick) {
            val trackPoint = model.trackPoint
            // The event is sent only for a non-empty track point, but navigation below runs even
            // when the track point is missing.
            if (trackPoint != null && trackPoint.isNotEmpty()) {
                EventTracker.onEvent("calravio_ad_click", trackPoint)
            }
            AppNavigator.getInstance()
                .handleAdClick(activity, model)
        }
    }

    override fun initConfig(config: FastListConfig) {
        // This override adds nothing beyond the base list configuration.
        super.initConfig(config)
    }
}
