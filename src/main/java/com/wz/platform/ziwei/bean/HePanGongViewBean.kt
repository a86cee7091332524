/*
 * Immutable, serializable pair of two Role values, compared field by field.
 */
package com.wz.platform.ziwei.bean

import java.io.Serializable

data class HePanGongViewBean(
    val role1: Role,
    val role2: Role
): Serializable
