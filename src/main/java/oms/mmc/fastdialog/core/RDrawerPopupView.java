/*
 * Drawer popup whose content is a view binding. The addInnerContent override inflates it through
 * PopupViewBindingKt against drawerContentContainer, keeps it in viewBinding and appends its root
 * to that container.
 */
package oms.mmc.fastdialog.core;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.lxj.xpopup.core.DrawerPopupView;

import app.core.PopupViewBindingKt;

public class RDrawerPopupView<VB extends ViewBinding> extends DrawerPopupView {

    public RDrawerPopupView(Context context) {
        super(context);
    }

    protected VB viewBinding;

    @Override
    protected void addInnerContent() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        FrameLayout parent = drawerContentContainer;
        // The unchecked cast means a wrong binding type is only noticed where it is later used as
        // VB.
        VB binding = (VB) PopupViewBindingKt.inflateBinding(this, inflater, parent);
        setViewBinding(binding);
        drawerContentContainer.addView(getViewBinding().getRoot());
    }

    /**
     * Returns null before addInnerContent has run, unless a subclass set a binding itself.
     */
    protected final VB getViewBinding() {
        return viewBinding;
    }

    protected final void setViewBinding(VB b) {
        this.viewBinding = b;
    }

}
