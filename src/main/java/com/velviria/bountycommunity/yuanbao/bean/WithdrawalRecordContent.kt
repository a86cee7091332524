/*
 * Pairs one page of withdrawal entries with its paging data.
 */
package com.velviria.bountycommunity.yuanbao.bean

import java.io.Serializable

data class WithdrawalRecordContent(
    val list: List<WithdrawalRecord>,
    val pager: WithdrawalRecordPager
):Serializable
