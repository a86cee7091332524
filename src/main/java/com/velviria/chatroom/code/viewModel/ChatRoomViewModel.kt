/*
 * Holds the chat partner's user ID for one chat screen and runs its server requests: fetching
 * consult info, sending a welcome message and starting a teacher service. setUserId must come
 * first, because every request reads the ID through getUserId, which throws while it is empty.
 * Each request runs inside doAsync and reports back through a callback. Consult info is also
 * published through a LiveData. Clearing the view model unregisters the message manager's
 * listener.
 */
package com.velviria.chatroom.code.viewModel

import androidx.lifecycle.MutableLiveData
import app.core.AccountManager
import app.core.Logger
import core.ChatUrls
import app.core.getStringRes
import app.core.showToast
import com.lzy.okgo.model.HttpParams
import com.velviria.bountycommunity.bean.HttpModel
import com.velviria.bountycommunity.utils.UserIdentityManager
import com.velviria.chatroom.R
import com.velviria.chatroom.code.ui.teainfo.model.TeaConsultInfoResult
import com.velviria.chatroom.tim.code.TIMMsgManager
import oms.mmc.fast.ext.getHttpModel
import oms.mmc.fast.ext.postHttpModel
import oms.mmc.fast.vm.BaseViewModel

class ChatRoomViewModel : BaseViewModel() {
    private var userId = "" //对方的用户ID
    private val msgManager = TIMMsgManager()
    //老师信息
    private var teacherInfo = MutableLiveData<TeaConsultInfoResult>()

    fun setUserId(userId: String?) {
        // A null ID is ignored, so any earlier ID and message manager attachment stay in place.
        if (userId == null) {
            return
        }
        this.userId = userId
        msgManager.attachUID(userId)
    }

    fun getMsgManager(): TIMMsgManager {
        return msgManager
    }

    fun getTeacherInfoLiveData(): MutableLiveData<TeaConsultInfoResult> {
        return teacherInfo
    }

    /**
     * 拉取老师信息
     */
    fun getTeacherInfo(callback: ((Boolean) -> Unit)? = null) {
        doAsync {
            // The current user's role decides which of the two IDs fills each request field.
            val isTeacher = UserIdentityManager.getInstance().isCurrentUserTeacher()
            val responseHttp = getHttpModel<HttpModel<TeaConsultInfoResult>>(
                ChatUrls.getCounselorTeaInfo(),
                HttpParams().apply {
                    // A teacher puts their own ID here and the partner's in search_user_id;
                    // otherwise the two IDs swap places.
                    put("teacher_user_id", if (isTeacher) AccountManager.getInstance().getUserId() else getUserId())
                    put("search_user_id", if (isTeacher) getUserId() else AccountManager.getInstance().getUserId())
                }
            )
            if (responseHttp.isSuccessful()) {
                teacherInfo.value = responseHttp.data?.data
                callback?.invoke(true)
            } else {
                // The server message is shown when it is not empty; otherwise the local fallback
                // text is used.
                showToast(responseHttp.msg.ifEmpty {
                    getStringRes(R.string.chat_get_tea_info_failed)
                })
                // The LiveData is still updated on failure, with whatever data the response
                // carried, possibly null.
                teacherInfo.value = responseHttp.data?.data
                callback?.invoke(false)
            }
        }
    }

    fun getUserId(): String {
        // Any request sent before setUserId fails here with this exception.
        if (userId.isEmpty()) {
            throw IllegalArgumentException(
                getStringRes(R.string.chat_please_attach_uid_first)
            )
        }
        return userId
    }

    /**
     * 发生欢迎消息
     */
    fun sendWelcomeMessage(callback: () -> Unit) {
        doAsync {
            val httpResponse = postHttpModel<Any>(
                url = ChatUrls.getChatToSystemWelcomeWord(),
                params = HttpParams().apply {
                    put("to_user_id", getUserId())
                }
            )
            if (httpResponse.isSuccessful()) {
                Logger.info("发生欢迎消息成功")
                // The callback runs only on success; a failure is only logged, with no toast,
                // unlike teacherSendService.
                callback()
            } else {
                Logger.error("发生欢迎消息失败")
            }
        }
    }

    /**
     * 开始调用服务
     */
    fun teacherSendService(serviceId: String, callback: () -> Unit) {
        doAsync {
            val httpResponse = postHttpModel<Any>(
                url = ChatUrls.getStartTeacherService(),
                params = HttpParams().apply {
                    put("to_user_id", getUserId())
                    put("teacher_service_id", serviceId)
                }
            )
            if (httpResponse.isSuccessful()) {
                Logger.info("发送服务成功")
                callback()
            } else {
                showToast(getStringRes(R.string.chat_send_server_failed))
                Logger.error("发送服务失败")
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        msgManager.unregisterListener()
    }

}
