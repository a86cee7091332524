/*
 * Collects a comment in a bottom sheet and hands the text to the callback once it passes the
 * checks in submitComment(). onCreate() binds the layout and builds the intro text with minLength
 * highlighted. It also wires the confirm and rule buttons and keeps a live character count.
 * toggle() shows the sheet through an XPopup builder that ignores taps outside it. clearInput()
 * lets the owner empty the field, and it needs onCreate() to have run first because viewBinding is
 * lateinit.
 */
package com.velviria.bountycommunity.question.dialog

import android.content.Context
import android.graphics.Typeface
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import androidx.core.view.get
import app.core.BountyConfigKeys
import app.core.OnlineParamsManager
import app.core.ResourceUtils
import com.lxj.xpopup.XPopup
import app.core.ToastUtils3
import app.core.setOnClick
import com.lxj.xpopup.core.BottomPopupView
import com.velviria.bountycommunity.CommunityIntentHelper
import com.velviria.bountycommunity.R
import com.velviria.bountycommunity.databinding.DialogQuestionAddCommentBinding

class QuestionAddCommentDialog(context: Context, private val minLength: Int, private val addCommentCallback: (String) -> Unit) :
    BottomPopupView(context) {

    private lateinit var viewBinding: DialogQuestionAddCommentBinding

    private fun showRuleDetail() {
        // The rule page URL comes from online config and falls back to an empty string when the
        // key is not set.
        val url = OnlineParamsManager.getInstance().getParam(BountyConfigKeys.INSTANCE.ruleIntroduceConfigKey, "")
        val title = ResourceUtils.getString(R.string.bounty_reward_rule_title)
        CommunityIntentHelper.openH5Page(context, title, url)
    }

    private fun submitComment() {
        val content = viewBinding.QuestionAddCommentDialogEtInput.text.toString()
        // Text made only of whitespace is rejected like empty text. The length check below counts
        // the untrimmed text, so spaces count toward minLength.
        if (content.isEmpty() || content.trim().isEmpty()) {
            ToastUtils3.showToast(ResourceUtils.getString(R.string.question_add_comment_hint))
            return
        }
        if (content.length < minLength) {
            ToastUtils3.showToast(
                ResourceUtils.getStringFormat(
                    R.string.question_master_add_comment_content_too_short,
                    minLength
                )
            )
            return
        }
        // The sheet is closed before the callback runs, and the input is not cleared here.
        dismiss()
        addCommentCallback.invoke(content)
    }

    override fun onCreate() {
        super.onCreate()
        // The binding attaches to the first child of the popup container, which holds the inflated
        // layout.
        viewBinding = DialogQuestionAddCommentBinding.bind(bottomPopupContainer[0])

        // Highlight the minimum length inside the introduction text
        val str = ResourceUtils.getStringFormat(R.string.question_master_add_comment_content, minLength.toString())
        val spanStr = SpannableString(str)
        // The span covers the first place the number appears in the formatted text. For example,
        // minLength 15 spans the two characters starting where "15" is found.
        val startIdx = str.indexOf(minLength.toString())
        val endIdx = startIdx + minLength.toString().length

        spanStr.setSpan(ForegroundColorSpan(ResourceUtils.getColor(R.color.community_main_theme_color)), startIdx, endIdx, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spanStr.setSpan(StyleSpan(Typeface.BOLD), startIdx, endIdx, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        viewBinding.QuestionAddCommentDialogTvIntroduce.text = spanStr

        viewBinding.QuestionAddCommentDialogTvConfirm.setOnClick { submitComment() }
        viewBinding.QuestionAddCommentDialogTvRule.setOnClick { showRuleDetail() }
        viewBinding.QuestionAddCommentDialogEtInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                val length = s?.toString()?.length ?: 0
                // The length is recomputed from the whole text on every edit, and 1200 is only
                // passed to the format string.
                viewBinding.QuestionAddCommentDialogTvContentLength.text = ResourceUtils.getStringFormat(R.string.question_add_comment_length_tip, length, 1200)
            }

        })
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_question_add_comment

    override fun toggle() {
        XPopup.Builder(context)
            .dismissOnTouchOutside(false)
            .asCustom(this)
            .show()
    }

    fun clearInput() {
        viewBinding.QuestionAddCommentDialogEtInput.setText("")
    }
}
