/*
 * Wraps withdrawal content with a has_withdrawal flag held as String.
 */
package com.velviria.bountycommunity.yuanbao.bean

import java.io.Serializable

data class WithdrawalRecordBean(
    val content: WithdrawalRecordContent,
    val has_withdrawal: String
) : Serializable
