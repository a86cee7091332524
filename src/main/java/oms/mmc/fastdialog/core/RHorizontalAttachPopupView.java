/*
 * Horizontal attach popup that builds its content from a view binding. The addInnerContent
 * override inflates the binding through PopupViewBindingKt with the inherited attachPopupContainer
 * as parent. It then stores the binding in viewBinding and adds the binding's root to that
 * container.
 */
package oms.mmc.fastdialog.core;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.lxj.xpopup.core.HorizontalAttachPopupView;

import app.core.PopupViewBindingKt;

public class RHorizontalAttachPopupView<VB extends ViewBinding> extends HorizontalAttachPopupView {

    public RHorizontalAttachPopupView(Context context) {
        super(context);
    }

    protected VB viewBinding;

    @Override
    protected void addInnerContent() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        FrameLayout parent = attachPopupContainer;
        // The cast to VB is unchecked; an unexpected binding type fails later, where the subclass
        // treats it as VB.
        VB binding = (VB) PopupViewBindingKt.inflateBinding(this, inflater, parent);
        setViewBinding(binding);
        attachPopupContainer.addView(getViewBinding().getRoot());
    }

    /**
     * Returns null until addInnerContent or setViewBinding has stored a binding.
     */
    protected final VB getViewBinding() {
        return viewBinding;
    }

    protected final void setViewBinding(VB b) {
        this.viewBinding = b;
    }

}
