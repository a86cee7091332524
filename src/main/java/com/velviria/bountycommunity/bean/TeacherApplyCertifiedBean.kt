package com.velviria.bountycommunity.bean

import java.io.Serializable

/**
 *@description 申请认证
 */
data class TeacherApplyCertifiedBean(
    val code: Int,
    val msg: String,
    val data: ApplyData
): Serializable
