/*
 * Bottom popup whose content is a view binding. The addInnerContent override inflates it through
 * PopupViewBindingKt with bottomPopupContainer, a SmartDragLayout, as parent. It keeps the binding
 * in viewBinding and adds its root to that container.
 */
package oms.mmc.fastdialog.core;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.widget.SmartDragLayout;

import app.core.PopupViewBindingKt;

public class RBottomPopupView<VB extends ViewBinding> extends BottomPopupView {


    protected VB viewBinding;

    public RBottomPopupView(Context context) {
        super(context);

    }

    @Override
    protected void addInnerContent() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        SmartDragLayout parent = bottomPopupContainer;
        // The cast is unchecked; a binding that is not a VB shows up only where the subclass uses
        // it.
        VB binding = (VB) PopupViewBindingKt.inflateBinding(this, inflater, parent);
        setViewBinding(binding);
        bottomPopupContainer.addView(getViewBinding().getRoot());
    }

    /**
     * Returns null until addInnerContent has stored the inflated binding or a subclass has called
     * setViewBinding.
     */
    protected final VB getViewBinding() {
        return viewBinding;
    }

    protected final void setViewBinding(VB b) {
        this.viewBinding = b;
    }

}
