/*
 * Builds the collection page's BCPageConfig the same way as the single ad activity, with two
 * differences: privacy data is never requested and no privacy index is set. Clicks go from the
 * AdPageFactory callback to openAction and then to the global click listener.
 */
package oms.mmc.bcpage.base

import android.app.Activity
import app.core.AdPageFactory
import com.lzy.okgo.cache.CacheMode
import oms.mmc.bcpage.config.BCPageConfig
import oms.mmc.repository.dto.model.AdBlockModel
import oms.mmc.repository.dto.model.AdClickModel
import oms.mmc.repository.dto.model.AdContentModel

abstract class BaseAdCollectionActivity : BaseBCPageCollectionActivity() {

    abstract fun getPageTitle(): String

    override fun getPageConfig(): BCPageConfig {
        val pageConfig = BCPageConfig()
        pageConfig.title = getPageTitle()
        // Fallback is off whenever the global debug flag is on.
        pageConfig.fallbackEnabled = !BCPageConfig.debugEnabled
        // This is hard-coded to false, and no hook can turn it on.
        pageConfig.isNeedPrivacyData = { false }
        // The page requests the network first and uses the cache only when the request fails.
        pageConfig.cacheMode = CacheMode.REQUEST_FAILED_READ_CACHE
        pageConfig.pageUrlProvider = getCacheKey()
        pageConfig.adCallback = AdPageFactory.createAdCallback(
            this,
            getAdPageTag(),
            getAdFilter()
        ) { activity: Activity?, adClickModel: AdClickModel? ->
            openAction(activity, adClickModel)
        }
        return pageConfig
    }

    protected open fun getCacheKey(): (() -> String)? {
        return BCPageConfig.tokenProvider
    }

    /**
     * 广告过滤
     */
    protected open fun getAdFilter(): ((AdBlockModel, Int, AdContentModel) -> Boolean)? {
        return null
    }

    protected open fun getAdPageTag(): String {
        return "ad_page|广告后台"
    }

    protected open fun openAction(activity: Activity?, adClickModel: AdClickModel?) {
        // If no listener is set, the click is ignored.
        if (BCPageConfig.adClickListener != null) {
            BCPageConfig.adClickListener!!.invoke(activity, adClickModel)
        }
    }
}
