/*
 * Holds one teacher invite entry parsed by Gson from snake_case keys, and turns its raw flags and
 * intro into display-ready values.
 */
package com.velviria.bountycommunity.bean

import app.core.ResourceUtils
import com.google.gson.annotations.SerializedName
import com.velviria.bountycommunity.R
import java.io.Serializable

data class TeacherInviteBean(
    val id: String,
    @SerializedName("user_id")
    val userId: String,
    @SerializedName("teacher_id")
    val teacherId: String,
    @SerializedName("teacher_user_id")
    val teacherUserId: String,
    val name: String,
    val avatar: String,
    val intro: String?,
    @SerializedName("is_teacher")
    val isTeacher: String?,
    @SerializedName("created_at")
    val createdAt: String,
    @SerializedName("is_invited")
    @get:JvmName("getIsInvited")
    var isInvited: Int,
) : Serializable {

    fun intro(): String {
        // Whitespace-only text counts as empty, so it also falls back to the localized default.
        val intro = intro.orEmpty().trim()

        return if (intro.isEmpty()) {
            ResourceUtils.getString(R.string.community_tea_intro_empty_set_default)
        } else intro
    }

    /**
     * Only 1 counts as invited; the property getter is renamed getIsInvited so it doesn't clash
     * with this function on the JVM.
     */
    fun isInvited() = isInvited == 1

    /**
     * The flag is text: only the exact string "1" is true, and null is false.
     */
    fun isTeacher() = isTeacher == "1"
}
