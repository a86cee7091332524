/*
 * Declares what an implementation must provide: binding a refresh kernel and two views, building
 * an animator update listener for an int target, receiving scroll positions and motion events, and
 * switching and reporting interception and animation state.
 */
package app.core;

import android.animation.ValueAnimator;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;

public interface TouchInterceptor {
    void bindViews(com.scwang.smart.refresh.layout.api.RefreshKernel headerView, View dragView, View passthroughView);

    ValueAnimator.AnimatorUpdateListener createUpdateListener(int target);

    void onScrollChanged(int current, int start, int end);

    void onTouchEvent(MotionEvent event);

    void setCallback(ViewPredicate visiblePredicate);

    void setInterceptEnabled(boolean enabled);

    boolean isAnimating();

    boolean isInterceptEnabled();

    @NonNull
    View getHeaderView();

    @NonNull
    View getView();
}
