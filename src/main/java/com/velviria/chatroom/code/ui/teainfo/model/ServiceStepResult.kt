/*
 * Holds one service step's title, description text and icon URL, which Gson reads from the JSON
 * key icon_url.
 */
package com.velviria.chatroom.code.ui.teainfo.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ServiceStepResult(
    val title: String,
    val describe: String,
    @SerializedName("icon_url") val iconUrl: String
) : Serializable
