package common

import app.core.MarketChannelHelper

/**
 * Whether this build's market channel limits promotions (the Huawei market does).
 */
object ChannelChecker {
    fun isLimited(): Boolean = MarketChannelHelper.isHuaweiMarket()
}
