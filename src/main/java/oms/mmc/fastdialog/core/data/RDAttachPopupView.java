/*
 * Attach popup backed by data binding. The addInnerContent override inflates the layout from
 * getImplLayoutId through DataBindingUtil and keeps the result in binding. It then adds the
 * binding's root to attachPopupContainer.
 */
package oms.mmc.fastdialog.core.data;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lxj.xpopup.core.AttachPopupView;

public class RDAttachPopupView<DB extends ViewDataBinding> extends AttachPopupView {

    protected DB binding;

    @Override
    protected void addInnerContent() {
        // With attachToParent false the container only supplies layout params; the addView below
        // is what attaches the root, exactly once.
        DB db = DataBindingUtil.inflate(LayoutInflater.from(getContext()), getImplLayoutId(), attachPopupContainer, false);
        setBinding(db);
        attachPopupContainer.addView(getBinding().getRoot());
    }

    /**
     * Returns null until addInnerContent or a subclass has stored a binding.
     */
    protected final DB getBinding() {
        return binding;
    }

    protected final void setBinding(DB b) {
        this.binding = b;
    }

    protected RDAttachPopupView() {
        super(null);
    }

    protected RDAttachPopupView(Context context) {
        super(context);
    }
}
