/*
 * Serializable pair of an integer type and a SiHua type string.
 */
package com.velviria.ziwei.professionalpanlib.bean

import java.io.Serializable

data class GongFeiHuaBean(
    val type: Int,
    val siHuaType: String,
) : Serializable
