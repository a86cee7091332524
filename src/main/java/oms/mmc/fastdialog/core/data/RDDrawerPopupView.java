/*
 * Drawer popup backed by data binding. The addInnerContent override inflates getImplLayoutId
 * through DataBindingUtil into drawerContentContainer's layout params, stores the binding and
 * appends its root there.
 */
package oms.mmc.fastdialog.core.data;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lxj.xpopup.core.DrawerPopupView;

public class RDDrawerPopupView<DB extends ViewDataBinding> extends DrawerPopupView {

    public RDDrawerPopupView(Context context) {
        super(context);
    }

    protected DB binding;

    @Override
    protected void addInnerContent() {
        // Because attachToParent is false, the inflated root is not yet a child; addView below
        // attaches it once.
        DB db = DataBindingUtil.inflate(LayoutInflater.from(getContext()), getImplLayoutId(), drawerContentContainer, false);
        setBinding(db);
        drawerContentContainer.addView(getBinding().getRoot());
    }

    /**
     * Returns null until addInnerContent or setBinding has stored a binding.
     */
    protected final DB getBinding() {
        return binding;
    }

    protected final void setBinding(DB b) {
        this.binding = b;
    }

}
