/*
 * Sends a user's contact and feedback text as a POST form and reports the result with a toast.
 * feedbackTeaInfo starts through doUILaunch and runs the blocking request on the IO dispatcher
 * inside suspendCancellableCoroutine. There, a received response or a thrown exception becomes one
 * Response value. The launching coroutine then either shows the success string and invokes the
 * callback, or shows the returned message or a fallback string.
 */
package com.velviria.chatroom.code.viewModel

import core.ChatUrls
import app.core.JsonResponseConverter
import app.core.MmcHttp
import app.core.ResourceUtils
import app.core.ToastUtils
import com.google.gson.reflect.TypeToken
import com.lzy.okgo.model.HttpParams
import com.lzy.okgo.utils.HttpErrorUtil
import com.velviria.bountycommunity.bean.HttpModel
import com.velviria.chatroom.R
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import oms.mmc.fast.vm.BaseViewModel
import oms.mmc.fast.vm.model.Response

class FeedbackTeaInfoViewModel : BaseViewModel() {
    /**
     * The callback runs only when the response counts as successful; a failure just shows a toast.
     */
    fun feedbackTeaInfo(contact: String, content: String, callback: () -> Unit) {
        doUILaunch {
            val url = ChatUrls.feedback()
            val params = HttpParams()
            params.put("contact", contact)
            params.put("content", content)
            // The anonymous TypeToken subclass keeps the generic HttpModel<Any> at runtime, so the
            // converter can parse the body into that type.
            val typeToken = object : TypeToken<HttpModel<Any>>() {}.type
            val converter = JsonResponseConverter<HttpModel<Any>>(typeToken)
            // execute() blocks its thread, so the request is moved to the IO dispatcher and the
            // result is handed back to the launching context.
            val response = withContext(Dispatchers.IO) {
                suspendCancellableCoroutine<Response<HttpModel<Any>>> { coroutine ->
                    val request = MmcHttp.post<HttpModel<Any>>(url).run {
                        this.params(params)
                        this.converter(converter)
                    }
                    // Each branch resumes only while the continuation is still active, so a
                    // cancelled call is never resumed.
                    try {
                        request.adapt().execute().run {
                            // Code and message come from the error info; -1 means none was given
                            if (isSuccessful) {
                                val response: Response<HttpModel<Any>> = Response(data, null)
                                HttpErrorUtil.getErrorInfo(this).run {
                                    if (isSuccessful) {
                                        // With no code given, core becomes 200 and msg "成功"; a
                                        // code such as 201 is kept together with its message.
                                        response.core = if (code != -1) code else 200
                                        response.msg = if (code != -1) msg else "成功"
                                        if (coroutine.isActive) coroutine.resume(response)
                                    } else {
                                        response.core = code
                                        response.msg = msg
                                        if (coroutine.isActive) coroutine.resume(response)
                                    }
                                }
                            } else {
                                // Here the body is dropped and the response's error is kept, while
                                // code and msg are filled the same way as in the success branch.
                                Response<HttpModel<Any>>(null, error).also { errorResponse ->
                                    HttpErrorUtil.getErrorInfo(this).run {
                                        if (isSuccessful) {
                                            errorResponse.core = if (code != -1) code else 200
                                            errorResponse.msg = if (code != -1) msg else "成功"
                                            if (coroutine.isActive) coroutine.resume(errorResponse)
                                        } else {
                                            errorResponse.core = code
                                            errorResponse.msg = msg
                                            if (coroutine.isActive) coroutine.resume(errorResponse)
                                        }
                                    }
                                }
                            }
                        }
                    } catch (throwable: Throwable) {
                        // A network or parsing exception becomes a Response that carries the
                        // throwable, so the caller still gets a result.
                        throwable.printStackTrace()
                        if (coroutine.isActive) coroutine.resume(Response<HttpModel<Any>>(null, throwable))
                    }
                }
            }
            if (response.isSuccessful) {
                ToastUtils.show(ResourceUtils.getString(R.string.chat_feedback_success))
                callback.invoke()
            } else {
                var msgText: CharSequence = response.msg
                // An empty server message is replaced by the chat_feedback_failed resource string.
                if(msgText.isEmpty()) {
                    msgText = ResourceUtils.getFormatString(R.string.chat_feedback_failed, R.string.chat_feedback_failed)
                }
                ToastUtils.show(msgText)
            }
        }
    }
}
