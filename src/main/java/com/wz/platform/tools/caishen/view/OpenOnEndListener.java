/*
 * Tells a PictureScrollView's observer that the reel has opened once its scroll animation ends;
 * the other callbacks stay empty through the inherited inner base class.
 */
package com.wz.platform.tools.caishen.view;

import android.animation.Animator;

import androidx.annotation.NonNull;

class OpenOnEndListener extends PictureScrollView.EmptyAnimatorListener {
    final PictureScrollView scrollView;

    OpenOnEndListener(PictureScrollView pictureScrollView) {
        // EmptyAnimatorListener is a non-static inner class, so its constructor must be invoked on
        // an enclosing PictureScrollView instance.
        pictureScrollView.super();
        this.scrollView = pictureScrollView;
    }

    @Override
    public void onAnimationEnd(@NonNull Animator animation) {
        // The observer is read when the animation ends, so one set after startReel is still
        // notified.
        if (scrollView.getObserver() != null) {
            scrollView.getObserver().onOpen();
        }
    }
}
