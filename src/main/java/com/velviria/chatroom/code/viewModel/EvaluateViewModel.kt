/*
 * Holds the state and requests behind an evaluation page: initFromIntent fills the teacher,
 * consult or comment ids and display fields, and evaluate later chooses its endpoint and
 * parameters from which ids are set. Rating, free text, selected label positions and the label
 * list are shared by the draft methods, which store them as JSON through IdentityState, and by
 * buildLabelText. fetchEvaluateConfig loads the label configuration that getRatingText reads, so
 * getRatingText returns an empty string until that call has succeeded. initFromIntent must run
 * before evaluate, because every id starts empty and evaluate refuses to submit in that case.
 */
package com.velviria.chatroom.code.viewModel

import android.content.Context
import android.content.Intent
import android.text.SpannableString
import app.core.AskUrls
import core.ChatUrls
import app.core.TrackerEventReporter
import app.core.IdentityState
import com.google.gson.Gson
import app.core.ResourceUtils
import app.core.ToastUtils
import app.core.showLoadingPopup
import com.lzy.okgo.model.HttpParams
import com.velviria.bountycommunity.CommunityLibManager
import com.velviria.bountycommunity.bean.ConfigModel
import com.velviria.bountycommunity.bean.HttpModel
import com.velviria.bountycommunity.bean.QuestionCommentSingleData
import com.velviria.chatroom.R
import com.velviria.chatroom.code.ui.pay.model.OrderInfoResult
import com.velviria.chatroom.code.ui.teainfo.model.EvaluateConfigResult
import com.velviria.chatroom.code.ui.teainfo.model.EvaluateLabelResult
import com.velviria.chatroom.code.ui.teainfo.model.EvaluationDraftModel
import com.velviria.chatroom.tim.code.convert.TIMAskCommentModel
import com.velviria.chatroom.tim.code.convert.TIMServerConsultOrderModel
import oms.mmc.fast.ext.getHttpModel
import oms.mmc.fast.ext.postHttpModel
import oms.mmc.fast.vm.BaseViewModel

/**
 * 评价页面 ViewModel
 * 负责页面状态管理和评价提交功能
 */
class EvaluateViewModel : BaseViewModel() {

    /** 评价页面配置数据 */
    var evaluateConfig: EvaluateConfigResult? = null

    /** 老师 ID */
    private var teacherId: String = ""

    /** 咨询 ID */
    private var consultId: String = ""

    /** 悬赏评论 ID，悬赏评价模式下使用 */
    private var commentId: String = ""

    /** 老师头像 */
    var avatar: String = ""
        private set

    /** 老师名称 */
    var teacherName: String = ""
        private set

    /** 当前评分，默认5.0 */
    var rating: Float = 5.0f

    /** 文本描述（不包含标签部分） */
    var beforeText: String = ""

    /** 当前选中的标签位置列表 */
    var positionList: List<Int> = ArrayList()
        private set

    /** 评价标签数据列表 */
    private var dataList: List<EvaluateLabelResult> = ArrayList()

    /**
     * 老师 ID 和咨询 ID 都为空时，走悬赏评价接口，用 commentId 提交
     */
    private val isCommentMode: Boolean
        get() {
            // This is also true when commentId is empty, so evaluate checks all three ids before
            // it relies on this flag.
            return teacherId.isEmpty() && consultId.isEmpty()
        }

    /**
     * 恢复评价草稿
     */
    fun restoreDraft() {
        val s_res: String = IdentityState.INSTANCE.getEvaluationDraft()
        // Gson returns null for the empty string that clearDraft writes, so a cleared draft leaves
        // the current state unchanged.
        val m = Gson().fromJson(s_res, EvaluationDraftModel::class.java) ?: return
        this.rating = m.rating
        this.beforeText = m.beforeText
        this.positionList = m.positionList
        this.dataList = m.dataList
    }

    /**
     * 保存当前状态到草稿
     */
    fun saveDraft() {
        // The label list is saved with the positions so that, after a restore, each position still
        // indexes the same labels.
        val m = EvaluationDraftModel(this.rating, this.beforeText, this.positionList, this.dataList)
        val s_res: String? = Gson().toJson(m)
        if (s_res != null) {
            IdentityState.INSTANCE.setEvaluationDraft(s_res)
        }
    }

    /**
     * 清除评价草稿
     */
    fun clearDraft() {
        IdentityState.INSTANCE.setEvaluationDraft("")
    }

    /**
     * 从 Intent 中解析参数
     */
    fun initFromIntent(intent: Intent) {
        // The sources are checked in a fixed order: consult order model, order info, chat invite
        // comment, question comment, then plain string extras. The first one present wins and the
        // rest are ignored.
        val model = intent.getSerializableExtra("TIM_SERVER_CONSULT_ORDER_MODEL") as? TIMServerConsultOrderModel
        if (model != null) {
            // When teacher is null this template produces the text "null", so teacherId is
            // non-empty and the page stays out of comment mode.
            teacherId = "${model.teacher?.id}"
            consultId = model.id
            avatar = model.teacher?.avatar ?: ""
            teacherName = model.teacher?.name ?: ""
        } else {
            val orderInfo = intent.getSerializableExtra("ORDER_INFO_RESULT") as? OrderInfoResult
            if (orderInfo != null) {
                // As above, toString on a null id gives "null" rather than an empty string.
                teacherId = orderInfo.teacher?.id.toString()
                consultId = orderInfo.id
                avatar = orderInfo.teacher?.avatar ?: ""
                teacherName = orderInfo.teacher?.name ?: ""
            } else {
                val timAskCommentModel = intent.getSerializableExtra("CHAT_INVITE_COMMENT_DATA") as? TIMAskCommentModel
                if (timAskCommentModel != null) {
                    // 来自聊天邀评论（IM 消息）
                    commentId = timAskCommentModel.id
                    avatar = timAskCommentModel.teacher?.avatar ?: ""
                    teacherName = timAskCommentModel.teacher?.name ?: ""
                } else {
                    // 悬赏问题详情带入：使用昵称作为 teacherName
                    val questionCommentModel = intent.getSerializableExtra("QUESTION_COMMENT_DATA") as? QuestionCommentSingleData
                    if (questionCommentModel != null) {
                        commentId = questionCommentModel.id
                        avatar = questionCommentModel.avatar
                        teacherName = questionCommentModel.nickname
                    } else {
                        // 其他入口：直接传 teacherId/consultId
                        teacherId = intent.getStringExtra("TEACHER_ID") ?: ""
                        consultId = intent.getStringExtra("CONSULT_ID") ?: ""
                        avatar = intent.getStringExtra("AVATAR") ?: ""
                        teacherName = intent.getStringExtra("NAME") ?: ""
                    }
                }
            }
        }
    }

    /**
     * 设置草稿数据
     */
    fun setDraftData(beforeText: String, positionList: List<Int>, dataList: List<EvaluateLabelResult>) {
        this.beforeText = beforeText
        this.positionList = positionList
        this.dataList = dataList
    }

    /**
     * 提交评价
     */
    fun evaluate(
        context: Context,
        content: String,
        rating: String,
        isAnonymous: String,
        callback: () -> Unit
    ) {
        // With no usable id there is nothing to attach the evaluation to, so the method returns
        // before any popup or request.
        if (teacherId.isEmpty() && consultId.isEmpty() && commentId.isEmpty()) {
            ToastUtils.show("无效的评论参数，无法评论")
            return
        }

        doUILaunch {
            val popup = showLoadingPopup(context, context.getString(R.string.chat_evaluating))

            // The URL and the parameter set below both branch on isCommentMode. The ids do not
            // change inside this block, so both reads agree.
            val baseUrl = if (isCommentMode) {
                // 悬赏评价接口 - 不需要 teacherId/consultId
                ChatUrls.getCommentEvaluateUrl()
            } else {
                // 私聊评价接口
                ChatUrls.getEvaluateUrl()
            }
            val params = HttpParams().apply {
                if (isCommentMode) {
                    put("comment_id", commentId)
                } else {
                    put("teacher_id", teacherId)
                    put("consult_id", consultId)
                }
                put("content", content)
                put("rating", rating)
                put("is_anonymous", isAnonymous)
            }

            val result = postHttpModel<Any>(baseUrl, params)

            // The popup is dismissed before the result is checked, so it closes on both success
            // and failure.
            popup.dismiss()

            if (result.isSuccessful) {
                ToastUtils.show(context.getString(R.string.chat_evaluation_success))
                // The caller's callback runs before the tracker event and the community
                // notification.
                callback()

                // 上报评价完成事件
                val evaluationFrom: String = if (isCommentMode) "悬赏" else "私聊"
                // The second argument tells the two flows apart in the report: "悬赏" for comment
                // mode and "私聊" otherwise.
                TrackerEventReporter.reportEventWithTitle("V114_pingjia_finish|用户完成评价", evaluationFrom)

                isCommentMode
                CommunityLibManager.instance.notifyEvaluationFinished()
            } else {
                // Falls back to the local failure string when the server message is empty.
                val msg: CharSequence = result.msg.ifEmpty { context.getString(R.string.chat_evaluation_failed) }
                ToastUtils.show(msg)
            }
        }
    }

    /**
     * 构建标签文本
     */
    fun buildLabelText(commentMode: Boolean = false): CharSequence {
        // Outside comment mode the text is built from the selected labels. For example, labels A,
        // B, C with positionList [0, 2] give "A：\n\nC：\n\n".
        var text = ""
        if (commentMode) {
            // In comment mode the saved free text is used as is, so only the labels that already
            // occur in it get colored.
            text = beforeText
        } else {
            dataList.forEachIndexed { index, it ->
                val item = it.text
                if (positionList.contains(index)) text += "$item：\n" + "\n"
            }
        }
        val labelText: SpannableString = SpannableString(text)
        dataList.forEach {
            // The presence check uses the bare label, while the span is requested for the label
            // followed by the full-width colon. The call passes the c_999999 color to
            // ResourceUtils.applyColorSpan.
            if (text.contains(it.text)) {
                ResourceUtils.applyColorSpan(
                    labelText,
                    "${it.text}：",
                    ResourceUtils.getColor(R.color.c_999999)
                )
            }
        }
        return labelText
    }


    /**
     * 获取评价配置数据
     */
    fun fetchEvaluateConfig(callback: (EvaluateConfigResult) -> Unit) {
        doUILaunch {
            val baseUrl = AskUrls.getConfigUrl()
            val identifier = "evaluate_label"
            val httpParams = HttpParams().apply {
                put("identifier", identifier)
            }

            // The response is nested three levels deep: the request result, an HttpModel, then a
            // ConfigModel that wraps the config.
            val result = getHttpModel<HttpModel<ConfigModel<EvaluateConfigResult>>>(baseUrl, httpParams)

            if (result.isSuccessful) {
                // A null at any level ends the coroutine silently, and the callback is not called.
                val httpModel = result.data ?: return@doUILaunch
                val configData = httpModel.data ?: return@doUILaunch
                val config = configData.config ?: return@doUILaunch
                evaluateConfig = config
                // The callback only runs after evaluateConfig has been stored, so getRatingText
                // works inside the callback.
                callback(evaluateConfig!!)
            }
        }
    }

    /**
     * 获取评分对应文字说明
     */
    fun getRatingText(rating: Float): String {
        // The rating is truncated before lookup, so 4.5 is looked up as 4. A missing config gives
        // an empty string.
        return evaluateConfig?.getRatingText(rating.toInt()) ?: ""
    }
}
