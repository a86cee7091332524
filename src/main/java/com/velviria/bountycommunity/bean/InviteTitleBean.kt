package com.velviria.bountycommunity.bean

import java.io.Serializable

/**
 * 被邀请回答页面的列表对象标题
 */
data class InviteTitleBean(
    /**
     * 标题文案
     */
    val title: String,

    /**
     * 是否显示全部邀请按钮
     */
    val showInviteAll: Boolean
) : Serializable
