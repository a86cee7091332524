/*
 * Holds one user message, with accessors that read its optional question's fields.
 */
package com.velviria.bountycommunity.bean

import java.io.Serializable

/**
 *<pre>
 * desc   : 消息主体
 *</pre>
 */

data class UserMessageInfo(
    val id: String,
    val title: String,
    val avatar: String,
    var is_read: Int,
    val content: String,
    val created_at: String,
    val ask: UserMessageQuestionInfo?,
    val type: Int,
): Serializable {

    /**
     * A missing question or missing field yields an empty string.
     */
    fun getAskContent() = ask?.content?:""
    fun getAskTypeCover() = ask?.categoryCoverImage?:""

}
