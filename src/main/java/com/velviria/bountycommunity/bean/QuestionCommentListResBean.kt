package com.velviria.bountycommunity.bean

import java.io.Serializable

/**
 *
 * @ProjectName:    BountyCommunity
 * @Package:        com.velviria.bountycommunity.bean
 * @Description:    评论列表
 */
data class QuestionCommentListResBean(
    val data: QuestionCommentListResDataBean
) : Serializable
