// Stand-in for XPopup 2.x: core.AttachPopupView, content placed under its anchor (PopupInfo.atView),
// or above it when PopupPosition.Top is asked for or there is no room below; offsetX/offsetY shift it.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lxj.xpopup.enums.PopupPosition;

public class AttachPopupView extends BasePopupView {
    protected FrameLayout attachPopupContainer;

    public AttachPopupView(Context context) {
        super(context);
    }

    @Override
    protected void initPopupContent() {
        attachPopupContainer = new FrameLayout(getContext());
        addView(attachPopupContainer, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        addInnerContent();
    }

    @Override
    protected ViewGroup getImplContainer() {
        return attachPopupContainer;
    }

    /** The anchor's bounds in this view's coordinates, or null without an anchor. */
    protected int[] anchorBounds() {
        View anchor = popupInfo == null ? null : popupInfo.atView;
        if (anchor == null) return null;
        int[] a = new int[2];
        int[] me = new int[2];
        anchor.getLocationOnScreen(a);
        getLocationOnScreen(me);
        int left = a[0] - me[0], top = a[1] - me[1];
        return new int[]{left, top, left + anchor.getWidth(), top + anchor.getHeight()};
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        View content = getPopupContentView();
        int[] anchor = anchorBounds();
        if (content == null || anchor == null) return;
        int w = content.getMeasuredWidth(), h = content.getMeasuredHeight();
        int[] pos = position(anchor, w, h);
        int x = Math.max(0, Math.min(pos[0], getWidth() - w));
        int y = Math.max(0, Math.min(pos[1], getHeight() - h));
        content.layout(x, y, x + w, y + h);
    }

    /** Top-left corner of the content for the given anchor bounds {left, top, right, bottom}. */
    protected int[] position(int[] anchor, int w, int h) {
        PopupPosition side = popupInfo.popupPosition;
        boolean up = side == PopupPosition.Top
                || (side != PopupPosition.Bottom && anchor[3] + h > getHeight() && anchor[1] > getHeight() - anchor[3]);
        int y = up ? anchor[1] - h - popupInfo.offsetY : anchor[3] + popupInfo.offsetY;
        return new int[]{anchor[0] + popupInfo.offsetX, y};
    }
}
