/*
 * Serializable entry-card data pairing a boolean flag with a year.
 */
package com.wz.platform.home.bean

import java.io.Serializable

data class ConfigAdZiWeiMingGeEnterCardBean(
    val isZiWei: Boolean,
    val year: Int
): Serializable
