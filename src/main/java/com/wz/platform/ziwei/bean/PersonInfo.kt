package com.wz.platform.ziwei.bean

import java.io.Serializable

/**
 *
 * @property name String
 * @property gender String
 * @property lunarText String
 * @property solarText String
 */
data class PersonInfo(
  val name: String,
  val gender: String,
	val lunarText:String,
	val solarText: String
): Serializable
