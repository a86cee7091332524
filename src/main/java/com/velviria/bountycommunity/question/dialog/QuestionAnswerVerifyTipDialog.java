/*
 * Centred confirmation popup with confirm and cancel buttons, where only confirm reports back
 * through the callback passed to the constructor. The click handlers are static methods that
 * receive the dialog instance captured in onCreate.
 */
package com.velviria.bountycommunity.question.dialog;

import android.content.Context;
import android.view.View;

import androidx.compose.runtime.internal.StabilityInferred;

import com.lxj.xpopup.core.CenterPopupView;
import com.velviria.bountycommunity.R;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

@StabilityInferred(parameters = 1)
public final class QuestionAnswerVerifyTipDialog extends CenterPopupView {
    /**
     * Called with no arguments after the confirm button has dismissed the dialog. It is supplied
     * once at construction and never replaced.
     */
    private final Function0<Unit> confirmCallback;

    public QuestionAnswerVerifyTipDialog(Context context, Function0<Unit> clickCallback) {
        super(context);
        this.confirmCallback = clickCallback;
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_question_answer_verify_tip;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        final QuestionAnswerVerifyTipDialog dialog = this;
        // Confirm calls dismiss() first, then confirmCallback.
        findViewById(R.id.QuestionAnswerVerifyTipTvConfirm).setOnClickListener(view -> {
            QuestionAnswerVerifyTipDialog dialogRef = dialog;
            onConfirmClick(dialogRef, view);
        });

        // Cancel only calls dismiss(). confirmCallback is never invoked on this path.
        findViewById(R.id.QuestionAnswerVerifyTipTvCancel).setOnClickListener(view -> {
            QuestionAnswerVerifyTipDialog dialogRef = dialog;
            onCancelClick(dialogRef, view);
        });
    }

    /**
     * Used by the confirm listener. The view argument is unused; only the dialog reference
     * matters.
     */
    private static final void onConfirmClick(QuestionAnswerVerifyTipDialog dialog, View v) {
        dialog.dismiss();
        dialog.confirmCallback.invoke();
    }

    private static final void onCancelClick(QuestionAnswerVerifyTipDialog dialog, View v) {
        dialog.dismiss();
    }
}
