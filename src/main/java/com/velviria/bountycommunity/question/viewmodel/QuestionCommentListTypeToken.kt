/*
 * Captures the generic type of the comment list response for JSON conversion.
 */
package com.velviria.bountycommunity.question.viewmodel

import app.core.TypeToken
import com.velviria.bountycommunity.bean.QuestionCommentListResBean

class QuestionCommentListTypeToken : TypeToken<QuestionCommentListResBean>()
