/*
 * Serializable entry-card data holding one selected index, zero when omitted.
 */
package com.wz.platform.home.bean

import java.io.Serializable

data class ConfigAdZwBzEnterCardBean(val selectedIndex: Int = 0): Serializable
