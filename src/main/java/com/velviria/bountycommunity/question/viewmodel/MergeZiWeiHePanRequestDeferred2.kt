/*
 * Loads the second person's chart data by passing name, gender and birthday to awaitUserZiWeiData.
 */
package com.velviria.bountycommunity.question.viewmodel

import com.velviria.bountycommunity.ziwei.bean.ZiWeiDataBean

internal suspend inline fun QuestionDetailViewModel.mergeZiWeiHePanRequestDeferred2(nameB: String, genderB: String, birthdayB: String): ZiWeiDataBean {
	return awaitUserZiWeiData(nameB, genderB, birthdayB)
}
