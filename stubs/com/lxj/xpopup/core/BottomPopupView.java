// Stand-in for XPopup 2.x: core.BottomPopupView, content across the bottom of the window that
// slides up; with enableDrag it can be dragged down to dismiss.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.lxj.xpopup.widget.SmartDragLayout;

public class BottomPopupView extends BasePopupView {
    protected SmartDragLayout bottomPopupContainer;

    public BottomPopupView(Context context) {
        super(context);
    }

    @Override
    protected void initPopupContent() {
        bottomPopupContainer = new SmartDragLayout(getContext());
        bottomPopupContainer.enableDrag(popupInfo.enableDrag);
        bottomPopupContainer.setOnCloseListener(this::dismiss);
        addView(bottomPopupContainer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        addInnerContent();
    }

    @Override
    protected ViewGroup getImplContainer() {
        return bottomPopupContainer;
    }

    @Override
    protected void animateShow(View content) {
        bottomPopupContainer.open(getAnimationDuration());
    }

    @Override
    protected void animateDismiss(View content) {
        bottomPopupContainer.close(getAnimationDuration());
    }
}
