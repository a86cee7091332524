package com.velviria.bountycommunity.bean

import java.io.Serializable

/**
 * 问题归档信息
 */
data class QuestionDetailArchiveInfoBean(
    val questionInfo: QuestionDetailInfo,
    val recordEntityName: String,
    val record: CommonRecordInfoBean,
):Serializable
