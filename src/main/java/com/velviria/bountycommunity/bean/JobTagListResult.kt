/*
 * Serializable pair of a job tag title and its type string.
 */
package com.velviria.bountycommunity.bean

import java.io.Serializable

data class JobTagListResult(
    val title: String,
    val type: String
) : Serializable
