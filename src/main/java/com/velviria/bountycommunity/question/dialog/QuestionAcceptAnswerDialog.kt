/*
 * Asks the user in a centered popup to confirm accepting an answer. Confirm closes the popup and
 * then runs the callback that was passed in, while cancel only closes it.
 */
package com.velviria.bountycommunity.question.dialog

import android.content.Context
import android.view.View
import app.core.setOnClick
import com.lxj.xpopup.core.CenterPopupView
import com.velviria.bountycommunity.R

class QuestionAcceptAnswerDialog(context: Context, private val confirmCallback: () -> Unit) : CenterPopupView(context) {

    override fun onCreate() {
        super.onCreate()

        val confirm: View = findViewById(R.id.QuestionAcceptDialogTvConfirm)
        confirm.setOnClick{
            // The popup is closed before the callback runs, so the callback runs while the popup
            // is already closing.
            dismiss()
            confirmCallback.invoke()
        }

        val cancel: View = findViewById(R.id.QuestionAcceptDialogTvCancel)
        cancel.setOnClick {
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int  = R.layout.dialog_question_accept_confirm
}
