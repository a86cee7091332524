/*
 * Serializable exchange item; bean_num is stored as text, not numeric.
 */
package com.wz.platform.home.bean

import java.io.Serializable

data class ExchangeInfo(
        val name: String,
        val tag: String,
        val icon_image: String,
        val bean_num: String
        ) : Serializable
