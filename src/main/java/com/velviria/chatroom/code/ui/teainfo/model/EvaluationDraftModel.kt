/*
 * Holds an evaluation draft whose fields are all var: a float rating, text, integer positions and
 * label entries.
 */
package com.velviria.chatroom.code.ui.teainfo.model

import java.io.Serializable

data class EvaluationDraftModel(
    var rating: Float,
    var beforeText: String,
    var positionList: List<Int>,
    var dataList: List<EvaluateLabelResult>
) : Serializable
