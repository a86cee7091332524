package com.wz.platform.ziwei.bean

import java.io.Serializable

/**
 *
 * @property touFangGouZi TouFangGouZi
 * @property name String
 * @property gender String
 * @property solarText String
 * @property lunarText String
 * @property baZi List<String>
 * @property mingJu String
 * @property mingZhu String
 * @property shenZhu String
 * @property ziNianDouJun String
 * @property shiErGongList List<ShiErGongInfo>
 */
data class PaiPanInfo(
	val touFangGouZi: TouFangGouZi?,
	val name: String,
	val gender: String,
	val solarText: String,
	val lunarText: String,
	val baZi: List<String>,
	val mingJu: String,
	val mingZhu: String,
	val shenZhu: String,
	val ziNianDouJun: String,
	val shiErGongList: List<ShiErGongInfo>
): Serializable
