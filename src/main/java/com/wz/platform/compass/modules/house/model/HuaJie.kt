package com.wz.platform.compass.modules.house.model

import java.io.Serializable

/**
 * 化解
 */
data class HuaJie(var title: String?, var dec: List<HuaJieDec>?) : Serializable
