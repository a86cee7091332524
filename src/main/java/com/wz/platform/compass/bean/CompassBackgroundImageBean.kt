/*
 * Serializable background image entry whose isFree check treats only ids 1 and 2 as free.
 */
package com.wz.platform.compass.bean

import java.io.Serializable

data class CompassBackgroundImageBean(
    val id: Int,
    var name: String,
    val url: String
) : Serializable {
    fun isFree(): Boolean {
        return id == 1 || id == 2
    }
}
