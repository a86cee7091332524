package com.velviria.bountycommunity.bean

import java.io.Serializable

/**
 * A question category: its id, name and icon; isNeedUploadImage 1 means a question in it needs
 * pictures; similarProblems are sample questions shown while writing one in this category.
 */
data class BountyQuestionAskCategoryBean(
    val id: Int,
    val name: String,
    val iconImage: String? = null,
    val isNeedUploadImage: Int = 0,
    val similarProblems: List<BountyQuestionPublishSimilarBean>? = null
) : Serializable
