/*
 * Bottom-sheet payment popup that shows the set price and offers a close image and a pay button.
 * The price is fetched from the online parameter store when the popup is created. Both buttons
 * dismiss the popup through onClick.
 */
package com.wz.platform.compass.modules.lubanruler.ui.dialog;

import android.content.Context;
import android.view.View;

import androidx.compose.runtime.internal.StabilityInferred;

import com.wz.platform.compass.R;
import com.wz.platform.compass.databinding.LubanchiPayPopupwindowBinding;

import app.core.OnlineParamsManager;
import kotlin.jvm.internal.Intrinsics;
import com.lxj.xpopup.XPopup;

import oms.mmc.fastdialog.core.RBottomPopupView;

@StabilityInferred(parameters = 0)
public final class LubanchiBottomPayDialog extends RBottomPopupView<LubanchiPayPopupwindowBinding> implements View.OnClickListener {

    public interface PayClickListener {
    }

    public final void setPayClickerListener(PayClickListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
    }

    protected LubanchiBottomPayDialog() {
        super(null);
    }

    public LubanchiBottomPayDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        ((LubanchiPayPopupwindowBinding) getViewBinding()).priceText.setText(OnlineParamsManager.getInstance().getParamLegacy(getContext(), "lubanchi_set_meal_price", "68"));
        ((LubanchiPayPopupwindowBinding) getViewBinding()).closeImage.setOnClickListener(this);
        ((LubanchiPayPopupwindowBinding) getViewBinding()).payButton.setOnClickListener(this);
    }

    @Override
    public void toggle() {
        // Unlike the centred purchase popups, this builder does not turn off dismissal on outside
        // touch, so the library's default applies.
        new XPopup.Builder(getContext()).isDestroyOnDismiss(true).asCustom(this).show();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.lubanchi_pay_popupwindow;
    }

    @Override
    public void onClick(View view) {
        if (Intrinsics.areEqual(view, ((LubanchiPayPopupwindowBinding) getViewBinding()).closeImage)) {
            dismiss();
        } else if (Intrinsics.areEqual(view, ((LubanchiPayPopupwindowBinding) getViewBinding()).payButton)) {
            dismiss();
        }
    }
}
