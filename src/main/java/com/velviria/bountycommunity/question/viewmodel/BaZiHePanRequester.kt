/*
 * Turns two people's name, gender and birthday into one call on BaziPanApi.requestHePan, passing
 * its result to the optional listener through BaZiHePanCallback.
 */
package com.velviria.bountycommunity.question.viewmodel

import app.core.BaziPanApi
import com.velviria.bountycommunity.bazi.bean.HePanPanInfoBean

internal class BaZiHePanRequester(private val callback: ((HePanPanInfoBean?) -> Unit)?) :
    (String?, String?, String?, String?, String?, String?) -> Unit {
    override fun invoke(
        nameA: String?,
        genderA: String?,
        birthdayA: String?,
        nameB: String?,
        genderB: String?,
        birthdayB: String?
    ) {
        // Every argument is forced non-null, so any null input throws before a request starts. The
        // arguments go out in a different order (names, birthdays, genders), followed by two null
        // slots.
        BaziPanApi.requestHePan(
            nameA!!,
            nameB!!,
            birthdayA!!,
            birthdayB!!,
            genderA!!,
            genderB!!,
            null,
            null,
            BaZiHePanCallback(callback)
        )
    }
}
