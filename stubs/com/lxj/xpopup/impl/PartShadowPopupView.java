// Stand-in for XPopup 2.x: impl.PartShadowPopupView, full-width content dropped down from under its
// anchor, with the shade only below the anchor.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;

import com.lxj.xpopup.core.AttachPopupView;

public class PartShadowPopupView extends AttachPopupView {
    public PartShadowPopupView(Context context) {
        super(context);
        setWillNotDraw(false);
    }

    private boolean shade;

    @Override
    protected void initPopupContent() {
        // the shade is drawn here, below the anchor only, instead of over the whole window
        shade = !Boolean.FALSE.equals(popupInfo.hasShadowBg);
        popupInfo.hasShadowBg = false;
        super.initPopupContent();
        attachPopupContainer.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected int[] position(int[] anchor, int w, int h) {
        return new int[]{0, anchor[3] + popupInfo.offsetY};
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        int[] anchor = anchorBounds();
        if (shade && anchor != null) {
            canvas.save();
            canvas.clipRect(0, anchor[3], getWidth(), getHeight());
            canvas.drawColor(0x7F000000);
            canvas.restore();
        }
        super.dispatchDraw(canvas);
    }

    @Override
    protected void animateShow(View content) {
        content.setTranslationY(-content.getMeasuredHeight());
        content.animate().translationY(0f).setDuration(getAnimationDuration()).start();
    }

    @Override
    protected void animateDismiss(View content) {
        content.animate().translationY(-content.getMeasuredHeight()).setDuration(getAnimationDuration()).start();
    }
}
