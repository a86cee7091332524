/*
 * Holds the coin balance for one user_center_id and app_id pair, with coin kept as a String.
 */
package com.velviria.bountycommunity.bean

import java.io.Serializable

data class CoinBalanceBean(
    val user_center_id: Long,
    val app_id: Long,
    val coin: String
) : Serializable
