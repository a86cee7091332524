/*
 * Abstract XPopup centre popup hosting a Compose view, which addInnerContent adds to
 * centerPopupContainer using wrap-content, centred params. When the popup is not showing, toggle
 * passes this popup to bindComposeView. The ComposeExtend methods forward to
 * ComposeExtend.DefaultImpls helpers, with this as the first argument.
 */
package com.velviria.composedialog.core;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.compose.ui.platform.ComposeView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * 抽象类，执行弹窗自定义项的布局注入操作
 */
@StabilityInferred(parameters = 1)
public abstract class CCenterPopupView extends CenterPopupView implements ComposeExtend {

    public CCenterPopupView(Context context) {
        super(context);
    }

    @Override
    public void onViewAdded() {
        ComposeExtend.DefaultImpls.onViewAdded(this);
    }

    @Override
    public void toggle() {
        // A showing popup is dismissed, as toggle means.
        if (isShow()) dismiss();
        else bindComposeView(this);
    }

    @Override
    protected void addInnerContent() {
        // Wrap-content on both axes together with Gravity.CENTER sizes the Compose view to its
        // content and centres it in the container.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        params.gravity = Gravity.CENTER;
        // Goes through the overridable addComposeView, so a subclass override also changes how
        // this content is added.
        addComposeView(centerPopupContainer, params);
    }

    public void bindComposeView(BasePopupView popup) {
        ComposeExtend.DefaultImpls.showComposeDialog(this, popup);
    }

    @Override
    public ComposeView addComposeView(ViewGroup group, ViewGroup.LayoutParams params) {
        return ComposeExtend.DefaultImpls.addComposeView(this, group, params);
    }
}
