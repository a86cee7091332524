/*
 * Centred tip popup whose confirm button sends the user to the bounty publish page, and which
 * reports every dismissal to the caller. The dismiss listener is registered in onCreate, so the
 * callback fires when the popup closes through confirm and through any other dismissal XPopup
 * performs.
 */
package com.velviria.bountycommunity.question.dialog;

import android.content.Context;
import android.view.View;

import androidx.compose.runtime.internal.StabilityInferred;

import com.lxj.xpopup.core.CenterPopupView;
import com.velviria.bountycommunity.CommunityIntentHelper;
import com.velviria.bountycommunity.R;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

@StabilityInferred(parameters = 1)
public final class QuestionNoReplyTipDialog extends CenterPopupView {

    /**
     * Runs on every dismissal, including the one that follows confirm. After confirm, the publish
     * page is launched first and this callback runs afterwards.
     */
    private final Function0<Unit> dismissCallback;

    public QuestionNoReplyTipDialog(Context context, Function0<Unit> dismissListener) {
        super(context);
        this.dismissCallback = dismissListener;
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_question_noreply_tip;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        final QuestionNoReplyTipDialog dialog = this;
        // Confirm opens the bounty publish page before calling dismiss().
        findViewById(R.id.QuestionNoReplyDialogTvConfirm).setOnClickListener(view -> onConfirmClick(dialog, view));
        setOnDismissListener(() -> onDismissed(dialog));
    }

    private static final void onConfirmClick(QuestionNoReplyTipDialog dialog, View v) {
        CommunityIntentHelper.INSTANCE.goBountyPublish(dialog.getContext());
        dialog.dismiss();
    }

    private static final void onDismissed(QuestionNoReplyTipDialog dialog) {
        dialog.dismissCallback.invoke();
    }

}
