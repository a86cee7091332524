/*
 * Mutable set of public popup options covering layout, dimming, dismissal, keyboard, status bar,
 * animation and position. The constructor sets defaults, such as dismissal on outside touch and
 * back press, a shadow background, a 15.0F corner radius and popupGravity -1. Fields the
 * constructor skips keep the Java defaults of 0, false or null. getWindowRect turns targetView's
 * window position and measured size into a Rect.
 */
package app.core;

import android.graphics.PointF;
import android.graphics.Rect;
import android.view.View;

import androidx.lifecycle.Lifecycle;

import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;

import java.util.ArrayList;

public class PopupSettings {
    public boolean isDark;
    public boolean isHighlight;
    public Boolean hasStatusBar;
    public boolean isKeepOnTouch;
    public Boolean enableDrag;
    public View targetView;
    public PopupAnimation popupAnimation;
    public PopupAnimator popupInfo;
    public Boolean hasShadowBg;
    public Boolean dismissOnBackPressed;
    public Boolean dismissOnTouchOutside;
    public Boolean isAlignCenter;
    public PointF touchPoint;
    public float cornerRadius;
    /**
     * popupWidth, popupHeight, screenWidth, screenHeight, offsetX and offsetY are not set in the
     * constructor and start at 0.
     */
    public int popupWidth;
    public int popupHeight;
    public int screenWidth;
    public int screenHeight;
    public Lifecycle lifecycle;
    public Boolean isDestroyOnDismiss;
    public Boolean autoOpenSoftInput;
    public boolean isRequestFocus;
    public Boolean autoFocusEditText;
    public int statusBarHeight;
    public int navigationBarHeight;
    public int maxPopupHeight;
    public PopupPosition popupPosition;
    /**
     * Not set in the constructor, so it starts null, and code that adds rects must create the list
     * first.
     */
    public ArrayList<Rect> popupRects;
    public boolean isRequestDismiss;
    public Boolean isLightStatusBar;
    public boolean isShowKeyboard;
    public boolean isHideKeyboard;
    public boolean isAnimating;
    public boolean isHasStatusBarPadding;
    public boolean isAutoDismiss;
    public boolean isDragDismiss;
    public boolean isRtl;
    public boolean isCollapsed;
    public int maxWidthPx;
    public int popupGravity;
    public int popupPadding;
    public Boolean isForceRefresh;
    public int offsetX;
    public int offsetY;

    /**
     * Every boxed Boolean field gets a non-null default here; a null assigned later makes any
     * unboxing read throw NullPointerException.
     */
    public PopupSettings() {
        hasStatusBar = true;
        dismissOnTouchOutside = true;
        dismissOnBackPressed = true;
        hasShadowBg = true;
        enableDrag = false;
        isDestroyOnDismiss = false;
        autoOpenSoftInput = true;
        autoFocusEditText = false;
        isLightStatusBar = true;
        isAlignCenter = true;
        cornerRadius = 15.0F;
        isHighlight = false;
        isDark = false;
        isRequestFocus = true;
        isHasStatusBarPadding = false;
        isRequestDismiss = false;
        isAnimating = false;
        isShowKeyboard = true;
        isHideKeyboard = true;
        isDragDismiss = false;
        isKeepOnTouch = false;
        isForceRefresh = false;
        isCollapsed = false;
        isRtl = false;
        isAutoDismiss = false;
        maxPopupHeight = 0;
        statusBarHeight = 0;
        navigationBarHeight = 0;
        maxWidthPx = 0;
        popupGravity = -1;
        popupPadding = 0;
        targetView = null;
        popupAnimation = null;
        popupInfo = null;
        touchPoint = null;
        popupPosition = null;
    }

    public Rect getWindowRect() {
        final int[] array = new int[2];
        // targetView must be non-null. Measured size is used, so an unmeasured view gives a
        // zero-size rect. Example: window position (40, 100) with a measured size of 200 by 50
        // gives Rect(40, 100, 240, 150).
        targetView.getLocationInWindow(array);
        return new Rect(array[0], array[1], array[0] + targetView.getMeasuredWidth(), array[1] + targetView.getMeasuredHeight());
    }
}
