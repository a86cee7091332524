/*
 * Serializable draw outcome carrying a prize id, possibly null.
 */
package com.wz.platform.home.bean

import java.io.Serializable

data class DrawPrizeResult(val prize_id: Int?) : Serializable
