/*
 * Collects a reply in a bottom sheet and passes the text, two comment ids and a list position to
 * the callback. The owner first sets the target with setReplyTarget() for a reply inside a thread,
 * or with setReplyComment() for a reply to a top-level comment. onShow() then puts the target's
 * nickname in the hint, and submit() reads the same fields. The fields keep their values between
 * showings, and each setter overwrites all three.
 */
package com.velviria.bountycommunity.question.dialog

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import androidx.core.view.get
import app.core.ResourceUtils
import app.core.ToastUtils3
import app.core.setOnClick
import com.lxj.xpopup.core.BottomPopupView
import com.velviria.bountycommunity.R
import com.velviria.bountycommunity.bean.QuestionCommentItemBean
import com.velviria.bountycommunity.bean.QuestionCommentSingleData
import com.velviria.bountycommunity.databinding.DialogQuestionAddReplyBinding

class QuestionAddReplyDialog(context: Context, private val addCommentCallback: (String, String, String, Int) -> Unit) : BottomPopupView(context) {

    private lateinit var viewBinding: DialogQuestionAddReplyBinding
    private var parentComment: QuestionCommentItemBean? = null
    private var replyTo: QuestionCommentSingleData? = null
    /**
     * This class does not read the position. It only passes it back unchanged as the callback's
     * last argument.
     */
    private var replyPosition = 0

    private fun submit() {
        val content = viewBinding.QuestionAddReplyDialogEtInput.text.toString()
        if (content.isEmpty() || content.trim().isEmpty()) {
            ToastUtils3.showToast(ResourceUtils.getString(R.string.question_add_comment_hint))
            return
        }
        dismiss()
        // When there is no reply target, the id falls back to an empty string.
        val to = replyTo?.id ?: ""
        // Replies inside a thread are attached to the thread's root comment
        parentComment?.let {
            // For a thread reply, the second argument is the root comment's id, or empty when the
            // parent has no root. For example, root r1 and target c7 give (text, r1, c7,
            // position).
            addCommentCallback.invoke(content, it.rootComment?.id ?: "", to, replyPosition)
        } ?: kotlin.run {
            // For a top-level reply, the target's id fills both id arguments, for example (text,
            // c7, c7, position).
            addCommentCallback.invoke(content, to, to, replyPosition)
        }
    }

    override fun onCreate() {
        super.onCreate()
        viewBinding = DialogQuestionAddReplyBinding.bind(bottomPopupContainer[0])
        viewBinding.QuestionAddReplyDialogTvConfirm.setOnClick { submit() }
        viewBinding.QuestionAddReplyDialogEtInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                val length = s?.toString()?.length ?: 0
                viewBinding.QuestionAddReplyDialogTvContentLength.text = ResourceUtils.getStringFormat(R.string.question_add_comment_length_tip, length, 1000)
            }
        })
    }

    override fun onShow() {
        super.onShow()
        // This runs on every showing, so a target set before the sheet is shown updates the hint.
        replyTo?.let {
            viewBinding.QuestionAddReplyDialogEtInput.hint = ResourceUtils.getStringFormat(R.string.question_add_comment_reply_hint, it.nickname)
        }
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_question_add_reply

    fun clearInput() {
        viewBinding.QuestionAddReplyDialogEtInput.setText("")
    }

    fun setReplyTarget(parent: QuestionCommentItemBean?, replyTo: QuestionCommentSingleData?, position: Int) {
        this.parentComment = parent
        this.replyTo = replyTo
        this.replyPosition = position
    }

    fun setReplyComment(replyTo: QuestionCommentSingleData?, position: Int) {
        this.parentComment = null
        this.replyTo = replyTo
        this.replyPosition = position
    }

}
