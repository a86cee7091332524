/*
 * Loads the first person's chart data by passing name, gender and birthday to awaitUserZiWeiData.
 */
package com.velviria.bountycommunity.question.viewmodel

import com.velviria.bountycommunity.ziwei.bean.ZiWeiDataBean

internal suspend inline fun QuestionDetailViewModel.mergeZiWeiHePanRequestDeferred1(nameA: String, genderA: String, birthdayA: String): ZiWeiDataBean {
	return awaitUserZiWeiData(nameA, genderA, birthdayA)
}
