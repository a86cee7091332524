/*
 * Bottom popup backed by data binding. The addInnerContent override inflates getImplLayoutId with
 * DataBindingUtil against bottomPopupContainer, stores the binding and adds its root to that
 * container.
 */
package oms.mmc.fastdialog.core.data;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lxj.xpopup.core.BottomPopupView;

public class RDBottomPopupView<DB extends ViewDataBinding> extends BottomPopupView {

    protected DB binding;

    @Override
    protected void addInnerContent() {
        // The container is passed only for layout params; attachToParent false leaves attaching to
        // the addView call that follows.
        DB db = DataBindingUtil.inflate(LayoutInflater.from(getContext()), getImplLayoutId(), bottomPopupContainer, false);
        setBinding(db);
        bottomPopupContainer.addView(getBinding().getRoot());
    }

    /**
     * Returns null before addInnerContent has stored a binding, unless a subclass set one.
     */
    protected final DB getBinding() {
        return binding;
    }

    protected final void setBinding(DB b) {
        this.binding = b;
    }

    protected RDBottomPopupView() {
        super(null);
    }

    protected RDBottomPopupView(Context context) {
        super(context);
    }

}
