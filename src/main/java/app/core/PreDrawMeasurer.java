/*
 * Measures the protocol view once, on the first pre-draw pass, and stores its height and top
 * position on the owning ProtocolPage.
 */
package app.core;

import android.view.ViewTreeObserver;

/**
 * 协议页测量绘制监听器：首次绘制前移除自身，并记录协议视图的测量高度与顶部位置。
 */
final class PreDrawMeasurer implements ViewTreeObserver.OnPreDrawListener {

    final ProtocolPage owner;

    PreDrawMeasurer(ProtocolPage owner) {
        this.owner = owner;
    }

    @Override
    public final boolean onPreDraw() {
        owner.protocolView.getViewTreeObserver().removeOnPreDrawListener(this);
        owner.viewHeight = owner.protocolView.getMeasuredHeight();
        owner.viewTop = owner.protocolView.getTop();
        // Returning true lets the pending frame draw.
        return true;
    }
}
