/*
 * Serializable pairing of description text with an integer mark.
 */
package com.wz.platform.bazi.bean

import java.io.Serializable

data class HePanInfoParamsDecBean(val dec: String, val mark: Int) : Serializable
