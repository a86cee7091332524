// Stand-in for XPopup 2.x: core.DrawerPopupView, a full-height panel that slides in from the left
// (from the right with PopupPosition.Right).
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lxj.xpopup.enums.PopupPosition;

public class DrawerPopupView extends BasePopupView {
    protected FrameLayout drawerContentContainer;

    public DrawerPopupView(Context context) {
        super(context);
    }

    private boolean fromRight() {
        return popupInfo.popupPosition == PopupPosition.Right;
    }

    @Override
    protected void initPopupContent() {
        drawerContentContainer = new FrameLayout(getContext());
        addView(drawerContentContainer, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT, fromRight() ? Gravity.END : Gravity.START));
        addInnerContent();
    }

    @Override
    protected ViewGroup getImplContainer() {
        return drawerContentContainer;
    }

    @Override
    protected void animateShow(View content) {
        content.setTranslationX(fromRight() ? content.getMeasuredWidth() : -content.getMeasuredWidth());
        content.animate().translationX(0f).setDuration(getAnimationDuration()).start();
    }

    @Override
    protected void animateDismiss(View content) {
        content.animate().translationX(fromRight() ? content.getMeasuredWidth() : -content.getMeasuredWidth())
                .setDuration(getAnimationDuration()).start();
    }
}
