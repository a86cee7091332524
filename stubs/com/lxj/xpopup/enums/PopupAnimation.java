// Stand-in for XPopup 2.x: enums.PopupAnimation, the kinds of animator.TranslateAlphaAnimator.
package com.lxj.xpopup.enums;

public enum PopupAnimation {
    /** Slides down from above its place while fading in. */
    ScrollAlphaFromTop
}
