package com.velviria.bountycommunity.bean

import java.io.Serializable

/**
 * 被邀请回答页面的列表对象
 */
data class InviteAskListBean(
    val list: List<TeacherInviteBean>
) : Serializable
