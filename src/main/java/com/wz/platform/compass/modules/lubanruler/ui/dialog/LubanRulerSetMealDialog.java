/*
 * Centred purchase popup for a set offer: its close image dismisses it, and its purchase row runs
 * the pay callback supplied by the caller. onCreate wires both views to onClick. toggle shows the
 * popup through XPopup, with outside touches ignored and the popup destroyed once it is dismissed.
 */
package com.wz.platform.compass.modules.lubanruler.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.compose.runtime.internal.StabilityInferred;

import com.wz.platform.compass.R;
import com.wz.platform.compass.databinding.DialogLubanRulerSetMealBinding;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import com.lxj.xpopup.XPopup;
import kotlin.Unit;
import app.core.ViewClickUtils;

import oms.mmc.fastdialog.core.RCenterPopupView;

@StabilityInferred(parameters = 1)
public final class LubanRulerSetMealDialog extends RCenterPopupView<DialogLubanRulerSetMealBinding> implements View.OnClickListener {
    private final Function0<Unit> goPayCallback;

    public LubanRulerSetMealDialog(Context context, Function0<Unit> goPayCallback) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(goPayCallback, "goPayCallback");
        this.goPayCallback = goPayCallback;
    }

    @Override
    protected void onCreate() {
        AppCompatImageView vLubanRulerClose = getViewBinding().lubanRulerCloseImg;
        Intrinsics.checkNotNullExpressionValue(vLubanRulerClose, "vLubanRulerClose");
        ViewClickUtils.bindClickListener(vLubanRulerClose, this);
        LinearLayout vBuyLubanRulerSetMeal = getViewBinding().buyLubanRulerSetMealLayout;
        Intrinsics.checkNotNullExpressionValue(vBuyLubanRulerSetMeal, "vBuyLubanRulerSetMeal");
        ViewClickUtils.bindClickListener(vBuyLubanRulerSetMeal, this);
    }

    @Override
    public void toggle() {
        new XPopup.Builder(getContext()).dismissOnTouchOutside(false).isDestroyOnDismiss(true).asCustom(this).show();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_luban_ruler_set_meal;
    }

    @Override
    public void onClick(View view) {
        if (Intrinsics.areEqual(view, getViewBinding().lubanRulerCloseImg)) {
            dismiss();
        } else if (Intrinsics.areEqual(view, getViewBinding().buyLubanRulerSetMealLayout)) {
            // Unlike the close image, the purchase row does not dismiss here. The popup stays open
            // while and after the callback runs, unless something else closes it.
            this.goPayCallback.invoke();
        }
    }
}
