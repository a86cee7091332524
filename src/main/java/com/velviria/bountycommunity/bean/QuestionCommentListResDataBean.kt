package com.velviria.bountycommunity.bean

import java.io.Serializable

/**
 *
 * @ProjectName:    BountyCommunity
 * @Package:        com.velviria.bountycommunity.bean
 * @Description:    评论列表数据
 */
data class QuestionCommentListResDataBean(
    val list: MutableList<QuestionCommentSingleData>
) : Serializable
