// Stand-in for XPopup 2.x: core.HorizontalAttachPopupView, content beside its anchor (right of it,
// or left when PopupPosition.Left is asked for or there is no room on the right), centred on it.
package com.lxj.xpopup.core;

import android.content.Context;

import com.lxj.xpopup.enums.PopupPosition;

public class HorizontalAttachPopupView extends AttachPopupView {
    public HorizontalAttachPopupView(Context context) {
        super(context);
    }

    @Override
    protected int[] position(int[] anchor, int w, int h) {
        PopupPosition side = popupInfo.popupPosition;
        boolean left = side == PopupPosition.Left
                || (side != PopupPosition.Right && anchor[2] + w > getWidth() && anchor[0] > getWidth() - anchor[2]);
        int x = left ? anchor[0] - w - popupInfo.offsetX : anchor[2] + popupInfo.offsetX;
        return new int[]{x, (anchor[1] + anchor[3] - h) / 2 + popupInfo.offsetY};
    }
}
