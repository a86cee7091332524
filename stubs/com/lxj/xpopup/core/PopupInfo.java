// Stand-in for XPopup 2.x: core.PopupInfo, the options an XPopup.Builder gives a popup.
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.XPopupCallback;

public class PopupInfo {
    public Boolean hasShadowBg = true;
    public Boolean dismissOnTouchOutside = true;
    public Boolean dismissOnBackPressed = true;
    public boolean isDestroyOnDismiss = false;
    public boolean enableDrag = true;
    public View atView;
    public int offsetX;
    public int offsetY;
    public PopupPosition popupPosition;
    public int popupWidth;
    public int popupHeight;
    public int maxWidth;
    public int maxHeight;
    public PopupAnimator customAnimator;
    public XPopupCallback xPopupCallback;
}
