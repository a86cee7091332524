// Stand-in for XPopup 2.x: core.CenterPopupView, content centred in the window.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class CenterPopupView extends BasePopupView {
    protected FrameLayout centerPopupContainer;
    /** The inflated getImplLayoutId() view. */
    protected View contentView;

    public CenterPopupView(Context context) {
        super(context);
    }

    @Override
    protected void initPopupContent() {
        centerPopupContainer = new FrameLayout(getContext());
        addView(centerPopupContainer, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        addInnerContent();
        contentView = getPopupImplView();
    }

    @Override
    protected ViewGroup getImplContainer() {
        return centerPopupContainer;
    }

    /** XPopup colours only its built-in layouts by theme; the stand-in has one look, so nothing to apply. */
    protected void applyTheme() {
    }
}
