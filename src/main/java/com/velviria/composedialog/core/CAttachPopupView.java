/*
 * Abstract XPopup attach popup whose inner content is a Compose view, added to
 * attachPopupContainer through ComposeExtend.DefaultImpls. onViewAdded, bindComposeView and
 * addComposeView each forward to a DefaultImpls helper, with this as the first argument.
 */
package com.velviria.composedialog.core;

import android.content.Context;
import android.view.ViewGroup;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.compose.ui.platform.ComposeView;

import com.lxj.xpopup.core.AttachPopupView;
import com.lxj.xpopup.core.BasePopupView;

/**
 * 抽象类，执行弹窗自定义项的布局注入操作
 */
@StabilityInferred(parameters = 1)
public abstract class CAttachPopupView extends AttachPopupView implements ComposeExtend {

    /**
     * Only a Context constructor exists, so LayoutInflater cannot build this view from XML; it
     * must be created in code.
     */
    public CAttachPopupView(Context context) {
        super(context);
    }

    @Override
    public void onViewAdded() {
        ComposeExtend.DefaultImpls.onViewAdded(this);
    }

    @Override
    public void toggle() {
        // A showing popup is dismissed; otherwise ao binds the popup itself, so the Compose
        // content can reach this popup instance.
        if (isShow()) dismiss();
        else bindComposeView(this);
    }

    @Override
    protected void addInnerContent() {
        // 第二个参数使用默认值
        ComposeExtend.DefaultImpls.addComposeView(this, attachPopupContainer, null);
    }

    /**
     * The popup is passed separately from the receiver, so a caller may hand over another
     * BasePopupView; toggle passes this.
     */
    public void bindComposeView(BasePopupView popup) {
        ComposeExtend.DefaultImpls.showComposeDialog(this, popup);
    }

    @Override
    public ComposeView addComposeView(ViewGroup group, ViewGroup.LayoutParams params) {
        return ComposeExtend.DefaultImpls.addComposeView(this, group, params);
    }
}
