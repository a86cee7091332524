/*
 * Holds a category's id, name and icon URL; Gson reads the URL from the JSON key icon_url.
 */
package com.velviria.chatroom.code.ui.teainfo.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SerCategoryResult(
    val id: Int,
    val name: String,
    @SerializedName("icon_url") val icon_url: String
) : Serializable
