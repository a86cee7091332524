// Stand-in for XPopup 2.x: animator.TranslateAlphaAnimator, a slide plus fade (ScrollAlphaFromTop:
// from one content height above its place).
package com.lxj.xpopup.animator;

import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.lxj.xpopup.enums.PopupAnimation;

public class TranslateAlphaAnimator extends PopupAnimator {
    public TranslateAlphaAnimator(View target, int animationDuration, PopupAnimation popupAnimation) {
        super(target, animationDuration, popupAnimation);
    }

    @Override
    public void initAnimator() {
        targetView.setAlpha(0f);
        targetView.setTranslationY(-targetView.getMeasuredHeight());
    }

    @Override
    public void animateShow() {
        targetView.animate().alpha(1f).translationY(0f).setDuration(animationDuration)
                .setInterpolator(new DecelerateInterpolator()).start();
    }

    @Override
    public void animateDismiss() {
        targetView.animate().alpha(0f).translationY(-targetView.getMeasuredHeight())
                .setDuration(animationDuration).start();
    }
}
