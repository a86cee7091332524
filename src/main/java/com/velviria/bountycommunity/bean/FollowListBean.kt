/*
 * Wraps a list of TeacherInviteBean as one Serializable value.
 */
package com.velviria.bountycommunity.bean

import java.io.Serializable

data class FollowListBean(
    val list: List<TeacherInviteBean>,
) : Serializable
