package com.velviria.bountycommunity.bean

import java.io.Serializable

/**
 * 问题发布，相似问题请求结果.
 */
data class BountyQuestionPublishSimilarBean(
    val content: String
) : Serializable
