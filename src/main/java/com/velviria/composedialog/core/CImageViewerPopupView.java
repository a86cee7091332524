/*
 * Abstract XPopup image viewer that also carries a Compose view, which addInnerContent adds in a
 * hidden state. When the viewer is not showing, toggle passes this popup to bindComposeView. The
 * other methods forward to ComposeExtend.DefaultImpls helpers, with this as the first argument.
 */
package com.velviria.composedialog.core;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.compose.ui.platform.ComposeView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.ImageViewerPopupView;

/**
 * 抽象类，执行弹窗自定义项的布局注入操作
 */
@StabilityInferred(parameters = 1)
public abstract class CImageViewerPopupView extends ImageViewerPopupView implements ComposeExtend {

    @Override
    public void onViewAdded() {
        ComposeExtend.DefaultImpls.onViewAdded(this);
    }

    public void bindComposeView(BasePopupView popup) {
        ComposeExtend.DefaultImpls.showComposeDialog(this, popup);
    }

    @Override
    public void toggle() {
        // A showing popup is dismissed, as toggle means.
        if (isShow()) dismiss();
        else bindComposeView(this);
    }

    /**
     * The view is added to the viewer's container.
     */
    @Override
    protected void addInnerContent() {
        // 第二个参数使用默认值
        View view = ComposeExtend.DefaultImpls.addComposeView(this, container, null);
        // The view starts invisible and at zero alpha, so it stays hidden until both its
        // visibility and its alpha are raised again.
        view.setVisibility(View.INVISIBLE);
        view.setAlpha(0f);
    }

    @Override
    public ComposeView addComposeView(ViewGroup group, ViewGroup.LayoutParams params) {
        return ComposeExtend.DefaultImpls.addComposeView(this, group, params);
    }

    protected CImageViewerPopupView(Context context) {
        super(context);
    }
}
