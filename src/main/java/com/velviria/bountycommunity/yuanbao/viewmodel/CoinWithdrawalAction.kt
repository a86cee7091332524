/*
 * When invoked, asks the given model to reload the coin count using the stored context.
 */
package com.velviria.bountycommunity.yuanbao.viewmodel

import android.content.Context

internal class CoinWithdrawalAction(private val model: GoldCoinDetailViewModel, private val context: Context)
    : () -> Unit {

    override fun invoke() {
        model.requestCoinCount(context)
    }
}
