/*
 * Requests one person's chart through ZiweiPanApi with a fixed set of numeric options. Name,
 * gender and birthday are passed as received, and the possibly null result goes to the optional
 * listener.
 */
package com.velviria.bountycommunity.question.viewmodel

import app.core.ZiweiPanApi
import com.velviria.ziwei.professionalpanlib.bean.SanHePanDataBean

internal class ZiWeiPaiPanRequester(private val callback: ((SanHePanDataBean?) -> Unit)?) :
    (String, String, String) -> Unit {
    override fun invoke(name: String, gender: String, birthday: String) {
        ZiweiPanApi.INSTANCE.fetchSanHePan(
            name,
            gender,
            birthday,
            0, 0, 1, 2022, 1, 1, 0, 1, 1,
            ZiWeiPaiPanCallback(callback)
        )
    }
}
