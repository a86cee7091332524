/*
 * Serializable wrapper for one TodayBean, which must also be serializable when written.
 */
package oms.mmc.app.eightcharacters.entity.bean

import java.io.Serializable

data class DailyFortuneScoreBean(val todayBean: YunChengDetailBean.TodayBean) : Serializable
