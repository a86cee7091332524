/*
 * Shows a centred introduction popup for one ruler type, with that type's title, description and
 * picture, plus a close control and a purchase control. The type is fixed at construction and read
 * in onCreate to fill the views. toggle builds the popup and shows it through XPopup. Choosing
 * purchase closes the popup and then runs the pay callback supplied by the caller.
 */
package com.wz.platform.compass.modules.lubanruler.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.compose.runtime.internal.StabilityInferred;

import com.wz.platform.compass.R;
import com.wz.platform.compass.databinding.LubanchiTypeDialogBinding;
import com.wz.platform.compass.modules.lubanruler.constant.LuBanRulerEnum;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import com.lxj.xpopup.XPopup;
import app.core.ResourceUtils;
import kotlin.Unit;
import app.core.ViewClickUtils;

import oms.mmc.fastdialog.core.RCenterPopupView;

@StabilityInferred(parameters = 0)
public final class LuBanChiTypeDialog extends RCenterPopupView<LubanchiTypeDialogBinding> implements View.OnClickListener {
    /**
     * Runs after the dialog is dismissed, when the purchase row is tapped; the caller decides what
     * paying means.
     */
    private final Function0<Unit> goPayCallback;
    private LuBanRulerEnum rulerType;

    public LuBanChiTypeDialog(Context context, LuBanRulerEnum type, Function0<Unit> goPayCallback) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(goPayCallback, "goPayCallback");
        // Both arguments are checked for null first, so the switch in onCreate never sees a null
        // type.
        this.rulerType = type;
        this.goPayCallback = goPayCallback;
    }

    private final void setImageResource(int imageRes) {
        getViewBinding().rulerImage.setImageResource(imageRes);
    }

    private final void setRulerContent(String content) {
        getViewBinding().rulerContent.setText(content);
    }

    private final void setRulerName(String name) {
        getViewBinding().rulerName.setText(name);
    }

    @Override
    protected void onCreate() {
        // Each ruler type selects its own title, description and background image resources. The
        // two Luban types show an empty description and share one image; they differ only in
        // title.
        switch (this.rulerType) {
            case FENGSHUICHI:
                setRulerName(ResourceUtils.getString(R.string.fslp_fengshuichi_title));
                setRulerContent(ResourceUtils.getString(R.string.fslp_fengshui_ruler_cotennt));
                setImageResource(R.drawable.fs_ruler_intro_bg);
                break;
            case FUDECHI:
                setRulerName(ResourceUtils.getString(R.string.fslp_fude_title));
                setRulerContent(ResourceUtils.getString(R.string.fslp_fude_ruler_cotennt));
                setImageResource(R.drawable.fude_ruler_intro_bg);
                break;
            case ZHENZHAICHI:
                setRulerName(ResourceUtils.getString(R.string.fslp_zhenzhai_title));
                setRulerContent(ResourceUtils.getString(R.string.fslp_zhenzhai_ruler_cotennt));
                setImageResource(R.drawable.zhenzhai_ruler_intro_bg);
                break;
            case DINGLANCHI:
                setRulerName(ResourceUtils.getString(R.string.fslp_dinglan_title));
                setRulerContent(ResourceUtils.getString(R.string.fslp_dinglan_ruler_cotennt));
                setImageResource(R.drawable.dinglan_ruler_intro_bg);
                break;
            case LUBANCHI:
                setRulerName(ResourceUtils.getString(R.string.fslp_old_lubanchi_title));
                setRulerContent("");
                setImageResource(R.drawable.luban_intro_bg);
                break;
            case MODERNLUBANCHI:
                setRulerName(ResourceUtils.getString(R.string.fslp_lubanchi_title));
                setRulerContent("");
                setImageResource(R.drawable.luban_intro_bg);
                break;
            default:
                // Reached only by an enum constant not listed above. A new LuBanRulerEnum value
                // needs a case here, or opening the dialog throws.
                throw new NoWhenBranchMatchedException();
        }
        AppCompatImageView vBuyLubanRulerClose = getViewBinding().vBuyLubanRulerClose;
        Intrinsics.checkNotNullExpressionValue(vBuyLubanRulerClose, "vBuyLubanRulerClose");
        // Both controls route to this dialog's onClick, which tells them apart by comparing the
        // clicked view with the binding's fields.
        ViewClickUtils.bindClickListener(vBuyLubanRulerClose, this);
        LinearLayout vBuyLubanRulerSetMeal = getViewBinding().vBuyLubanRulerSetMeal;
        Intrinsics.checkNotNullExpressionValue(vBuyLubanRulerSetMeal, "vBuyLubanRulerSetMeal");
        ViewClickUtils.bindClickListener(vBuyLubanRulerSetMeal, this);
    }

    @Override
    public void toggle() {
        // Touching outside does not close the popup, so the user must use one of the two controls;
        // the popup is destroyed once it is dismissed.
        new XPopup.Builder(getContext()).dismissOnTouchOutside(false).isDestroyOnDismiss(true).asCustom(this).show();
    }

    @Override
    public void onClick(View view) {
        if (Intrinsics.areEqual(view, getViewBinding().vBuyLubanRulerClose)) {
            dismiss();
        } else if (Intrinsics.areEqual(view, getViewBinding().vBuyLubanRulerSetMeal)) {
            // dismiss runs before the callback, so the popup is already closing when the pay flow
            // starts.
            dismiss();
            this.goPayCallback.invoke();
        }
    }
}
