/*
 * Walks the user through a three-step guide for the Luban ruler inside a centred popup. onCreate
 * loads the three tip strings, hooks the next button to onClick and starts a looping hand-slide
 * animation. Each tap on next reads the tip now shown and moves to the following one. Step two
 * stops the hand animation and loads a second SVGA clip, step three changes the button text and
 * loads a third clip, and a tap on the last tip closes the dialog. The current step is held only
 * in the text of guideTipText, not in a separate counter.
 */
package com.wz.platform.compass.modules.lubanruler.ui.dialog;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;

import androidx.compose.runtime.internal.StabilityInferred;

import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.wz.platform.compass.R;
import com.wz.platform.compass.databinding.LubanchiGuideDialogBinding;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;
import app.core.ResourceUtils;

import oms.mmc.fastdialog.core.RCenterPopupView;

@StabilityInferred(parameters = 0)
public final class LubanGuideDialog extends RCenterPopupView<LubanchiGuideDialogBinding> implements View.OnClickListener {
    /**
     * Kept so that moving to the second tip can cancel the infinite hand animation.
     */
    private ObjectAnimator animator;
    private ArrayList<String> tipList;

    protected LubanGuideDialog() {
        super(null);
    }

    public LubanGuideDialog(Context context) {
        super(context);
    }

    /**
     * Static accessor the anonymous SVGA callbacks use to reach the binding of their enclosing
     * dialog.
     */
    public static final LubanchiGuideDialogBinding getBinding(LubanGuideDialog lubanGuideDialog) {
        return lubanGuideDialog.getViewBinding();
    }

    private final void startTranslateAnimation() {
        // The hand slides 0 to 160 px over 1.5 s. Reversing with an infinite repeat count makes it
        // swing back and forth until cancelled.
        ObjectAnimator ofFloat = ObjectAnimator.ofFloat(getViewBinding().guideHand, "translationX", 0.0f, 160.0f);
        // The animator is stored in the field before it is configured, so the later cancel in
        // onClick acts on this same instance.
        this.animator = ofFloat;
        if (ofFloat != null) {
            ofFloat.setDuration(1500L);
        }
        ObjectAnimator objectAnimator = this.animator;
        if (objectAnimator != null) {
            objectAnimator.setRepeatMode(ValueAnimator.REVERSE);
        }
        ObjectAnimator objectAnimator2 = this.animator;
        if (objectAnimator2 != null) {
            objectAnimator2.setRepeatCount(ValueAnimator.INFINITE);
        }
        ObjectAnimator objectAnimator3 = this.animator;
        if (objectAnimator3 != null) {
            objectAnimator3.addListener(new GuideAnimatorListener());
        }
        ObjectAnimator objectAnimator4 = this.animator;
        if (objectAnimator4 == null) {
            return;
        }
        objectAnimator4.start();
    }

    private final void loadTips() {
        this.tipList = CollectionsKt.arrayListOf(new String[]{ResourceUtils.getString(R.string.fslp_lubanchi_guide_tip), ResourceUtils.getString(R.string.fslp_lubanchi_guide_tip2), ResourceUtils.getString(R.string.fslp_lubanchi_guide_tip3)});
    }

    @Override
    protected void onCreate() {
        loadTips();
        getViewBinding().guideNextButton.setOnClickListener(this);
        startTranslateAnimation();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    // Advances the guide from one tip to the next and closes it after the last tip.
    @Override
    public void onClick(View view) {
        // A null view gives a null id, and the click then falls through with no change.
        Integer valueOf = view == null ? null : Integer.valueOf(view.getId());
        int i = getViewBinding().guideNextButton.getId();
        if (valueOf != null && valueOf.intValue() == i) {
            // A tip text equal to the first tip means the guide is on step one.
            if (Intrinsics.areEqual(getViewBinding().guideTipText.getText(), ResourceUtils.getString(R.string.fslp_lubanchi_guide_tip))) {
                getViewBinding().guideTipText.setText(ResourceUtils.getString(R.string.fslp_lubanchi_guide_tip2));
                Animator animator = this.animator;
                if (animator != null) {
                    animator.cancel();
                }
                // The skip view is hidden from step two onwards, and nothing here shows it again.
                getViewBinding().guideSkipView.setVisibility(View.GONE);
                // The loop count is set before decoding, so it applies when the decoded clip
                // starts playing.
                getViewBinding().guideSvgaView.setLoops(10);
                new SVGAParser(getContext()).decodeFromAssets("lubanchi_guide2.svga", new SVGAParser.ParseCompletion() {
                    @Override
                    public void onError() {
                    }

                    @Override
                    public void onComplete(SVGAVideoEntity videoItem) {
                        Intrinsics.checkNotNullParameter(videoItem, "videoItem");
                        // The decoded clip replaces whatever the SVGA view held and plays from
                        // frame 0. onError does nothing, so a failed decode leaves the view as it
                        // was.
                        LubanGuideDialog.getBinding(LubanGuideDialog.this).guideSvgaView.setVideoItem(videoItem);
                        LubanGuideDialog.getBinding(LubanGuideDialog.this).guideSvgaView.stepToFrame(0, true);
                    }
                }, null);
                return;
            } else if (Intrinsics.areEqual(getViewBinding().guideTipText.getText(), ResourceUtils.getString(R.string.fslp_lubanchi_guide_tip2))) {
                getViewBinding().guideTipText.setText(ResourceUtils.getString(R.string.fslp_lubanchi_guide_tip3));
                // On the last step the button text changes to the acknowledgement string, because
                // the next tap ends the guide.
                getViewBinding().guideNextButton.setText(ResourceUtils.getString(R.string.fslp_guide_know));
                getViewBinding().guideSvgaView.setLoops(10);
                new SVGAParser(getContext()).decodeFromAssets("lubanchi_guide3.svga", new SVGAParser.ParseCompletion() {
                    @Override
                    public void onError() {
                    }

                    @Override
                    public void onComplete(SVGAVideoEntity videoItem) {
                        Intrinsics.checkNotNullParameter(videoItem, "videoItem");
                        LubanGuideDialog.getBinding(LubanGuideDialog.this).guideSvgaView.setVideoItem(videoItem);
                        LubanGuideDialog.getBinding(LubanGuideDialog.this).guideSvgaView.stepToFrame(0, true);
                    }
                }, null);
                return;
            } else if (Intrinsics.areEqual(getViewBinding().guideTipText.getText(), ResourceUtils.getString(R.string.fslp_lubanchi_guide_tip3))) {
                // The dialog is dismissed first, and then SVGA playback is stopped so the last
                // clip does not keep running.
                dismiss();
                getViewBinding().guideSvgaView.stopAnimation();
                return;
            } else {
                // A text that matches none of the three tips leaves the dialog unchanged.
                return;
            }
        }
    }
}
