/*
 * Turns the IM login result into a boolean callback: success reports true and every error reports
 * false. Errors outside two specific codes can also show a popup with a customer-service link when
 * showErrorDialog is set.
 */
package com.velviria.chatroom.tim.code

import android.content.Context
import android.text.SpannableString

import com.velviria.chatroom.R
import com.tencent.imsdk.v2.V2TIMCallback

import app.core.ActivityChecker
import app.core.Logger
import core.addClickSpan
import core.addColorSpan
import app.core.ResourceUtils
import app.core.showConfirmPopup

class LoginImCallback(
    private val callback: (success: Boolean) -> Unit,
    private val showErrorDialog: Boolean,
    private val context: Context,
) : V2TIMCallback {
    override fun onError(code: Int, desc: String) {
        Logger.debug("登录 IM 失败，错误码：$code，错误描述：$desc")
        when (code) {
            // These two codes report failure silently, even when showErrorDialog is true.
            6206, 70001 -> {
                callback.invoke(false)
            }
            // 其他错误：按需弹窗提示联系客服
            else -> {
                Logger.debug("登录失败，错误码：$code，错误描述：$desc")
                // The caller learns of the failure before the popup is built, so its flow does not
                // wait on the dialog.
                callback.invoke(false)

                if (showErrorDialog) {
                    val spanned: SpannableString = SpannableString("登录失败，咨询平台不可用，请联系客服")
                    // The click span and color span mark the same phrase in the message. The link
                    // does nothing when no customer-service handler is registered.
                    spanned.addClickSpan("联系客服") {
                        ActivityChecker.getCustomerServiceHandler()?.openCustomerService(context)
                    }
                    spanned.addColorSpan(
                        "联系客服",
                        ResourceUtils.getColor(R.color.c_e49e30)
                    )
                    showConfirmPopup(
                        context = context,
                        content = spanned,
                        isCancelable = true,
                        confirmListener = {
                        },
                    )
                }
            }
        }
    }

    override fun onSuccess() {
        Logger.debug("登录 IM 成功")
        callback.invoke(true)
    }
}
