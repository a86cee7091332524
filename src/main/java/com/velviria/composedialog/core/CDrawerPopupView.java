/*
 * Abstract XPopup drawer whose panel is a Compose view. addInnerContent adds the view to
 * drawerContentContainer and then sizes it to full height and to the popup width, capped by the
 * max width. When the drawer is not showing, toggle passes this popup to bindComposeView. The
 * other methods forward to ComposeExtend.DefaultImpls helpers.
 */
package com.velviria.composedialog.core;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.compose.ui.platform.ComposeView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.DrawerPopupView;

/**
 * 抽象类，执行弹窗自定义项的布局注入操作
 */
@StabilityInferred(parameters = 1)
public abstract class CDrawerPopupView extends DrawerPopupView implements ComposeExtend {

    public CDrawerPopupView(Context context) {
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
        // 第二个参数使用默认值
        View view = ComposeExtend.DefaultImpls.addComposeView(this, drawerContentContainer, null);
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // Without layout params there is nothing to resize, and when popupInfo is null the params
        // stay as they were added.
        if (params == null) return;
        if (popupInfo != null) {
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            // Example: a popup width of 800 sets 800, and a max width of 600 then caps it at 600;
            // if the width is still a negative constant such as WRAP_CONTENT (-2), Math.min keeps
            // -2.
            if (getPopupWidth() > 0) {
                params.width = getPopupWidth();
            }
            if (getMaxWidth() > 0) {
                params.width = Math.min(params.width, getMaxWidth());
            }
            // Setting the params again requests a new layout, so the changed size takes effect.
            view.setLayoutParams(params);
        }
    }

    public void bindComposeView(BasePopupView popup) {
        ComposeExtend.DefaultImpls.showComposeDialog(this, popup);
    }

    @Override
    public ComposeView addComposeView(ViewGroup group, ViewGroup.LayoutParams params) {
        return ComposeExtend.DefaultImpls.addComposeView(this, group, params);
    }
}
