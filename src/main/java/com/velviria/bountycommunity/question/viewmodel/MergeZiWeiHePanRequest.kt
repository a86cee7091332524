/*
 * Fetches chart data for two people at the same time and passes both results to the callback in
 * one combined bean, with A first and B second.
 */
package com.velviria.bountycommunity.question.viewmodel

import com.velviria.bountycommunity.ziwei.bean.ZiWeiHePanDataBean
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

internal suspend inline fun QuestionDetailViewModel.mergeZiWeiHePanRequest(
	crossinline callback: (ZiWeiHePanDataBean) -> Unit, nameA: String, genderA: String, birthdayA: String, nameB: String, genderB: String, birthdayB: String
) {
	coroutineScope {
		val deferredA = async { mergeZiWeiHePanRequestDeferred1(nameA, genderA, birthdayA) }
		val deferredB = async { mergeZiWeiHePanRequestDeferred2(nameB, genderB, birthdayB) }
		// Both requests start before either await. If either fails, the other is cancelled and the
		// callback is never called.
		val requestSuccessA = deferredA.await()
		val requestSuccessB = deferredB.await()
		callback(ZiWeiHePanDataBean(requestSuccessA, requestSuccessB))
	}
}
