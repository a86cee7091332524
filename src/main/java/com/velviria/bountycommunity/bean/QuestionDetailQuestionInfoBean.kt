package com.velviria.bountycommunity.bean

import java.io.Serializable

/**
 * 问题详情问题基础信息,用户提的问题
 */
data class QuestionDetailQuestionInfoBean(
        val questionInfo: QuestionDetailInfo
) : Serializable
