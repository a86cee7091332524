/*
 * Removes a particle batch from its ParticleBuilder once the batch's animator ends. GoldBloomView
 * attaches one to every animator it creates, and the remaining callbacks do nothing.
 */
package com.wz.platform.tools.caishen.view;

import android.animation.Animator;

import androidx.annotation.NonNull;

import app.core.ParticleBuilder;

public final class ParticleRemoveListener implements Animator.AnimatorListener {
    final ParticleBuilder particleManager;

    ParticleRemoveListener(ParticleBuilder particleManager) {
        this.particleManager = particleManager;
    }

    @Override
    public void onAnimationStart(@NonNull Animator animator) {

    }

    @Override
    public void onAnimationEnd(@NonNull Animator animator) {
        // Android calls onAnimationEnd after a cancel as well, so cancelled batches are also
        // removed.
        particleManager.remove();
    }

    @Override
    public void onAnimationCancel(@NonNull Animator animator) {

    }

    @Override
    public void onAnimationRepeat(@NonNull Animator animator) {

    }
}
