// Stand-in for XPopup 2.x: core.PositionPopupView, content at the window position given by the
// PopupInfo's offsetX/offsetY.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class PositionPopupView extends BasePopupView {
    protected FrameLayout positionPopupContainer;

    public PositionPopupView(Context context) {
        super(context);
    }

    @Override
    protected void initPopupContent() {
        positionPopupContainer = new FrameLayout(getContext());
        LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.leftMargin = popupInfo.offsetX;
        params.topMargin = popupInfo.offsetY;
        addView(positionPopupContainer, params);
        addInnerContent();
    }

    @Override
    protected ViewGroup getImplContainer() {
        return positionPopupContainer;
    }
}
