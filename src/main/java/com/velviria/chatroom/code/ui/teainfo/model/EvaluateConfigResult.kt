/*
 * Holds lists of evaluation labels and ratings, and looks up a rating's text by key.
 */
package com.velviria.chatroom.code.ui.teainfo.model

import java.io.Serializable

data class EvaluateConfigResult(
    val label: List<EvaluateLabelResult>,
    val rating: List<EvaluateRatingResult>
) : Serializable {

    fun getRatingText(key: Int): String {
        // The first entry with an equal key wins; a key with no match returns an empty string.
        return rating.find { it.key == key }?.text ?: ""
    }
}
