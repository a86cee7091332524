package app.core;

import android.animation.Animator;
import android.view.View;

/**
 * Supplies animators for a view.
 */
public interface AnimatorProvider {
    /**
     * Returns a set of animators targeting the given view.
     */
    Animator[] getAnimators(View sceneRootView);
}
