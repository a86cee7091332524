/*
 * Centred popup asking whether to answer first or to watch the other answers now, and reporting
 * the choice as a Boolean to the constructor's callback. Each of the three buttons dismisses the
 * popup through its own static handler.
 */
package com.velviria.bountycommunity.question.dialog;

import android.content.Context;
import android.view.View;

import androidx.compose.runtime.internal.StabilityInferred;

import com.lxj.xpopup.core.CenterPopupView;
import com.velviria.bountycommunity.R;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

@StabilityInferred(parameters = 1)
public final class QuestionWatchOtherAnswerConfirmDialog extends CenterPopupView {

    /**
     * Receives false for answer first and true for watch now. Cancel closes the popup without
     * calling it, so callers get no signal on that path.
     */
    private final Function1<Boolean, Unit> resultCallback;

    public QuestionWatchOtherAnswerConfirmDialog(Context context, Function1<? super Boolean, Unit> clickCallback) {
        super(context);
        this.resultCallback = (Function1<Boolean, Unit>) clickCallback;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_question_watch_other_answer_confirm;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        final QuestionWatchOtherAnswerConfirmDialog dialog = this;
        findViewById(R.id.QuestionWatchOtherAnswerTvAnswerFist).setOnClickListener(view -> onAnswerFirstClick(dialog, view));
        findViewById(R.id.QuestionWatchOtherAnswerTvWatchNow).setOnClickListener(view -> onWatchNowClick(dialog, view));
        findViewById(R.id.QuestionWatchOtherAnswerTvCancel).setOnClickListener(view -> onCancelClick(dialog, view));
    }

    /**
     * Dismissal is requested before the callback runs, the same order as in onWatchNowClick.
     */
    private static final void onAnswerFirstClick(QuestionWatchOtherAnswerConfirmDialog dialog, View v) {
        dialog.dismiss();
        dialog.resultCallback.invoke(false);
    }

    private static final void onWatchNowClick(QuestionWatchOtherAnswerConfirmDialog dialog, View v) {
        dialog.dismiss();
        dialog.resultCallback.invoke(true);
    }

    private static final void onCancelClick(QuestionWatchOtherAnswerConfirmDialog dialog, View v) {
        dialog.dismiss();
    }

}
