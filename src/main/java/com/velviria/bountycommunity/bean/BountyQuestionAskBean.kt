/*
 * Models one asked question with its author, category and counters, plus two computed properties
 * derived from its raw string fields.
 */
package com.velviria.bountycommunity.bean

import com.google.gson.annotations.SerializedName as JsonName
import com.velviria.bountycommunity.helpticket.HelpTicket
import java.io.Serializable

data class BountyQuestionAskBean(
        val id: Int,
        @JsonName("user_id") val userId: String,
        val content: String,
        @JsonName("category_id") val categoryId: Int,
        @JsonName("players_number") val playersNumber: Int,
        @JsonName("comment_number") val commentNumber: Int,
        val label: String,
        val avatar: String,
        val nickname: String,
        @JsonName("category_name") val categoryName: String,
        @JsonName("category_cover_image") val categoryCoverImage: String,
        val coin: String,
        val status: String,
        val is_top: String,
        val created_at: String
) : Serializable {
    /**
     * JvmName fixes the Java getter as getIsBounty; the value is true only when status is exactly
     * "1", so any other string gives false.
     */
    @get:JvmName("getIsBounty")
    val isBounty: Boolean
        get() = status == "1"

    /**
     * Recomputed on every read by passing label and coin to HelpTicket.formatTicketText, with
     * false as the third argument.
     */
    val showPrice: String
        get() = HelpTicket.formatTicketText(label, coin, false)
}
