/*
 * Builds the fragment's BCPageConfig with the same fields and defaults as the activity version.
 * The difference is that the host activity, not the page itself, is passed to AdPageFactory.
 * Privacy hooks are wrapped in lambdas, so overrides are read each time the config calls them.
 */
package oms.mmc.bcpage.base

import android.app.Activity
import app.core.AdPageFactory
import com.lzy.okgo.cache.CacheMode
import oms.mmc.bcpage.config.BCPageConfig
import oms.mmc.repository.dto.model.AdBlockModel
import oms.mmc.repository.dto.model.AdClickModel
import oms.mmc.repository.dto.model.AdContentModel

/**
 * Fragment版，字段协议与 Activity 版保持一致。
 */
abstract class BaseAdFragment : BaseBCPageFragment() {

    abstract fun getPageTitle(): String

    override fun getBCPageConfig(): BCPageConfig {
        val pageConfig = BCPageConfig()
        pageConfig.title = getPageTitle()
        // Fallback is off whenever the global debug flag is on.
        pageConfig.fallbackEnabled = !BCPageConfig.debugEnabled
        pageConfig.isNeedPrivacyData = { isNeedPrivacyData() }
        pageConfig.privacyDataIndex = { getPrivacyDataIndex() }
        // The page requests the network first and reads cached content only when the request
        // fails.
        pageConfig.cacheMode = CacheMode.REQUEST_FAILED_READ_CACHE
        pageConfig.pageUrlProvider = getCacheKey()
        // The host activity is null while the fragment is not attached, so this config should be
        // built only while attached.
        pageConfig.adCallback = AdPageFactory.createAdCallback(
            activity,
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
        // If no listener is set, the click is ignored unless a subclass overrides this method.
        if (BCPageConfig.adClickListener != null) {
            BCPageConfig.adClickListener!!.invoke(activity, adClickModel)
        }
    }
}
