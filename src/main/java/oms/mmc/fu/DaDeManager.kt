/*
 * Keeps a single DaDeConfig and uses it to set up MmcHttp's shared request params and headers.
 * init stores the config first, adds the app/channel and v3 id values where they are missing, and
 * sets the user token headers to match the login state. It then starts an amulet sync.
 * refreshCommonHeaders and loginSuccess redo only the token step. Until init runs, config is a
 * default DaDeConfig.
 */
package oms.mmc.fu

import android.content.Context
import app.core.AccountManager
import app.core.AmuletApi
import app.core.DaDeConfig
import app.core.MmcHttp

class DaDeManager private constructor() {
    companion object {
        /**
         * lazy builds the one instance on first access.
         */
        val instance by lazy { DaDeManager() }
    }

    /**
     * Only init replaces this, through the private setter.
     */
    var config: DaDeConfig = DaDeConfig()
        private set

    fun init(context: Context, config: DaDeConfig) {
        // This must come before judgeAndAddCommonParams, which reads appId, channel and v3Id from
        // config.
        this.config = config
        judgeAndAddCommonParams()
        AmuletApi.instance.syncAmulets { }
    }

    private fun handleUserInfoCommonHeaders() {
        val httpManager = MmcHttp.getInstance()
        fun addUserToken() {
            if (AccountManager.getInstance().isLogin()) {
                AccountManager.getInstance().getAccessToken().let { token ->
                    httpManager.commonHeaders.put("access-token", token)
                    // The same token goes under two header names, and the logout branch removes
                    // both.
                    httpManager.commonHeaders.put("X-ACCESS-TOKEN", token)
                }
            } else {
                httpManager.commonHeaders.remove("access-token")
                httpManager.commonHeaders.remove("X-ACCESS-TOKEN")
            }
        }

        //按当前登录状态设置或移除公共头部的 user token，退出登录或换号后不再带旧 token
        addUserToken()
    }

    private fun judgeAndAddCommonParams() {
        val httpManager = MmcHttp.getInstance()

        fun addCommonParams() {
            httpManager.addCommonParams(config.appId, config.channel)
            httpManager.addCommonHeaders(config.appId, config.channel)
        }

        fun addV3IdParams() {
            httpManager.commonParams.put("mmc-v3-id", config.v3Id)
            httpManager.commonHeaders.put("mmc-v3-id", config.v3Id)
        }

        // Each value is added only when its key is null or empty in urlParamsMap. If params or the
        // map is null, both are added. Example: a map holding mmc_appid but no mmc-v3-id runs only
        // addV3IdParams.
        val params = httpManager.commonParams
        if (params != null) {
            val urlParamsMap = params.urlParamsMap
            if (urlParamsMap != null) {
                if (urlParamsMap["mmc_appid"].isNullOrEmpty()) {
                    addCommonParams()
                }
                if (urlParamsMap["mmc-v3-id"].isNullOrEmpty()) {
                    addV3IdParams()
                }
            } else {
                addCommonParams()
                addV3IdParams()
            }
        } else {
            addCommonParams()
            addV3IdParams()
        }

        //按当前登录状态设置公共头部的 user token
        handleUserInfoCommonHeaders()
    }

    //刷新公共头部
    fun refreshCommonHeaders() {
        //校验并增加公共头部
        handleUserInfoCommonHeaders()
    }

    //登录成功
    fun loginSuccess() {
        //校验并增加公共头部
        handleUserInfoCommonHeaders()
        //绑定账号，并同步数据
        AmuletApi.instance.bindAccount {
            // Syncing starts only from bindAccount's callback, after binding has finished.
            AmuletApi.instance.syncAmulets { }
        }
    }
}
