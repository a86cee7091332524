// Stand-in for XPopup 2.x: core.BasePopupView, a popup drawn in its own full-window Dialog. show()
// builds the content once (initPopupContent, which inflates getImplLayoutId(), then onCreate()),
// shows the Dialog, animates the content in and calls onShow(); dismiss() animates it out, closes
// the Dialog and calls onDismiss() (and onDestroy() when isDestroyOnDismiss). Back and touches
// outside the content dismiss it unless the PopupInfo says otherwise.
package com.lxj.xpopup.core;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

public abstract class BasePopupView extends FrameLayout {
    private static final int STATE_DISMISS = 0, STATE_SHOWING = 1, STATE_SHOW = 2, STATE_DISMISSING = 3;
    private static final int SHADOW_COLOR = 0x7F000000;

    public PopupInfo popupInfo;
    public Dialog dialog;
    private int state = STATE_DISMISS;
    private boolean created;
    private View implView;
    private Runnable onDismissListener;

    public BasePopupView(Context context) {
        super(context);
    }

    /** The layout inflated as the popup's content; 0 when a subclass builds it in code. */
    protected int getImplLayoutId() {
        return 0;
    }

    /** Builds the popup's frame, then adds the content with addInnerContent(). */
    protected void initPopupContent() {
        addInnerContent();
    }

    /** Adds the content to the frame: getImplLayoutId() inflated into getImplContainer(). */
    protected void addInnerContent() {
        if (getImplLayoutId() != 0) {
            ViewGroup container = getImplContainer();
            implView = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), container, false);
            container.addView(implView);
        }
    }

    /** The frame that the content goes in; this view itself unless a subclass has its own. */
    protected ViewGroup getImplContainer() {
        return this;
    }

    /** The frame that holds the content (what is animated and measured against max sizes). */
    public View getPopupContentView() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    public View getPopupImplView() {
        return implView;
    }

    public int getAnimationDuration() {
        return 300;
    }

    protected int getMaxWidth() {
        return popupInfo == null ? 0 : popupInfo.maxWidth;
    }

    protected int getMaxHeight() {
        return popupInfo == null ? 0 : popupInfo.maxHeight;
    }

    protected int getPopupWidth() {
        return popupInfo == null ? 0 : popupInfo.popupWidth;
    }

    protected int getPopupHeight() {
        return popupInfo == null ? 0 : popupInfo.popupHeight;
    }

    protected void onCreate() {
    }

    protected void onShow() {
    }

    protected void onDismiss() {
    }

    protected void onDestroy() {
    }

    public boolean isShow() {
        return state == STATE_SHOW || state == STATE_SHOWING;
    }

    public Activity getActivity() {
        Context context = getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public BasePopupView show() {
        Activity activity = getActivity();
        if (state != STATE_DISMISS || activity == null || activity.isFinishing()) return this;
        if (popupInfo == null) popupInfo = new PopupInfo();
        state = STATE_SHOWING;
        if (!created) {
            created = true;
            initPopupContent();
            onCreate();
        }
        if (dialog == null) {
            dialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar);
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                // Compose content in a popup finds the activity's lifecycle and saved state, as in
                // the activity's own window.
                if (activity instanceof androidx.lifecycle.LifecycleOwner) {
                    androidx.lifecycle.ViewTreeLifecycleOwner.set(window.getDecorView(), (androidx.lifecycle.LifecycleOwner) activity);
                }
                if (activity instanceof androidx.savedstate.SavedStateRegistryOwner) {
                    androidx.savedstate.ViewTreeSavedStateRegistryOwner.set(window.getDecorView(), (androidx.savedstate.SavedStateRegistryOwner) activity);
                }
            }
            if (getParent() instanceof ViewGroup) ((ViewGroup) getParent()).removeView(this);
            dialog.setContentView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            dialog.setCancelable(false);
            dialog.setOnKeyListener((d, keyCode, event) -> {
                if (keyCode != KeyEvent.KEYCODE_BACK) return false;
                if (event.getAction() == KeyEvent.ACTION_UP && !Boolean.FALSE.equals(popupInfo.dismissOnBackPressed)) dismiss();
                return true;
            });
            dialog.setOnDismissListener(d -> afterDismiss());
        }
        dialog.show();
        post(() -> {
            View content = getPopupContentView();
            if (!Boolean.FALSE.equals(popupInfo.hasShadowBg)) animateShadow(0, SHADOW_COLOR);
            if (content != null) {
                if (popupInfo.customAnimator != null) {
                    popupInfo.customAnimator.initAnimator();
                    popupInfo.customAnimator.animateShow();
                } else {
                    animateShow(content);
                }
            }
            postDelayed(() -> {
                if (state != STATE_SHOWING) return;
                state = STATE_SHOW;
                onShow();
                if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.onShow(this);
            }, getAnimationDuration());
        });
        return this;
    }

    public void dismiss() {
        if (state == STATE_DISMISS || state == STATE_DISMISSING) return;
        state = STATE_DISMISSING;
        View content = getPopupContentView();
        if (!Boolean.FALSE.equals(popupInfo.hasShadowBg)) animateShadow(SHADOW_COLOR, 0);
        if (content != null) {
            if (popupInfo.customAnimator != null) popupInfo.customAnimator.animateDismiss();
            else animateDismiss(content);
        }
        postDelayed(() -> {
            if (dialog != null && dialog.isShowing()) dialog.dismiss();
            else afterDismiss();
        }, getAnimationDuration());
    }

    /** Runs once the popup has closed, however it was closed. */
    public void setOnDismissListener(Runnable listener) {
        onDismissListener = listener;
    }

    /** Shows the popup when it is hidden, dismisses it when it is showing. */
    public void toggle() {
        if (isShow()) dismiss();
        else show();
    }

    private void afterDismiss() {
        if (state == STATE_DISMISS) return;
        state = STATE_DISMISS;
        onDismiss();
        if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.onDismiss(this);
        if (onDismissListener != null) onDismissListener.run();
        if (popupInfo.isDestroyOnDismiss) {
            if (getParent() instanceof ViewGroup) ((ViewGroup) getParent()).removeView(this);
            dialog = null;
            onDestroy();
        }
    }

    /** Default entrance of the content: a fade with a slight zoom. */
    protected void animateShow(View content) {
        content.setAlpha(0f);
        content.setScaleX(0.9f);
        content.setScaleY(0.9f);
        content.animate().alpha(1f).scaleX(1f).scaleY(1f).setDuration(getAnimationDuration()).start();
    }

    protected void animateDismiss(View content) {
        content.animate().alpha(0f).scaleX(0.9f).scaleY(0.9f).setDuration(getAnimationDuration()).start();
    }

    private void animateShadow(int from, int to) {
        ValueAnimator animator = ValueAnimator.ofArgb(from, to);
        animator.addUpdateListener(a -> setBackgroundColor((Integer) a.getAnimatedValue()));
        animator.setDuration(getAnimationDuration()).start();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && popupInfo != null
                && !Boolean.FALSE.equals(popupInfo.dismissOnTouchOutside)) {
            View content = getPopupContentView();
            Rect rect = new Rect();
            if (content != null) content.getHitRect(rect);
            if (content == null || !rect.contains((int) event.getX(), (int) event.getY())) dismiss();
        }
        return true;
    }

    /** Applies popupWidth/popupHeight and maxWidth/maxHeight to the content frame. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        View content = getPopupContentView();
        int maxW = getMaxWidth(), maxH = getMaxHeight(), pw = getPopupWidth(), ph = getPopupHeight();
        if (content == null || (maxW <= 0 && maxH <= 0 && pw <= 0 && ph <= 0)) return;
        int w = pw > 0 ? pw : content.getMeasuredWidth();
        if (maxW > 0) w = Math.min(w, maxW);
        int hLimit = maxH > 0 ? Math.min(maxH, getMeasuredHeight()) : getMeasuredHeight();
        int hSpec = ph > 0 ? MeasureSpec.makeMeasureSpec(Math.min(ph, hLimit), MeasureSpec.EXACTLY)
                : MeasureSpec.makeMeasureSpec(hLimit, MeasureSpec.AT_MOST);
        content.measure(MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY), hSpec);
    }

    protected int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}
