/*
 * Holds one user's certification record as an immutable, Serializable data class; every field is
 * non-null, and income_coin is kept as a String.
 */
package com.velviria.bountycommunity.bean

import java.io.Serializable

data class CertifiedBean(
    val user_center_id: Long,
    val certificate_number: String,
    val mobile_wechat: String,
    val job: String,
    val job_expertise: String,
    val job_experience: String,
    val created_at: String,
    val name: String,
    val income_coin: String
) : Serializable
