package core

import app.core.AppContext
import app.core.DialogConfig
import app.core.PreferenceStore
import oms.mmc.repository.dto.model.BCData

/**
 * What a splash screen asks BCSplashView.show for: the BC page key of its splash and the callback
 * that gets the clicked entry (or null). The page key is sent as the BC id under the product's app
 * key; the day cache is kept in the app's preferences.
 */
class SplashRequest : DialogConfig() {
    init {
        appKey = AppContext.environment.getConfig().getProductInfo().getAppKey()
        cacheReader = { key -> PreferenceStore.getData(key, "") }
        cacheSaver = { key, value -> PreferenceStore.putString(key, value) }
    }

    fun setPageKey(pageKey: String) {
        appId = pageKey
    }

    fun setCallback(callback: (BCData?) -> Any?) {
        onDataCallback = callback
    }
}
