/*
 * Links the flow view's animation to the rest of the lighting chain. When the flow starts, it
 * fades in the spellKai and light overlays, whose own start delays of 1500 and 3500 ms stagger
 * them. When the flow ends, it starts the highlight set.
 */
package oms.mmc.fu.view;

import com.nineoldandroids.animation.AnimatorListenerAdapter;
import com.nineoldandroids.animation.Animator;

class FlyInEndListener extends AnimatorListenerAdapter {
    final FlyInAnimListener flyInAnimListener;

    FlyInEndListener(FlyInAnimListener flyInAnimListener) {
        this.flyInAnimListener = flyInAnimListener;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        flyInAnimListener.lightSet.start();
    }

    @Override
    public void onAnimationStart(Animator animator) {
        super.onAnimationStart(animator);
        // Mode 0 is AnimFactory.LIGHT. Only that action refreshes the centre item, with updateItem
        // mode 2, before the overlays fade in.
        if (flyInAnimListener.mode == 0) {
            LingFuLayout.adapterOf(flyInAnimListener.animFactory.getLayout()).updateItem(
                    LingFuLayout.currentPositionOf(flyInAnimListener.animFactory.getLayout()),
                    LingFuLayout.currentCentreOf(flyInAnimListener.animFactory.getLayout()),
                    LingFuLayout.headerViewOf(flyInAnimListener.animFactory.getLayout()), 2, true);
        }
        flyInAnimListener.spellKaiFadeIn.start();
        flyInAnimListener.lightFadeIn.start();
    }
}
