package common

import app.core.AppContext
import app.core.OnlineParamsManager

/**
 * The app's remote configuration (online parameters): fetched again at home start; remote
 * parameters are the same for every user, so a logout keeps them.
 */
class ConfigManager private constructor() {
    fun refresh() {
        OnlineParamsManager.getInstance().refreshParams(AppContext.environment.getConfig().getAppId())
    }

    fun clear() {
    }

    companion object {
        @JvmStatic
        val instance = ConfigManager()
    }
}
