/*
 * Serializable wrapper for one TodayBean; equality and hashCode come from that bean.
 */
package oms.mmc.app.eightcharacters.entity.bean

import java.io.Serializable

data class DailyFortuneLocationBean(val todayBean: YunChengDetailBean.TodayBean): Serializable
