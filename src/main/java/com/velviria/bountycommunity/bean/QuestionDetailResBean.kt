/*
 * Serializable question-detail response wrapping a nullable payload with message and code.
 */
package com.velviria.bountycommunity.bean

import java.io.Serializable

/**
 * Callers must null-check data before reading it.
 */
data class QuestionDetailResBean(
        val data: QuestionDetailDataBean?,
        val msg: String,
        val code: String
) : Serializable
