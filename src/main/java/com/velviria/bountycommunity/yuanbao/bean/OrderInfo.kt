/*
 * Carries the fields of a single order as a Serializable data class. The amount, original amount
 * and creation time are kept as strings, not parsed numbers or dates. The snake_case property
 * names have no SerializedName mapping.
 */
package com.velviria.bountycommunity.yuanbao.bean

import java.io.Serializable

data class OrderInfo(
    val amount: String,
    val app_id: Int,
    val created_at: String,
    val description: String,
    val extend_info: String,
    val icon_image: String,
    val id: String,
    val installation_id: String,
    val module_id: Int,
    val original_amount: String,
    val record_id: Int,
    val status: String,
    val subject: String,
    val version_id: Int
) : Serializable
