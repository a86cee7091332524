/*
 * Shows a bottom popup holding an AddressSelectView, with street selection turned off. It reports
 * back through a five-argument callback: a success flag and then four address parts. The close
 * icon reports false with four nulls. Finishing a selection reports true with the values the view
 * passes.
 */
package com.wz.platform.home.ui.dialog;

import android.content.Context;
import android.widget.ImageView;

import androidx.compose.runtime.internal.StabilityInferred;

import com.lxj.xpopup.core.BottomPopupView;
import com.wz.platform.base.view.AddressSelectView;
import com.wz.platform.home.R;

import kotlin.jvm.functions.Function5;
import kotlin.Unit;

// 省市区选择
@StabilityInferred(parameters = 1)
public final class SelectAddressDialog extends BottomPopupView {
    private final Function5<Boolean, String, String, String, String, Unit> closeCallback;

    public SelectAddressDialog(Context context,
            Function5<? super Boolean, ? super String, ? super String, ? super String, ? super String, Unit> closeCallback) {
        super(context);
        // The cast holds because a function that takes supertypes of Boolean and String also takes
        // those exact types.
        this.closeCallback = (Function5<Boolean, String, String, String, String, Unit>) closeCallback;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_goods_select_address;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ImageView ivClose = findViewById(R.id.SelectAddressDialog_ivClose);
        AddressSelectView selectView = findViewById(R.id.SelectAddressDialog_selectView);
        ivClose.setOnClickListener(v -> {
            // Unlike the finish path, this callback runs before dismiss() on close, so the caller
            // sees the result while the popup is still showing.
            closeCallback.invoke(false, null, null, null, null);
            dismiss();
        });
        // Street selection is disabled before the finish callback is set. The street argument is
        // still forwarded unchanged to the caller.
        selectView.setNeedStreet(false);
        selectView.setMSelectFinishCallback((province, city, district, street) -> {
            // In both paths the callback runs before dismiss().
            closeCallback.invoke(true, province, city, district, street);
            dismiss();
            return Unit.INSTANCE;
        });
    }
}
