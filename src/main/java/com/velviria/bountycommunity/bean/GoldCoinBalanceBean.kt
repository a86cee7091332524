package com.velviria.bountycommunity.bean

import java.io.Serializable

/**
 * 我的金币余额
 */
data class GoldCoinBalanceBean(

    val code: Int,
    val msg: String,
    val data: CoinBalanceBean
) : Serializable
