/*
 * Registers one view binder for each kind of chat message on an RAdapter that holds TIMChatModel
 * items, and picks the binder for each item. createBinders builds the binder instances, and all of
 * them share the same action callback. withClassLinker maps each model to a binder class. It
 * checks the SDK element type first, then the custom model's action string, and otherwise falls
 * back to an unsupported sender or receiver binder. register connects both to the adapter, so
 * every class the linker can return has a matching instance in createBinders.
 */
package com.velviria.chatroom.code

import app.core.MultiTypeItemDelegate
import com.velviria.chatroom.code.item.BaseViewBinder
import com.velviria.chatroom.code.item.msg.AskCommentInviteEvaluationViewBinder
import com.velviria.chatroom.code.item.msg.AskCommentPromptViewBinder
import com.velviria.chatroom.code.item.msg.CompleteEvaluationViewBinder
import com.velviria.chatroom.code.item.msg.ImageReceiverViewBinder
import com.velviria.chatroom.code.item.msg.ImageSenderViewBinder
import com.velviria.chatroom.code.item.msg.ServiceBeginViewBinder
import com.velviria.chatroom.code.item.msg.ServiceEndViewBinder
import com.velviria.chatroom.code.item.msg.ServiceRecommendViewBinder
import com.velviria.chatroom.code.item.msg.TextReceiverViewBinder
import com.velviria.chatroom.code.item.msg.TextSenderViewBinder
import com.velviria.chatroom.code.item.msg.UnsupportedReceiverViewBinder
import com.velviria.chatroom.code.item.msg.UnsupportedSenderViewBinder
import com.velviria.chatroom.code.item.msg.VoiceReceiverViewBinder
import com.velviria.chatroom.code.item.msg.VoiceSenderViewBinder
import com.velviria.chatroom.tim.code.convert.TIMChatModel
import com.tencent.imsdk.v2.V2TIMMessage
import oms.mmc.fast.multitype.RAdapter
import kotlin.reflect.KClass

/**
 * Nothing is added to mAdapter until register is called, and each binder created receives
 * mActionCallBack.
 */
class MsgTypeRegister(
    private val mAdapter: RAdapter,
    private val mActionCallBack: BaseViewBinder.ActionCallBack
) {
    // 所有Binder
    private fun createBinders(): Array<MultiTypeItemDelegate<TIMChatModel, *>> {
        // Each of the fourteen classes that withClassLinker can return has exactly one instance
        // here.
        return arrayOf(
            UnsupportedSenderViewBinder(mActionCallBack),
            UnsupportedReceiverViewBinder(mActionCallBack),
            TextSenderViewBinder(mActionCallBack),
            TextReceiverViewBinder(mActionCallBack),
            ImageSenderViewBinder(mActionCallBack),
            ImageReceiverViewBinder(mActionCallBack),
            VoiceSenderViewBinder(mActionCallBack),
            VoiceReceiverViewBinder(mActionCallBack),
            ServiceRecommendViewBinder(mActionCallBack),
            ServiceBeginViewBinder(mActionCallBack),
            ServiceEndViewBinder(mActionCallBack),
            CompleteEvaluationViewBinder(mActionCallBack),
            AskCommentPromptViewBinder(mActionCallBack),
            AskCommentInviteEvaluationViewBinder(mActionCallBack),
        )
    }

    private fun selectDefaultBinder(message: V2TIMMessage): KClass<out MultiTypeItemDelegate<TIMChatModel, *>> {
        // Used for unknown element types and unknown custom actions: a message the local user sent
        // gets UnsupportedSenderViewBinder, any other gets the receiver variant.
        return if (message.isSelf()) UnsupportedSenderViewBinder::class else UnsupportedReceiverViewBinder::class
    }

    // type 选择规则：消息类型 -> 自定义消息类型 -> 默认类型
    private fun withClassLinker(): (Int, TIMChatModel) -> KClass<out MultiTypeItemDelegate<TIMChatModel, *>> {
        // The position argument is ignored, so the choice depends only on the model's message and
        // custom model.
        return { _, model ->
            val message = model.message
            when (message.getElemType()) {
                V2TIMMessage.V2TIM_ELEM_TYPE_TEXT -> if (message.isSelf()) TextSenderViewBinder::class else TextReceiverViewBinder::class
                V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE -> if (message.isSelf()) ImageSenderViewBinder::class else ImageReceiverViewBinder::class
                V2TIMMessage.V2TIM_ELEM_TYPE_SOUND -> if (message.isSelf()) VoiceSenderViewBinder::class else VoiceReceiverViewBinder::class
                V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM -> {
                    val customModel = model.customModel
                    // customModel can be null; a null action reaches else and gets the default
                    // binder, as does any action string that does not match exactly.
                    when (customModel?.getAction()) {
                        "teacher_service" -> ServiceRecommendViewBinder::class
                        "order_service_begin" -> ServiceBeginViewBinder::class
                        "order_service_end" -> ServiceEndViewBinder::class
                        "complete_evaluation" -> CompleteEvaluationViewBinder::class // 评价完成
                        "ask_comment_prompt" -> AskCommentPromptViewBinder::class // 提醒去评价
                        "ask_comment_invite_evaluation" -> AskCommentInviteEvaluationViewBinder::class
                        else -> selectDefaultBinder(message)
                    }
                }
                else -> selectDefaultBinder(message)
            }
        }
    }

    fun register() {
        // The spread operator passes the array as varargs, and each call to register builds fresh
        // binder instances.
        mAdapter.register(TIMChatModel::class.java).to(*createBinders()).withKotlinClassLinker(withClassLinker())
    }

}
