/*
 * Serializable record of a description string and an integer mark.
 */
package com.velviria.bountycommunity.bazi.bean

import java.io.Serializable

data class HePanInfoParamsDecBean(
    val dec: String, val mark: Int
) : Serializable
