/*
 * Serializable data class holding one Calendar, which defaults to the current moment at
 * construction.
 */
package oms.mmc.app.eightcharacters.entity.bean

import java.io.Serializable
import java.util.Calendar

data class DailyFortuneHuangLiBean(val calendar: Calendar = Calendar.getInstance()) : Serializable
