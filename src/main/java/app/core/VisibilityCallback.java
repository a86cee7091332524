/*
 * Single-method callback that reports a visibility change and whether the change should be
 * animated.
 */
package app.core;

public interface VisibilityCallback {
    /**
     * visibilityChanged
     *
     * @param visible   true: 可见， false: 不可见
     * @param animated  是否需要动画
     */
    void onVisibilityChanged(boolean visible, boolean animated);

}
