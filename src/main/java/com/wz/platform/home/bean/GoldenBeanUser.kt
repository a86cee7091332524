/*
 * A golden bean user record that implements plain Serializable rather than HttpBaseModel.
 */
package com.wz.platform.home.bean

import java.io.Serializable

data class GoldenBeanUser(
    val id: Int,
    val app_id: Int,
    val user_id: Long,
    val device_sn: String,
    val numbers: Int,
    val status: Int,
    val created_at: String,
) : Serializable
