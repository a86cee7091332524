/*
 * Abstract XPopup part-shadow popup whose inner content is a Compose view added through
 * ComposeExtend.DefaultImpls. When the popup is not showing, toggle passes this popup to
 * bindComposeView. onViewAdded, bindComposeView and addComposeView each forward to a DefaultImpls
 * helper, with this as the first argument.
 */
package com.velviria.composedialog.core;

import android.content.Context;
import android.view.ViewGroup;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.compose.ui.platform.ComposeView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.impl.PartShadowPopupView;

/**
 * 抽象类，执行弹窗自定义项的布局注入操作
 */
@StabilityInferred(parameters = 1)
public abstract class CPartShadowPopupView extends PartShadowPopupView implements ComposeExtend {

    /**
     * Only a Context constructor exists, so this popup cannot be inflated from XML.
     */
    public CPartShadowPopupView(Context context) {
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

    /**
     * The view goes into attachPopupContainer.
     */
    @Override
    protected void addInnerContent() {
        // 第二个参数使用默认值
        ComposeExtend.DefaultImpls.addComposeView(this, attachPopupContainer, null);
    }

    public void bindComposeView(BasePopupView popup) {
        ComposeExtend.DefaultImpls.showComposeDialog(this, popup);
    }

    @Override
    public ComposeView addComposeView(ViewGroup group, ViewGroup.LayoutParams params) {
        return ComposeExtend.DefaultImpls.addComposeView(this, group, params);
    }
}
