/*
 * Serializable wrapper for one TodayBean; equality compares that bean, which must itself
 * serialize.
 */
package oms.mmc.app.eightcharacters.entity.bean

import java.io.Serializable

data class DailyFortuneKaiYunInfoBean(val todayBean: YunChengDetailBean.TodayBean) : Serializable
