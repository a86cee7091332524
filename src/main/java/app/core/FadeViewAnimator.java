/*
 * Popup animator that fades the target view. initAnimator fades it to transparent unless an
 * animation is already running, animateShow fades it back to opaque over the configured duration,
 * and animateDismiss hides it at once by setting alpha to zero.
 */
package app.core;

import android.view.View;

import com.lxj.xpopup.animator.PopupAnimator;

public class FadeViewAnimator extends PopupAnimator {
    public FadeViewAnimator(View target, int duration) {
        super(target, duration);
    }

    @Override
    public void initAnimator() {
        if(animating){
            return;
        }
        observerAnimator(targetView.animate()
                .alpha(0f)
                .setDuration(animationDuration)
                .withLayer()).start();
    }

    @Override
    public void animateShow() {
        targetView.animate()
                .alpha(1f)
                .setDuration(animationDuration)
                .withLayer()
                .start();
    }

    @Override
    public void animateDismiss() {
        targetView.setAlpha(0f);
    }
}
