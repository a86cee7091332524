/*
 * Gson payload for "ask_comment_invite_evaluation" custom messages; any of its three fields may be
 * null.
 */
package com.velviria.chatroom.tim.code.convert

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class TIMAskCommentInviteEvaluationModel(
    val user: TIMIdentifyInfoModel?,
    val teacher: TIMIdentifyInfoModel?,
    @SerializedName("ask_comment")
    val askComment: TIMAskCommentModel?
) : Serializable
