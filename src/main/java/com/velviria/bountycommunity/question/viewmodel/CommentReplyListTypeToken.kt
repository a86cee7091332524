package com.velviria.bountycommunity.question.viewmodel

import app.core.JsonResponseConverter
import com.velviria.bountycommunity.bean.QuestionCommentListResBean

/**
 * 评论回复列表数据类型
 */
internal class CommentReplyListTypeToken : JsonResponseConverter<QuestionCommentListResBean>()
