package com.velviria.bountycommunity.bean

import java.io.Serializable

/**
 * 合盘页面用户信息
 */
data class HePanUserInfo(
    /**
     * 是否是男性
     */
    var isMan: Boolean = true,

    /**
     * 档案数据对象
     */
    var archiveInfo: CommunityRecordModel? = null
) : Serializable
