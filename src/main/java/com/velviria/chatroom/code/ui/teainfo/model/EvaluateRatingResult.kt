/*
 * Pairs an integer key with its text; EvaluateConfigResult.getRatingText searches these entries by
 * key.
 */
package com.velviria.chatroom.code.ui.teainfo.model

import java.io.Serializable

data class EvaluateRatingResult(val key: Int, val text: String) : Serializable
