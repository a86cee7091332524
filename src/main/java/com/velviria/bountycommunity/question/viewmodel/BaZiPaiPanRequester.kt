/*
 * Starts one person's chart request and forwards its result, which may be null, to the optional
 * listener; birthday is passed before gender.
 */
package com.velviria.bountycommunity.question.viewmodel

import app.core.BaziPanApi
import com.velviria.bountycommunity.bazi.bean.MingPanDataBean

internal class BaZiPaiPanRequester(private val callback: ((MingPanDataBean?) -> Unit)?) :
    (String, String, String) -> Unit {
    override fun invoke(name: String, gender: String, birthday: String) {
        BaziPanApi.requestMingPan(name, birthday, gender, BaZiPaiPanCallback(callback))
    }
}
