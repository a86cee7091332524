/*
 * Holds a first-ask check result, with JsonName mapping snake_case keys onto camelCase properties
 * and the two flags stored as Int.
 */
package com.velviria.bountycommunity.bean

import com.google.gson.annotations.SerializedName as JsonName
import java.io.Serializable

data class AskCheckUserFirstAsk(@JsonName("is_first_ask") val isFirstAsk: Int, @JsonName("is_receive_help_coupon") val isReceiveHelpCoupon: Int, @JsonName("user_id") val userId: String) : Serializable
