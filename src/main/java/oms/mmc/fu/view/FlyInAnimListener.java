/*
 * Runs when the dim layer of the lighting chain built by
 * LingFuLayout.AnimFactory.buildLightingAnim has faded in, and starts the layout's flow view with
 * a FlyInEndListener. It carries the animators that the end listener needs later: the spellKai and
 * light fade-ins for when the flow starts, and the highlight set for when it ends. mode is the
 * buildLightingAnim action code, where 0 is LIGHT.
 */
package oms.mmc.fu.view;

import app.core.DebugConfig;
import com.nineoldandroids.animation.AnimatorListenerAdapter;
import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorSet;
import com.nineoldandroids.animation.ObjectAnimator;

class FlyInAnimListener extends AnimatorListenerAdapter {
    final LingFuLayout.AnimFactory animFactory;
    final int mode;
    final ObjectAnimator spellKaiFadeIn;
    final ObjectAnimator lightFadeIn;
    final AnimatorSet lightSet;

    FlyInAnimListener(LingFuLayout.AnimFactory animFactory, int mode, ObjectAnimator spellKaiFadeIn,
                      ObjectAnimator lightFadeIn, AnimatorSet lightSet) {
        this.animFactory = animFactory;
        this.mode = mode;
        this.spellKaiFadeIn = spellKaiFadeIn;
        this.lightFadeIn = lightFadeIn;
        this.lightSet = lightSet;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        DebugConfig.log("[kaiguang]3.0 飞入灵符");
        // The flow view is reset and then restarted; FlyInEndListener hands control back to the
        // animators held in the fields above when the flow starts and when it ends.
        LingFuLayout.flowViewOf(animFactory.getLayout()).reset();
        LingFuLayout.flowViewOf(animFactory.getLayout()).startAnimationWithListener(new FlyInEndListener(this));
    }

    @Override
    public void onAnimationStart(Animator animator) {
        super.onAnimationStart(animator);
        DebugConfig.log("[kaiguang]2.0 背景变暗");
    }
}
