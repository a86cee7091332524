/*
 * Animator listener attached to the guide hand animation; when the animation ends it only requires
 * the animation argument to be non-null.
 */
package com.wz.platform.compass.modules.lubanruler.ui.dialog;

import android.animation.Animator;

import kotlin.jvm.internal.Intrinsics;
import android.animation.AnimatorListenerAdapter;

public final class GuideAnimatorListener extends AnimatorListenerAdapter {
    GuideAnimatorListener() {
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
    }
}
