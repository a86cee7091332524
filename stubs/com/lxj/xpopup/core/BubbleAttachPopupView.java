// Stand-in for XPopup 2.x: core.BubbleAttachPopupView, an AttachPopupView whose content sits in a
// rounded white bubble (bubbleContainer).
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class BubbleAttachPopupView extends AttachPopupView {
    protected FrameLayout bubbleContainer;

    public BubbleAttachPopupView(Context context) {
        super(context);
    }

    @Override
    protected void initPopupContent() {
        bubbleContainer = new FrameLayout(getContext());
        GradientDrawable bubble = new GradientDrawable();
        bubble.setColor(Color.WHITE);
        bubble.setCornerRadius(dp(8));
        bubbleContainer.setBackground(bubble);
        addView(bubbleContainer, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        addInnerContent();
    }

    @Override
    protected ViewGroup getImplContainer() {
        return bubbleContainer;
    }
}
