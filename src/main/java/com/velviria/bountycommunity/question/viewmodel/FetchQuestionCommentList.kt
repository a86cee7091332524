/*
 * Fetches the question comment list by building a JSON converter from the list type token. It then
 * runs the blocking GET on the IO dispatcher, so execution stays off the caller's thread.
 */
package com.velviria.bountycommunity.question.viewmodel

import app.core.JsonResponseConverter
import com.lzy.okgo.model.HttpParams
import com.velviria.bountycommunity.bean.QuestionCommentListResBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import oms.mmc.fast.vm.model.Response

internal suspend fun fetchQuestionCommentList(
    commentListUrl: String,
    params: HttpParams
): Response<QuestionCommentListResBean> {
    val type = QuestionCommentListTypeToken().type
    val converter = JsonResponseConverter<QuestionCommentListResBean>(type)
    return withContext(Dispatchers.IO) {
        // Headers and caching are not passed, so the defaults of requestHttpModel apply: no
        // headers and no cache.
        requestHttpModel(commentListUrl, params, converter = converter)
    }
}
