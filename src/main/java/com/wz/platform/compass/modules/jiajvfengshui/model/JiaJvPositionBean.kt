package com.wz.platform.compass.modules.jiajvfengshui.model

/**
 * A room placed in a cell of the house grid: its shown name, type ("gate", "wc"...), the cell's
 * direction and that direction's degrees.
 */
data class JiaJvPositionBean(
    val name: String,
    val type: String,
    val direction: String,
    val degree: Int
)
