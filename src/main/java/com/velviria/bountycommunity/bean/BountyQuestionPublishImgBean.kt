package com.velviria.bountycommunity.bean

import java.io.Serializable

/**
 * A question picture: the address the upload service gives back, sent again with the question.
 */
data class BountyQuestionPublishImgBean(
    val url: String
) : Serializable
