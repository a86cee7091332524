/*
 * Immutable record of one application entry; its properties keep snake_case names, unlike the
 * other beans, which rename keys with JsonName.
 */
package com.velviria.bountycommunity.bean

import java.io.Serializable

data class ApplyData(
        val id: Int,
        val user_center_id: Long,
        val name: String,
        val mobile_wechat: String,
        val app_id: Int,
        val certificate_number: String,
        val job: String,
        val job_expertise: String,
        val job_experience: String,
        val status: Int,
        val created_at: String
): Serializable
