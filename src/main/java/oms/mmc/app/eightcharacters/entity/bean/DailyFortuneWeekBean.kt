/*
 * Serializable wrapper for one WeekBean; equality and copy go through it.
 */
package oms.mmc.app.eightcharacters.entity.bean

import java.io.Serializable

data class DailyFortuneWeekBean(val week: YunChengDetailBean.WeekBean) : Serializable
