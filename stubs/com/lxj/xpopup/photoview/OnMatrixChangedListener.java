// Stand-in for XPopup 2.x: photoview.OnMatrixChangedListener, told the displayed rect after a zoom or pan.
package com.lxj.xpopup.photoview;

import android.graphics.RectF;

public interface OnMatrixChangedListener {
    void onMatrixChanged(RectF rect);
}
