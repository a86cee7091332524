/*
 * Serializable record of three required strings; only color may be null.
 */
package com.velviria.bountycommunity.bazi.bean

import java.io.Serializable

data class HePanDetailDecBean(
    val male: String, val female: String, val relation: String, val color: String?
) : Serializable
