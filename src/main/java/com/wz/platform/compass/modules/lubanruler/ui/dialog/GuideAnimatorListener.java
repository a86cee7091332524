package com.wz.platform.compass.modules.lubanruler.ui.dialog;

import android.animation.Animator;

import kotlin.jvm.internal.Intrinsics;
import app.core.SimpleAnimatorListener;

/**
 * Listener attached to the guide hand animation. Its end callback does nothing beyond a null
 * check.
 */
public final class GuideAnimatorListener extends SimpleAnimatorListener {
    GuideAnimatorListener() {
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
    }
}
