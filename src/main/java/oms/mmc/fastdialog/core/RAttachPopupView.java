/*
 * Attach popup whose content comes from a view binding. The addInnerContent override inflates the
 * binding through PopupViewBindingKt and stores it in viewBinding. It then adds the binding's root
 * to attachPopupContainer, so subclasses reach their views through getViewBinding.
 */
package oms.mmc.fastdialog.core;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.lxj.xpopup.core.AttachPopupView;

import app.core.PopupViewBindingKt;

public class RAttachPopupView<VB extends ViewBinding> extends AttachPopupView {

    protected VB viewBinding;

    @Override
    protected void addInnerContent() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        FrameLayout parent = attachPopupContainer;
        // The cast to VB is unchecked, so a binding of the wrong type fails only where a subclass
        // later uses it as VB.
        VB binding = (VB) PopupViewBindingKt.inflateBinding(this, inflater, parent);
        setViewBinding(binding);
        attachPopupContainer.addView(
                getViewBinding().getRoot()
        );
    }

    /**
     * Returns null until addInnerContent or a subclass has stored a binding.
     */
    protected final VB getViewBinding() {
        return viewBinding;
    }

    protected final void setViewBinding(VB b) {
        this.viewBinding = b;
    }

    protected RAttachPopupView(Context context) {
        super(context);
    }
}
