/*
 * Horizontal attach popup backed by data binding. The addInnerContent override inflates
 * getImplLayoutId with DataBindingUtil and keeps the binding. It then adds the binding's root to
 * the inherited attachPopupContainer.
 */
package oms.mmc.fastdialog.core.data;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lxj.xpopup.core.HorizontalAttachPopupView;

public class RDHorizontalAttachPopupView<DB extends ViewDataBinding> extends HorizontalAttachPopupView {

    public RDHorizontalAttachPopupView(Context context) {
        super(context);
    }

    protected DB binding;

    @Override
    protected void addInnerContent() {
        // attachToParent is false, so the container only provides layout params and the root is
        // attached by the addView call below.
        DB db = DataBindingUtil.inflate(LayoutInflater.from(getContext()), getImplLayoutId(), attachPopupContainer, false);
        setBinding(db);
        attachPopupContainer.addView(getBinding().getRoot());
    }

    /**
     * Returns null until addInnerContent or setBinding has run.
     */
    protected final DB getBinding() {
        return binding;
    }

    protected final void setBinding(DB b) {
        this.binding = b;
    }

}
