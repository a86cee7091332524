/*
 * Serializable prize entry pairing a numeric id with its title.
 */
package com.wz.platform.home.bean

import java.io.Serializable

data class DrawPrizeInfo(val prize_id: Int, val prize_title: String) : Serializable
