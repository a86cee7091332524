/*
 * Holds one image entry: id, image string and integer sort order.
 */
package com.velviria.bountycommunity.bean

import java.io.Serializable

data class QuestionDetailImgBean(
    val id: String,
    val image: String,
    val sort: Int
) : Serializable
