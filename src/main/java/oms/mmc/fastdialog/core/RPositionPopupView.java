/*
 * Holds a view binding for a position popup, but nothing in this class inflates one: viewBinding
 * stays null until setViewBinding is called.
 */
package oms.mmc.fastdialog.core;

import android.content.Context;
import androidx.viewbinding.ViewBinding;

import com.lxj.xpopup.core.PositionPopupView;

public class RPositionPopupView<VB extends ViewBinding> extends PositionPopupView {

    public RPositionPopupView(Context context) {
        super(context);
    }

    protected VB viewBinding;

    protected final VB getViewBinding() {
        return viewBinding;
    }

    protected final void setViewBinding(VB b) {
        this.viewBinding = b;
    }


}
