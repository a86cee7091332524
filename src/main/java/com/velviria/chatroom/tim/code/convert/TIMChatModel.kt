/*
 * Wraps an IM SDK message and, for custom messages, decodes its JSON into a TIMCustomModel whose
 * data becomes a payload typed by the action string. The same pass sets isShowMessage from the
 * model's UI flag and display target. Until analyzeCustomData runs, customModel is null and
 * isShowMessage stays true.
 */
package com.velviria.chatroom.tim.code.convert

import com.tencent.imsdk.message.Message
import com.tencent.imsdk.v2.V2TIMMessage
import com.google.gson.JsonElement
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.Serializable
import java.lang.reflect.Field
import java.nio.charset.StandardCharsets

open class TIMChatModel(val message: V2TIMMessage) : Serializable {
    var customModel: TIMCustomModel<*>? = null
    var isPlaying = false
    var localVideoUrl = ""
    var isShowMessage = true

    fun analyzeCustomData(notify: Boolean = false, callback: ((TIMChatModel) -> Unit)? = null) {
        when (message.elemType) {
            V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM -> {
                // Only custom messages are decoded, and their JSON is read from the extension
                // bytes as UTF-8.
                val data = String(message.customElem.extension, StandardCharsets.UTF_8)
                // Unparseable JSON leaves customModel null; an unmatched action leaves realData
                // untouched, and a failed payload parse sets it to null.
                customModel = fromJson<TIMCustomModel<JsonElement>>(data)?.also { item ->
                    when (item.action) {
                        "refresh_user_free_chat_number" -> {
                            item.realData = fromJson<TIMRefreshUserFreeChatNumberModel>(item.data)
                        }

                        "teacher_service" ->
                            item.realData = fromJson<TIMServerRecommendModel>(item.data)

                        "complete_evaluation" ->
                            item.realData = fromJson<TIMCompleteEvaluationModel>(item.data)

                        "order_service_begin" ->
                            item.realData = fromJson<TIMServerBeginModel>(item.data)

                        "order_service_end" ->
                            item.realData = fromJson<TIMServerEndModel>(item.data)

                        "ask_comment_prompt" ->
                            item.realData = fromJson<TIMAskCommentPromptModel>(item.data)

                        "ask_comment_invite_evaluation" ->
                            item.realData = fromJson<TIMAskCommentInviteEvaluationModel>(item.data)
                    }
                    val uiMessage = item.isUIMessage
                    // The message counts for this side when the target covers everyone, equals the
                    // sender for its own messages, or equals the receiver for incoming ones.
                    val getUser = item.displayIncludeAll()
                            || (message.isSelf && item.display == message.sender)
                            || (!message.isSelf && item.display == getReceiverUserID(message))
                    isShowMessage = uiMessage && getUser
                }
                // The callback fires only when notify is true and the action is
                // refresh_user_free_chat_number.
                if (notify && customModel?.action == "refresh_user_free_chat_number") {
                    callback?.invoke(this)
                }
            }
        }
    }

    // Reads the receiver from the SDK's internal message object via reflection
    private fun getReceiverUserID(data: V2TIMMessage): String {
        return try {
            // Reads the private field named message; any failure, such as a missing field or a
            // wrong type, yields an empty string.
            val field: Field = data.javaClass.getDeclaredField("message")
            field.isAccessible = true
            val obj: Any? = field.get(data)
            (obj as Message).receiverUserID
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * Each call builds a fresh Gson, and the anonymous TypeToken keeps the reified type, so
     * TIMCustomModel<JsonElement> keeps its argument; bad JSON returns null.
     */
    private inline fun <reified T : Any> fromJson(json: String): T? {
        return try {
            Gson().fromJson<T>(json, object : TypeToken<T>() {}.type)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Same decoding, from an already parsed JsonElement.
     */
    private inline fun <reified T : Any> fromJson(json: JsonElement): T? {
        return try {
            Gson().fromJson<T>(json, object : TypeToken<T>() {}.type)
        } catch (e: Exception) {
            null
        }
    }
}
