/*
 * Holds two immutable strings, one for male and one for female.
 */
package com.wz.platform.bazi.bean

import java.io.Serializable

data class ShiShenBean(
    val male: String,
    val female: String
):Serializable {

}
