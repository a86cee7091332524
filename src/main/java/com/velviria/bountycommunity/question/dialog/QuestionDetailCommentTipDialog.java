/*
 * Anchored popup with two tappable areas, a rating image and a tip area. Both close the popup and
 * pass the tap to one listener supplied by the caller. showAtView places it below an anchor view
 * with a dimmed background, and onCreate wires the two areas when the popup's content is created.
 */
package com.velviria.bountycommunity.question.dialog;

import android.content.Context;
import android.view.View;

import androidx.compose.runtime.internal.StabilityInferred;

import com.lxj.xpopup.core.AttachPopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;
import com.velviria.bountycommunity.R;

import com.lxj.xpopup.XPopup;
import app.core.ResourceUtils;
import com.lxj.xpopup.animator.TranslateAlphaAnimator;

@StabilityInferred(parameters = 0)
public final class QuestionDetailCommentTipDialog extends AttachPopupView {
    /**
     * Receives the tapped view itself, so its id is either R.id.vDialogRatingImg or
     * R.id.vDialogTipL.
     */
    private final View.OnClickListener clickListener;

    public QuestionDetailCommentTipDialog(Context context, View.OnClickListener onClickListener) {
        super(context);
        this.clickListener = onClickListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_question_detail_comment_tip;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        final QuestionDetailCommentTipDialog dialog = this;
        // Both views call dismiss() and then forward to the same listener with the tapped view. The
        // listener tells them apart by view id.
        findViewById(R.id.vDialogRatingImg).setOnClickListener(view -> {
            QuestionDetailCommentTipDialog dialogRef = dialog;
            dialogRef.dismiss();
            dialogRef.clickListener.onClick(view);
        });
        findViewById(R.id.vDialogTipL).setOnClickListener(view -> {
            QuestionDetailCommentTipDialog dialogRef = dialog;
            dialogRef.dismiss();
            dialogRef.clickListener.onClick(view);
        });
    }

    /**
     * 显示在指定 view 下方
     */
    public void showAtView(View v) {
        // An offsetY of -13 dp moves the popup 13 dp up from its default position under the
        // anchor, converted to pixels for the current screen density. Unlike
        // BountyPublishPayTipDialog, this popup dims the background.
        new XPopup.Builder(getContext())
                .customAnimator(new TranslateAlphaAnimator(getPopupContentView(),
                        getAnimationDuration(), PopupAnimation.ScrollAlphaFromTop))
                .atView(v)
                .popupPosition(PopupPosition.Bottom)
                .offsetY(ResourceUtils.dpToPxInt(-13))
                .hasShadowBg(true)
                .asCustom(this).show();
    }
}
