/*
 * Keeps a data binding for a position popup without ever inflating one: binding stays null until
 * setBinding is called.
 */
package oms.mmc.fastdialog.core.data;

import android.content.Context;
import androidx.databinding.ViewDataBinding;

import com.lxj.xpopup.core.PositionPopupView;

public class RDPositionPopupView<DB extends ViewDataBinding> extends PositionPopupView {

    public RDPositionPopupView(Context context) {
        super(context);
    }

    protected DB binding;

    protected final DB getBinding() {
        return binding;
    }

    protected final void setBinding(DB b) {
        this.binding = b;
    }

}
