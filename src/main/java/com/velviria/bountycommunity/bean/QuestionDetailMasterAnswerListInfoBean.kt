package com.velviria.bountycommunity.bean

import java.io.Serializable

/**
 * 问题详情大师回答列表
 */
data class QuestionDetailMasterAnswerListInfoBean(
        val commentOwnerList: List<CommentOwnerInfo>,
        val playerCount: Int,
        val commentCount: Int
) : Serializable
