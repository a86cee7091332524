package com.velviria.bountycommunity.bean

import java.io.Serializable

/**
 *
 * @ProjectName:    BountyCommunity
 * @Package:        com.velviria.bountycommunity.bean
 */
data class OperationCommentResDataBean(
        val comment_id: String
) : Serializable
