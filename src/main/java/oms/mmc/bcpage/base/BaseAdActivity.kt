/*
 * Builds an ad page's BCPageConfig from hooks that subclasses can override: title, privacy
 * settings, cache key source, ad filter and page tag. The ad callback comes from AdPageFactory and
 * sends clicks to openAction. By default, openAction forwards them to the global
 * BCPageConfig.adClickListener.
 */
package oms.mmc.bcpage.base

import android.app.Activity
import app.core.AdPageFactory
import com.lzy.okgo.cache.CacheMode
import oms.mmc.bcpage.config.BCPageConfig
import oms.mmc.repository.dto.model.AdBlockModel
import oms.mmc.repository.dto.model.AdClickModel
import oms.mmc.repository.dto.model.AdContentModel

abstract class BaseAdActivity : BaseBCPageActivity() {

    abstract fun getPageTitle(): String

    override fun getPageConfig(): BCPageConfig {
        val pageConfig = BCPageConfig()
        pageConfig.title = getPageTitle()
        // Fallback is off whenever the global debug flag is on.
        pageConfig.fallbackEnabled = !BCPageConfig.debugEnabled
        // The hooks are wrapped in lambdas, so they are read each time the config calls them, not
        // once here.
        pageConfig.isNeedPrivacyData = { isNeedPrivacyData() }
        pageConfig.privacyDataIndex = { getPrivacyDataIndex() }
        // The page requests the network first and reads cached content only when the request
        // fails.
        pageConfig.cacheMode = CacheMode.REQUEST_FAILED_READ_CACHE
        // By default this is the global token provider, which may be null.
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

    protected open fun getPrivacyDataIndex(): Int {
        return 0
    }

    protected open fun getAdPageTag(): String {
        return "ad_page|广告后台"
    }

    protected open fun isNeedPrivacyData(): Boolean {
        return false
    }

    protected open fun openAction(activity: Activity?, adClickModel: AdClickModel?) {
        // If no listener is set, the click is dropped unless a subclass overrides this method.
        if (BCPageConfig.adClickListener != null) {
            BCPageConfig.adClickListener!!.invoke(activity, adClickModel)
        }
    }
}
