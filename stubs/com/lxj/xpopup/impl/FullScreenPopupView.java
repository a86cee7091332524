// Stand-in for XPopup 2.x: impl.FullScreenPopupView, content that fills the window.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lxj.xpopup.core.BasePopupView;

public class FullScreenPopupView extends BasePopupView {
    protected FrameLayout fullPopupContainer;

    public FullScreenPopupView(Context context) {
        super(context);
    }

    @Override
    protected void initPopupContent() {
        fullPopupContainer = new FrameLayout(getContext());
        addView(fullPopupContainer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        addInnerContent();
    }

    @Override
    protected ViewGroup getImplContainer() {
        return fullPopupContainer;
    }
}
