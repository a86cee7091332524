/*
 * Holds one lazily created shared manager whose calendar factory reads the asset `data_hl.dt`; a
 * loader exception yields null instead of propagating.
 */
package oms.mmc.app.eightcharacters.tools

import account.AccountManager
import assets.AssetDataLoader
import com.velviria.alg.huangli.core.HuangLiFactory

class HuangLiDataManager {
    companion object {
        val instance: HuangLiDataManager by lazy { HuangLiDataManager() }
    }

    /**
     * 万年历日历信息数据工厂
     */
    val factory: HuangLiFactory = HuangLiFactory.getInstance(1) {
        try {
            AssetDataLoader.openStream(AccountManager.getInstance().appContext, "data_hl.dt", it)
        } catch (e: Exception) {
            null
        }
    }
}
