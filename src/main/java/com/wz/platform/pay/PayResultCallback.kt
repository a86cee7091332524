/*
 * Adapts PayCallback events to one nullable lambda: success passes (true, result, ""), failure
 * (false, "", msg) and cancel (false, "", ""); with a null lambda, events are dropped.
 */
package com.wz.platform.pay

import app.core.PayCallback

class PayResultCallback(
    private val callback: ((finish: Boolean, result: String, msg: String) -> Unit)?
) : PayCallback {
    override fun onSuccess(result: String) {
        this.callback?.invoke(true, result, "")
    }

    override fun onFailure(msg: String) {
        this.callback?.invoke(false, "", msg)
    }

    override fun onCancel() {
        this.callback?.invoke(false, "", "")
    }
}
