package com.wz.platform.compass.modules.jiajvfengshui.model

/**
 * A room type offered for analysis: its icon, key ("gate", "balcony"...), shown name and
 * description.
 */
data class JiajvLockBean(
    val img: Int,
    val name: String,
    val cnName: String,
    val cnDesc: String
)
