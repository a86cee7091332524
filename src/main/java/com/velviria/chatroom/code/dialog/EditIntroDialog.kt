/*
 * Shows a centered popup for editing the user's profile introduction, pre-filled with the given
 * text and showing a live character count. Confirm trims the text and rejects blank input with a
 * toast. Otherwise it posts the text as "intro" to the edit-intro URL on the IO dispatcher and
 * reports the result back on the UI coroutine. Only a successful save dismisses the dialog and
 * runs the caller's callback. A template button opens IntroTemplateDialog on top.
 */
package com.velviria.chatroom.code.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import core.ChatUrls
import app.core.JsonResponseConverter
import app.core.MmcHttp
import app.core.ResUtils
import app.core.TypeToken
import app.core.ToastUtils
import app.core.ViewClickUtils
import com.lzy.okgo.model.HttpParams
import com.lzy.okgo.utils.HttpErrorUtil
import com.velviria.bountycommunity.bean.HttpModel
import com.velviria.chatroom.R
import com.velviria.chatroom.databinding.ChatRoomEditIntroDialogBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import oms.mmc.fast.vm.model.Response
import oms.mmc.fast.vm.util.CoroutineUtil
import oms.mmc.fastdialog.core.RCenterPopupView

/**
 * 编辑个人简介弹窗
 */
class EditIntroDialog(context: Context, val content: String, val callback: () -> Unit) :
    RCenterPopupView<ChatRoomEditIntroDialogBinding>(context) {

    override fun getImplLayoutId(): Int = R.layout.chat_room_edit_intro_dialog

    @SuppressLint("SetTextI18n")
    override fun onCreate() {
        super.onCreate()

        ViewClickUtils.setOnClick(viewBinding.introTemplate) {
            IntroTemplateDialog(context).show()
        }

        // The watcher is attached before setText so that the pre-filled content is counted too;
        // for example, content "hello" shows 5 as soon as the dialog opens.
        viewBinding.introContentEdit.addTextChangedListener(IntroTextWatcher(viewBinding))
        viewBinding.introContentEdit.setText(content)

        // 取消
        ViewClickUtils.setOnClick(viewBinding.introCancel) { dismiss() }

        // 确认
        ViewClickUtils.setOnClick(viewBinding.introConfirm) { editIntro(viewBinding.introContentEdit.text?.trim().toString()) { if (it) { dismiss();callback.invoke() } } }
    }

    private fun editIntro(intro: String, callback: (Boolean) -> Unit) {
        // Input from the confirm button is already trimmed, so whitespace-only text counts as
        // blank and never reaches the network.
        if (intro.isBlank()) {
            ToastUtils.show(ResUtils.getStringById(R.string.chat_personal_intro_not_none))
            return
        }

        // The block runs on the UI side so toasts and the callback are safe to call, while
        // withContext(Dispatchers.IO) moves only the blocking execute() off it.
        CoroutineUtil.instance.doUILaunch {
            val url = ChatUrls.getEditIntroUrl()
            val params = HttpParams()
            params.put("intro", intro)
            val type = IntroModelType().type

            // 请求
            val response = withContext(Dispatchers.IO) {
                val request = MmcHttp.post<HttpModel<Any>>(url)
                request.params(params)
                request.converter(JsonResponseConverter<HttpModel<Any>>(type))
                try {
                    val rn = request.adapt().execute()
                    val errorInfo = HttpErrorUtil.getErrorInfo(rn)
                    if (rn.isSuccessful) {
                        // An error code of -1 from HttpErrorUtil means no error was found, so core
                        // becomes 200 and msg "成功". Any other code is kept together with its
                        // message.
                        return@withContext Response<HttpModel<Any>>(rn.data, null).apply { core = if (errorInfo.code != -1) errorInfo.code else 200; msg =  if (errorInfo.code != -1) errorInfo.msg else "成功" }
                    } else {
                        // An unsuccessful HTTP result keeps the original error and copies the
                        // parsed code and message, which the failure toast later shows.
                        return@withContext Response<HttpModel<Any>>(null, rn.error).apply { core = errorInfo.code; msg = errorInfo.msg }
                    }
                } catch (e: Throwable) {
                    e.printStackTrace()
                    // Exceptions from building or running the request become a failed Response,
                    // and core and msg are not set here.
                    return@withContext Response<HttpModel<Any>>(null, e)
                }
            }

            // Success shows a fixed string rather than the server message, and callback(true)
            // leads the confirm handler to dismiss and notify the caller.
            if (response.isSuccessful) {
                ToastUtils.show(ResUtils.getStringById(R.string.chat_edit_success))
                callback(true)
            } else {
                ToastUtils.show(response.msg)
                callback(false)
            }
        }
    }

    /**
     * Caps the width at 80% of the base maximum; for example, 1000px becomes 800px after
     * truncation.
     */
    override fun getMaxWidth(): Int = (super.getMaxWidth() * .8f).toInt()

    private class IntroModelType : TypeToken<HttpModel<Any>>()

    private class IntroTextWatcher(private val binding: ChatRoomEditIntroDialogBinding) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // Shows the raw length in UTF-16 chars, including leading and trailing spaces that are
            // trimmed on save.
            binding.introContentNumber.setText(s.toString().length.toString())
        }
        override fun afterTextChanged(s: Editable?) = Unit
    }

}
