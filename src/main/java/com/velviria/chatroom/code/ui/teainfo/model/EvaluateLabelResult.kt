/*
 * Wraps the text of one evaluation label and implements Serializable so it can be serialized
 * whole.
 */
package com.velviria.chatroom.code.ui.teainfo.model

import java.io.Serializable

data class EvaluateLabelResult(
    val text: String
): Serializable
