package com.velviria.bountycommunity.question.viewmodel

import app.core.ComposeFunction3
import app.core.ZiweiPanApi
import com.velviria.ziwei.professionalpanlib.bean.SanHePanDataBean

internal class ZiWeiPaiPanRequester(private val callback: ((SanHePanDataBean?) -> Unit)?) :
    ComposeFunction3 {
    override fun invoke(name: String, gender: String, birthday: String) {
        // The API always gets a wrapper. If callback is null, the result is discarded.
        ZiweiPanApi.instance.fetchSanHePan(
            name,
            gender,
            birthday,
            callback = ZiWeiPaiPanCallback(callback)
        )
    }
}
