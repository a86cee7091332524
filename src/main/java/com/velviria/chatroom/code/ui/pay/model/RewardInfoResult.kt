/*
 * Pairs a reward's text with its number, both kept as strings.
 */
package com.velviria.chatroom.code.ui.pay.model

import java.io.Serializable

data class RewardInfoResult(
    val text: String,
    val number: String
): Serializable
