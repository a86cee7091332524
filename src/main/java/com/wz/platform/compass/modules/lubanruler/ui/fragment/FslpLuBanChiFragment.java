/*
 * Shows a horizontally scrolling measuring scale (topKedu) laid over three linked strips
 * (topRuler, bottomRuler, bottomKedu), lets the user switch between six ruler types, and writes
 * the text entry for the position under the scale into lubanContentTv. onViewCreated creates the
 * adapters, wires the listeners and calls refreshRulers once. After that, each scroll of topKedu
 * passes its dx to the other strips and to scrollOffset, and each value change updates the cm and
 * inch readouts and calls updateRulerDescription. Choosing a type sets rulerType before
 * refreshRulers reloads that type's data and updateScaleAdapters resets the scales and
 * scrollOffset to zero. Four of the types need the "lubanchi" unlock from SettlementManager; when
 * it is missing, a type dialog is shown that can start startPurchase.
 */
package com.wz.platform.compass.modules.lubanruler.ui.fragment;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.talvavan.pay.model.PayOrderModel;
import com.lxj.xpopup.impl.InputConfirmPopupView;
import com.wz.platform.compass.R;
import com.wz.platform.compass.databinding.ActivityLubanchiBinding;
import com.wz.platform.compass.modules.lubanruler.constant.LuBanRulerEnum;
import com.wz.platform.compass.modules.lubanruler.module.bean.DingLanRulerBean;
import com.wz.platform.compass.modules.lubanruler.module.bean.FengShuiRulerBean;
import com.wz.platform.compass.modules.lubanruler.module.bean.FuDeRulerBean;
import com.wz.platform.compass.modules.lubanruler.module.bean.LubanRulerBean;
import com.wz.platform.compass.modules.lubanruler.module.bean.ZhenZhaiRulerBean;
import com.wz.platform.compass.modules.lubanruler.ui.adapter.BaseRulerAdapter;
import com.wz.platform.compass.modules.lubanruler.ui.adapter.DingLanRulerAdapter;
import com.wz.platform.compass.modules.lubanruler.ui.adapter.FengShuiRulerAdapter;
import com.wz.platform.compass.modules.lubanruler.ui.adapter.FuDeRulerAdapter;
import com.wz.platform.compass.modules.lubanruler.ui.adapter.LuBanBottomScaleAdapter;
import com.wz.platform.compass.modules.lubanruler.ui.adapter.LuBanRulerAdapter;
import com.wz.platform.compass.modules.lubanruler.ui.adapter.LuBanTopScaleAdapter;
import com.wz.platform.compass.modules.lubanruler.ui.adapter.LuBanWithDingLanRulerAdapter;
import com.wz.platform.compass.modules.lubanruler.ui.adapter.ZhenZhaiRulerAdapter;
import com.wz.platform.compass.modules.lubanruler.ui.dialog.LuBanChiTypeDialog;
import com.wz.platform.compass.modules.lubanruler.ui.dialog.LubanChiExplainDialog;
import com.wz.platform.compass.modules.lubanruler.ui.view.LuBanRulerRecyclerView;
import com.wz.platform.pay.user.SettlementManager;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.text.StringsKt;

import app.core.ActionGate;
import app.core.GuideSettings;
import app.core.PayCallback2;
import app.core.ResourceUtils;
import app.core.RoundUtils;
import app.core.RulerDataSource;
import app.core.ScreenUnits;
import app.core.ToastUtils;
import app.core.ToolbarDimens;
import kotlin.Unit;
import app.core.ViewClickUtils;

import oms.mmc.fast.base.BaseFastFragment;

/**
 * The fragment is its own click listener and editor-action listener, so the six type choosers, the
 * set-length button, the previous and next centimetre buttons and the number field all go through
 * onClick or onEditorAction.
 */
@StabilityInferred(parameters = 0)
public final class FslpLuBanChiFragment extends BaseFastFragment<ActivityLubanchiBinding> implements View.OnClickListener, TextView.OnEditorActionListener {
    /**
     * Running total of the horizontal pixels topKedu has scrolled since the last reset. The scroll
     * listener adds each dx, and updateScaleAdapters sets it back to 0 whenever the scale adapters
     * are reattached.
     */
    private int scrollOffset = 0;

    /**
     * The top and bottom scale adapters and the two Luban strip adapters are created once in
     * onViewCreated, and only when an activity is present. Otherwise they stay null, and every use
     * of them checks for null first.
     */
    private LuBanTopScaleAdapter topScaleAdapter;
    private LuBanBottomScaleAdapter bottomScaleAdapter;
    private LuBanRulerAdapter luBanRulerAdapter;
    private LuBanWithDingLanRulerAdapter luBanWithDingLanRulerAdapter;
    /**
     * The adapters for the four gated types stay null until their type is first chosen.
     * refreshRulers then replaces them with a new instance on each selection, and
     * updateRulerDescription reads its entries from whichever one matches rulerType.
     */
    private FuDeRulerAdapter fuDeRulerAdapter;
    private DingLanRulerAdapter dingLanRulerAdapter;
    private FengShuiRulerAdapter fengShuiRulerAdapter;
    private ZhenZhaiRulerAdapter zhenZhaiRulerAdapter;

    /**
     * Starts as MODERNLUBANCHI, so the first refreshRulers call fills the Luban strips and shows
     * the set-length button and its tip.
     */
    private LuBanRulerEnum rulerType = LuBanRulerEnum.MODERNLUBANCHI;

    /**
     * Static accessor used by the value-change listener in onViewCreated to read the current type
     * when a value arrives.
     */
    public static final LuBanRulerEnum getRulerType(FslpLuBanChiFragment fragment) {
        return fragment.rulerType;
    }

    public final int getScrollOffset() {
        return this.scrollOffset;
    }

    /**
     * No bounds check here. The scroll listener is the only caller shown, and it passes the old
     * offset plus dx.
     */
    public final void setScrollOffset(int offset) {
        this.scrollOffset = offset;
    }

    @Override
    protected void loadData() { }

    @Override
    protected ActivityLubanchiBinding createViewBinding() {
        return ActivityLubanchiBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        // Layout, listeners and adapters must be in place before refreshRulers at the end of this
        // method, because that call replaces adapters and resets the scales.
        super.onViewCreated(view, bundle);
        FragmentActivity activity = getActivity();
        getViewBinding().topRightBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                FslpLuBanChiFragment.showExplainDialog(FslpLuBanChiFragment.this, v);
            }
        });
        getViewBinding().backIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                FslpLuBanChiFragment.closeActivity(FslpLuBanChiFragment.this, v);
            }
        });
        // Without an activity these four adapters stay null, so the setAdapter calls below attach
        // null and the scale and Luban strips show nothing.
        if (activity != null) {
            this.topScaleAdapter = new LuBanTopScaleAdapter(activity);
            this.luBanRulerAdapter = new LuBanRulerAdapter();
            this.luBanWithDingLanRulerAdapter = new LuBanWithDingLanRulerAdapter();
            this.bottomScaleAdapter = new LuBanBottomScaleAdapter(activity);
        }
        getViewBinding().topKedu.setAdapter(this.topScaleAdapter);
        // value is ten times the centimetre reading: a value of 253 shows as 25.3 cm. The inch
        // readout takes inchValue directly. The same value then selects the text entry for the
        // current rulerType.
        getViewBinding().topKedu.setOnValueChangedListener(new LuBanRulerRecyclerView.OnValueChangedListener() {
            @Override
            public void onValueChanged(double value, double inchValue) {
                FslpLuBanChiFragment.this.getViewBinding().rulerCurrentCm.setText(String.valueOf(ScreenUnits.roundTwoDecimals(value / 10.0f)));
                FslpLuBanChiFragment.this.getViewBinding().rulerCurrentInch.setText(String.valueOf(ScreenUnits.roundTwoDecimals(inchValue)));
                FslpLuBanChiFragment fslpLuBanChiFragment = FslpLuBanChiFragment.this;
                LuBanRulerEnum currentType = FslpLuBanChiFragment.getRulerType(fslpLuBanChiFragment);
                FslpLuBanChiFragment.updateRulerValue(fslpLuBanChiFragment, currentType, value);
            }
        });
        // topKedu is the only strip the user drags. The other three follow it only through
        // scrollBy here or through setValue in onEditorAction.
        getViewBinding().topKedu.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Only a user-driven scroll of the top scale moves the other rulers along
                if (recyclerView.getScrollState() != 0) {
                    FslpLuBanChiFragment.this.getViewBinding().topRuler.scrollBy(dx, dy);
                    FslpLuBanChiFragment.this.getViewBinding().bottomRuler.scrollBy(dx, dy);
                    FslpLuBanChiFragment.this.getViewBinding().bottomKedu.scrollBy(dx, dy);
                }
                // The offset is updated even when the scale is idle, so programmatic scrolls of
                // topKedu are counted too. With getTenMmRounded() of 100 and an offset of 250, the
                // value set without scrolling is 250 / 100 * 10 = 25.0.
                FslpLuBanChiFragment.this.setScrollOffset(FslpLuBanChiFragment.this.getScrollOffset() + dx);
                FslpLuBanChiFragment.this.getViewBinding().topKedu.setValueWithoutScroll(
                        (((double) FslpLuBanChiFragment.this.getScrollOffset()) / ScreenUnits.getTenMmRounded()) * 10.0f);
            }
        });
        // The three follower strips are configured the same way: nested scrolling off, not
        // focusable, and setLock(true). Their position therefore comes only from the top scale's
        // listener or from setValue.
        LuBanRulerRecyclerView luBanRulerRecyclerView = getViewBinding().topRuler;
        luBanRulerRecyclerView.setNestedScrollingEnabled(false);
        luBanRulerRecyclerView.setAdapter(this.luBanRulerAdapter);
        luBanRulerRecyclerView.setFocusable(false);
        luBanRulerRecyclerView.setLock(true);
        LuBanRulerRecyclerView luBanRulerRecyclerView2 = getViewBinding().bottomRuler;
        luBanRulerRecyclerView2.setNestedScrollingEnabled(false);
        luBanRulerRecyclerView2.setAdapter(this.luBanWithDingLanRulerAdapter);
        luBanRulerRecyclerView2.setFocusable(false);
        luBanRulerRecyclerView2.setLock(true);
        LuBanRulerRecyclerView luBanRulerRecyclerView3 = getViewBinding().bottomKedu;
        luBanRulerRecyclerView3.setNestedScrollingEnabled(false);
        luBanRulerRecyclerView3.setAdapter(this.bottomScaleAdapter);
        luBanRulerRecyclerView3.setFocusable(false);
        luBanRulerRecyclerView3.setLock(true);
        // fslpLubanchiBottomIv1 goes to onClick like the others, but onClick has no action for its
        // id.
        getViewBinding().fslpLubanchiBottomIv1.setOnClickListener(this);
        getViewBinding().lubanchiEdt.setOnEditorActionListener(this);
        getViewBinding().modernLubanchiChooseTv.setOnClickListener(this);
        getViewBinding().lubanchiChooseTv.setOnClickListener(this);
        getViewBinding().fengshuichiChooseTv.setOnClickListener(this);
        getViewBinding().dinglanchiChooseTv.setOnClickListener(this);
        getViewBinding().zhenzhaichiChooseTv.setOnClickListener(this);
        getViewBinding().fudechiChooseTv.setOnClickListener(this);
        getViewBinding().rulerDataSetTv.setOnClickListener(this);
        getViewBinding().nextCm.setOnClickListener(this);
        getViewBinding().previousCm.setOnClickListener(this);
        // Loads the default type. rulerType must already hold the wanted type, because
        // refreshRulers switches on the field and not on an argument.
        refreshRulers();
    }

    /**
     * Finishes the host activity that the base fragment holds in _mActivity.
     */
    private static final void closeActivity(FslpLuBanChiFragment fslpLuBanChiFragment, View view) {
        fslpLuBanChiFragment._mActivity.finish();
    }

    /**
     * Opens the explanation dialog on the host activity.
     */
    private static final void showExplainDialog(FslpLuBanChiFragment fslpLuBanChiFragment, View view) {
        new LubanChiExplainDialog(fslpLuBanChiFragment._mActivity).toggle();
    }

    @Override
    public void onClick(View view) {
        // Read once per click for the key "lubanchi", the same key that startPurchase unlocks. The
        // two Luban types ignore it, and the other four types need it.
        boolean isUnlocked = SettlementManager.Companion.getInstance().isUnlocked("lubanchi");
        int id = view.getId();
        // The two Luban types restore the default ruler_bg background and make bottomRuler visible
        // again, because the four gated types hide it. rulerType is set before refreshRulers so
        // that the reload uses the new type.
        if (id == R.id.modern_lubanchi_choose_tv) {
            this.rulerType = LuBanRulerEnum.MODERNLUBANCHI;
            ((ActivityLubanchiBinding) getViewBinding()).lubanRuler.setBackgroundResource(R.drawable.ruler_bg);
            ((ActivityLubanchiBinding) getViewBinding()).bottomRuler.setVisibility(View.VISIBLE);
            refreshRulers();
        } else if (id == R.id.lubanchi_choose_tv) {
            this.rulerType = LuBanRulerEnum.LUBANCHI;
            ((ActivityLubanchiBinding) getViewBinding()).lubanRuler.setBackgroundResource(R.drawable.ruler_bg);
            ((ActivityLubanchiBinding) getViewBinding()).bottomRuler.setVisibility(View.VISIBLE);
            refreshRulers();
        } else if (id == R.id.fengshuichi_choose_tv) {
            // When unlocked, the type, background and hidden bottom strip change together. When
            // locked, rulerType stays as it was and only the type dialog opens.
            if (isUnlocked) {
                this.rulerType = LuBanRulerEnum.FENGSHUICHI;
                ((ActivityLubanchiBinding) getViewBinding()).lubanRuler.setBackgroundResource(R.drawable.fslp_fengshui_ruler);
                ((ActivityLubanchiBinding) getViewBinding()).bottomRuler.setVisibility(View.GONE);
                refreshRulers();
            } else {
                showTypeDialog(LuBanRulerEnum.FENGSHUICHI);
            }
        } else if (id == R.id.dinglanchi_choose_tv) {
            if (isUnlocked) {
                this.rulerType = LuBanRulerEnum.DINGLANCHI;
                ((ActivityLubanchiBinding) getViewBinding()).lubanRuler.setBackgroundResource(R.drawable.fslp_dinglan_ruler);
                ((ActivityLubanchiBinding) getViewBinding()).bottomRuler.setVisibility(View.GONE);
                refreshRulers();
            } else {
                showTypeDialog(LuBanRulerEnum.DINGLANCHI);
            }
        } else if (id == R.id.zhenzhaichi_choose_tv) {
            if (isUnlocked) {
                this.rulerType = LuBanRulerEnum.ZHENZHAICHI;
                ((ActivityLubanchiBinding) getViewBinding()).lubanRuler.setBackgroundResource(R.drawable.fslp_zhenzhai_ruler);
                ((ActivityLubanchiBinding) getViewBinding()).bottomRuler.setVisibility(View.GONE);
                refreshRulers();
            } else {
                showTypeDialog(LuBanRulerEnum.ZHENZHAICHI);
            }
        } else if (id == R.id.fudechi_choose_tv) {
            if (isUnlocked) {
                this.rulerType = LuBanRulerEnum.FUDECHI;
                ((ActivityLubanchiBinding) getViewBinding()).lubanRuler.setBackgroundResource(R.drawable.fslp_fude_ruler);
                ((ActivityLubanchiBinding) getViewBinding()).bottomRuler.setVisibility(View.GONE);
                refreshRulers();
            } else {
                showTypeDialog(LuBanRulerEnum.FUDECHI);
            }
        } else if (id == R.id.ruler_data_set_tv) {
            // The popup is prefilled with scale * 8 / 10, and applyCustomLength stores input * 10
            // / 8, so the two steps undo each other. For example, a scale of 125 shows 100, and
            // entering 100 stores 125 again.
            FragmentActivity activity = getActivity();
            if (activity != null) {
                InputConfirmPopupView inputConfirmPopupView = new InputConfirmPopupView(activity, 0);
                inputConfirmPopupView.inputContent = String.valueOf(ToolbarDimens.Companion.getInstance().getScale() * 8 / 10);
                inputConfirmPopupView.setListener(input -> applyCustomLength(this, input), null);
                inputConfirmPopupView.toggle();
            }
        } else if (id != R.id.fslp_lubanchi_bottom_iv1) {
            if (id == R.id.previous_cm) {
                ((ActivityLubanchiBinding) getViewBinding()).topKedu.decrease();
            } else if (id == R.id.next_cm) {
                ((ActivityLubanchiBinding) getViewBinding()).topKedu.increase();
            }
        }
    }

    /**
     * Runs when the set-length popup is confirmed. Input that toFloatOrNull cannot parse produces
     * the second toast and changes nothing. Any number that parses, including zero or a negative
     * value, is converted and stored.
     */
    private static final void applyCustomLength(FslpLuBanChiFragment fslpLuBanChiFragment, String input) {
        Number length = StringsKt.toFloatOrNull(input);
        if (length != null) {
            float floatValue = length.floatValue();
            // The popup length is converted back to the scale value with * 10 / 8. That value is
            // also passed to GuideSettings.setRulerCunMm.
            ToolbarDimens.Companion.getInstance().setScale((floatValue * ((float) 10)) / ((float) 8));
            GuideSettings.Companion.getInstance().setRulerCunMm(ToolbarDimens.Companion.getInstance().getScale());
            // The set-length button is only visible for MODERNLUBANCHI, so the Luban adapters are
            // the ones in use. Attaching them again makes the RecyclerViews rebind their items
            // using the new scale.
            fslpLuBanChiFragment.getViewBinding().topRuler.setAdapter(fslpLuBanChiFragment.luBanRulerAdapter);
            fslpLuBanChiFragment.getViewBinding().bottomRuler.setAdapter(fslpLuBanChiFragment.luBanWithDingLanRulerAdapter);
            // The scale adapters are reset with the current ruler type, which also sets the scroll
            // offset and the top scale value back to 0.
            fslpLuBanChiFragment.updateScaleAdapters(fslpLuBanChiFragment.rulerType);
            // Success path. The return stops the failure toast below from also showing.
            ToastUtils.showToast(fslpLuBanChiFragment, "\u8bbe\u7f6e\u5c3a\u957f\u6210\u529f\uff01");
            return;
        }
        ToastUtils.showToast(fslpLuBanChiFragment, "\u8bbe\u7f6e\u5c3a\u957f\u5931\u8d25\uff0c\u8bf7\u8f93\u5165\u6709\u6548\u7684\u957f\u5ea6\u5355\u4f4d\uff01");
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // ActionGate gets a callback that starts the purchase flow and is bound to the host
        // activity. ActionGate decides when that callback runs.
        new ActionGate(() -> onCreatePurchase(this)).bind(getActivity());
    }

    /**
     * Returns Unit so the lambda fits the Kotlin function type that ActionGate expects.
     */
    private static final Unit onCreatePurchase(FslpLuBanChiFragment fslpLuBanChiFragment) {
        fslpLuBanChiFragment.startPurchase();
        return Unit.INSTANCE;
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        if (actionId != EditorInfo.IME_ACTION_DONE) {
            return true;
        }
        CharSequence text = getViewBinding().lubanchiEdt.getText();
        // An empty field shows the input hint instead of being parsed.
        if (text == null || text.length() == 0) {
            ToastUtils.show(getActivity(), getString(R.string.fslp_lubanchi_input_hint));
            return true;
        }
        String input = text.toString();
        // More than four characters is rejected before parsing, which caps the input at 9999
        // before the 5000 check below.
        if (input.length() > 4) {
            ToastUtils.show(getActivity(), getString(R.string.lubanchi_cannot_up));
            return true;
        }
        int parseInt;
        // Text that is not an integer, such as "1.5", is dropped silently with no toast.
        try {
            parseInt = Integer.parseInt(input);
        } catch (Exception e) {
            return true;
        }
        // Only the upper bound is checked. A value such as "-5" passes the length and range
        // checks.
        if (parseInt > 5000) {
            ToastUtils.show(getActivity(), getString(R.string.lubanchi_cannot_up));
            return true;
        }
        // Writes back the parsed form, so "0123" becomes "123".
        getViewBinding().lubanchiEdt.setText(String.valueOf(parseInt));
        // Centimetres are multiplied by 10 into the scale's units: 25 cm becomes 250. The same
        // value is set on all four strips so they line up without relying on the scroll listener.
        double value = ((double) parseInt) * 10.0d;
        getViewBinding().topKedu.setValue(value);
        getViewBinding().topRuler.setValue(value);
        getViewBinding().bottomRuler.setValue(value);
        getViewBinding().bottomKedu.setValue(value);
        return false;
    }

    /**
     * Each branch passes the enum it matched to both scale adapters and skips any adapter that is
     * null. An enum constant not listed here throws NoWhenBranchMatchedException.
     */
    private final void updateScaleAdapters(LuBanRulerEnum luBanRulerEnum) {
        switch (luBanRulerEnum) {
            case FENGSHUICHI: {
                LuBanTopScaleAdapter luBanTopScaleAdapter = this.topScaleAdapter;
                if (luBanTopScaleAdapter != null) {
                    luBanTopScaleAdapter.setRuler(LuBanRulerEnum.FENGSHUICHI);
                }
                LuBanBottomScaleAdapter luBanBottomScaleAdapter = this.bottomScaleAdapter;
                if (luBanBottomScaleAdapter != null) {
                    luBanBottomScaleAdapter.setRuler(LuBanRulerEnum.FENGSHUICHI);
                }
                break;
            }
            case FUDECHI: {
                LuBanTopScaleAdapter luBanTopScaleAdapter = this.topScaleAdapter;
                if (luBanTopScaleAdapter != null) {
                    luBanTopScaleAdapter.setRuler(LuBanRulerEnum.FUDECHI);
                }
                LuBanBottomScaleAdapter luBanBottomScaleAdapter = this.bottomScaleAdapter;
                if (luBanBottomScaleAdapter != null) {
                    luBanBottomScaleAdapter.setRuler(LuBanRulerEnum.FUDECHI);
                }
                break;
            }
            case DINGLANCHI: {
                LuBanTopScaleAdapter luBanTopScaleAdapter = this.topScaleAdapter;
                if (luBanTopScaleAdapter != null) {
                    luBanTopScaleAdapter.setRuler(LuBanRulerEnum.DINGLANCHI);
                }
                LuBanBottomScaleAdapter luBanBottomScaleAdapter = this.bottomScaleAdapter;
                if (luBanBottomScaleAdapter != null) {
                    luBanBottomScaleAdapter.setRuler(LuBanRulerEnum.DINGLANCHI);
                }
                break;
            }
            case MODERNLUBANCHI: {
                LuBanTopScaleAdapter luBanTopScaleAdapter = this.topScaleAdapter;
                if (luBanTopScaleAdapter != null) {
                    luBanTopScaleAdapter.setRuler(LuBanRulerEnum.MODERNLUBANCHI);
                }
                LuBanBottomScaleAdapter luBanBottomScaleAdapter = this.bottomScaleAdapter;
                if (luBanBottomScaleAdapter != null) {
                    luBanBottomScaleAdapter.setRuler(LuBanRulerEnum.MODERNLUBANCHI);
                }
                break;
            }
            case LUBANCHI: {
                LuBanTopScaleAdapter luBanTopScaleAdapter = this.topScaleAdapter;
                if (luBanTopScaleAdapter != null) {
                    luBanTopScaleAdapter.setRuler(LuBanRulerEnum.LUBANCHI);
                }
                LuBanBottomScaleAdapter luBanBottomScaleAdapter = this.bottomScaleAdapter;
                if (luBanBottomScaleAdapter != null) {
                    luBanBottomScaleAdapter.setRuler(LuBanRulerEnum.LUBANCHI);
                }
                break;
            }
            case ZHENZHAICHI: {
                LuBanTopScaleAdapter luBanTopScaleAdapter = this.topScaleAdapter;
                if (luBanTopScaleAdapter != null) {
                    luBanTopScaleAdapter.setRuler(LuBanRulerEnum.ZHENZHAICHI);
                }
                LuBanBottomScaleAdapter luBanBottomScaleAdapter = this.bottomScaleAdapter;
                if (luBanBottomScaleAdapter != null) {
                    luBanBottomScaleAdapter.setRuler(LuBanRulerEnum.ZHENZHAICHI);
                }
                break;
            }
            default:
                throw new NoWhenBranchMatchedException();
        }
        // The offset is cleared and topKedu's default is set to 0 before the adapters are
        // reattached. This way the value worked out from scrollOffset in the scroll listener
        // starts again from the origin of the new scales.
        this.scrollOffset = 0;
        getViewBinding().topKedu.setDefault(0.0d);
        getViewBinding().topKedu.setAdapter(this.topScaleAdapter);
        getViewBinding().bottomKedu.setAdapter(this.bottomScaleAdapter);
    }

    /**
     * Static bridge that the value-change listener in onViewCreated uses to reach the private
     * updateRulerDescription.
     */
    public static final void updateRulerValue(FslpLuBanChiFragment fslpLuBanChiFragment, LuBanRulerEnum luBanRulerEnum, double value) {
        fslpLuBanChiFragment.updateRulerDescription(luBanRulerEnum, value);
    }

    /**
     * For each type, picks groupLength (the span of one group of entries), itemLength (the span of
     * one entry), the data of that type's adapter, and segmentCount (the number of equal parts
     * each entry is split into: 5 for ZHENZHAICHI, 4 for the rest). Both Luban types read
     * luBanRulerAdapter.
     */
    private final void updateRulerDescription(LuBanRulerEnum luBanRulerEnum, double value) {
        List list = null;
        int segmentCount;
        double groupLength;
        double itemLength;
        switch (luBanRulerEnum) {
            case FENGSHUICHI: {
                groupLength = ScreenUnits.getStrokeX8();
                itemLength = ScreenUnits.getStroke();
                BaseRulerAdapter baseRulerAdapter = this.fengShuiRulerAdapter;
                if (baseRulerAdapter != null) {
                    list = baseRulerAdapter.getData();
                }
                segmentCount = 4;
                break;
            }
            case FUDECHI: {
                groupLength = ScreenUnits.getWidthX8();
                itemLength = ScreenUnits.getWidth();
                BaseRulerAdapter baseRulerAdapter = this.fuDeRulerAdapter;
                if (baseRulerAdapter != null) {
                    list = baseRulerAdapter.getData();
                }
                segmentCount = 4;
                break;
            }
            case DINGLANCHI: {
                groupLength = ScreenUnits.getFontSizeX10();
                itemLength = ScreenUnits.getFontSize();
                BaseRulerAdapter baseRulerAdapter = this.dingLanRulerAdapter;
                if (baseRulerAdapter != null) {
                    list = baseRulerAdapter.getData();
                }
                segmentCount = 4;
                break;
            }
            case MODERNLUBANCHI: {
                groupLength = ScreenUnits.getSpacingX8();
                itemLength = ScreenUnits.getSpacing();
                BaseRulerAdapter baseRulerAdapter = this.luBanRulerAdapter;
                if (baseRulerAdapter != null) {
                    list = baseRulerAdapter.getData();
                }
                segmentCount = 4;
                break;
            }
            case LUBANCHI: {
                groupLength = ScreenUnits.getHeightX8();
                itemLength = ScreenUnits.getHeight();
                BaseRulerAdapter baseRulerAdapter = this.luBanRulerAdapter;
                if (baseRulerAdapter != null) {
                    list = baseRulerAdapter.getData();
                }
                segmentCount = 4;
                break;
            }
            case ZHENZHAICHI: {
                groupLength = ScreenUnits.getShadowX8();
                itemLength = ScreenUnits.getShadow();
                BaseRulerAdapter baseRulerAdapter = this.zhenZhaiRulerAdapter;
                if (baseRulerAdapter != null) {
                    list = baseRulerAdapter.getData();
                }
                segmentCount = 5;
                break;
            }
            default:
                throw new NoWhenBranchMatchedException();
        }
        // A null adapter, such as a gated type whose data source returned null, or an empty data
        // list, leaves the previous text in place.
        if (list != null && !list.isEmpty()) {
            getViewBinding().lubanContentTv.setText(buildSpannedDescription(list, value, groupLength, itemLength, segmentCount));
        }
    }

    /**
     * Builds the text for the ruler position: a bold title of the entry under the
     * position, followed by its description.
     */
    private final <T> SpannableStringBuilder buildSpannedDescription(List<? extends List<? extends T>> list, double value, double groupLength, double itemLength, int segmentCount) {
        // The value is converted with ScreenUnits.cmToPx into the same unit as groupLength and
        // itemLength before the group and item are located.
        double position = ScreenUnits.cmToPx((float) value);
        // The group is the one the position lies in. With groupLength 100 and position 225,
        // groupIndex is 2.
        int groupIndex = (int) Math.floor(position / groupLength);
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // A position past the last group returns an empty builder, so the caller clears
        // lubanContentTv.
        if (groupIndex >= list.size()) {
            return builder;
        }
        // With groupLength 100, itemLength 12.5 and position 230, offsetInGroup is 30 and
        // itemIndex is 2. The 5 left over within the item falls in segment 1 of 4, since each
        // segment is 3.125 wide.
        double offsetInGroup = position % groupLength;
        int itemIndex = (int) Math.floor(offsetInGroup / itemLength);
        // The adapter data is a list of groups, and each group is a list of entries. The entry's
        // bean class decides which branch below builds the text.
        T obj = list.get(groupIndex).get(itemIndex);
        int indexOfSegment = indexOfSegment(offsetInGroup - itemIndex * itemLength, itemLength, segmentCount);
        String subDesc = null;
        String heading = "";
        String description = "";
        // Luban, DingLan and FuDe entries build the heading from the entry name and the name of
        // the sub-entry at the segment index. The description is the entry description plus that
        // sub-entry's description. A null sub list leaves subname or subDesc null, and string
        // concatenation writes that as the text null.
        if (obj instanceof LubanRulerBean.DataBean) {
            LubanRulerBean.DataBean dataBean = (LubanRulerBean.DataBean) obj;
            String name = dataBean.getName();
            List<LubanRulerBean.DataBean.SubBean> sub = dataBean.getSub();
            LubanRulerBean.DataBean.SubBean subBean;
            String subname;
            if (sub != null && (subBean = sub.get(indexOfSegment)) != null) {
                subname = subBean.getSubname();
            } else {
                subname = null;
            }
            heading = name + "-" + subname + "\uff1a";
            String desc = dataBean.getDesc();
            List<LubanRulerBean.DataBean.SubBean> sub2 = dataBean.getSub();
            if (sub2 != null) {
                LubanRulerBean.DataBean.SubBean subBean2 = sub2.get(indexOfSegment);
                if (subBean2 != null) {
                    subDesc = subBean2.getSubDesc();
                }
            }
            description = desc + "\u3002" + subDesc;
        } else if (obj instanceof DingLanRulerBean.DataBean) {
            DingLanRulerBean.DataBean dataBean2 = (DingLanRulerBean.DataBean) obj;
            String name2 = dataBean2.getName();
            List<DingLanRulerBean.DataBean.SubBean> sub3 = dataBean2.getSub();
            DingLanRulerBean.DataBean.SubBean subBean3;
            String subname2;
            if (sub3 != null && (subBean3 = sub3.get(indexOfSegment)) != null) {
                subname2 = subBean3.getSubname();
            } else {
                subname2 = null;
            }
            heading = name2 + "-" + subname2 + "\uff1a";
            String desc2 = dataBean2.getDesc();
            List<DingLanRulerBean.DataBean.SubBean> sub4 = dataBean2.getSub();
            if (sub4 != null) {
                DingLanRulerBean.DataBean.SubBean subBean4 = sub4.get(indexOfSegment);
                if (subBean4 != null) {
                    subDesc = subBean4.getSubDesc();
                }
            }
            description = desc2 + "\u3002" + subDesc;
        } else if (obj instanceof FuDeRulerBean.DataBean) {
            FuDeRulerBean.DataBean dataBean3 = (FuDeRulerBean.DataBean) obj;
            String name3 = dataBean3.getName();
            List<FuDeRulerBean.DataBean.SubBean> sub5 = dataBean3.getSub();
            FuDeRulerBean.DataBean.SubBean subBean5;
            String subname3;
            if (sub5 != null && (subBean5 = sub5.get(indexOfSegment)) != null) {
                subname3 = subBean5.getSubname();
            } else {
                subname3 = null;
            }
            heading = name3 + "-" + subname3 + "\uff1a";
            String desc3 = dataBean3.getDesc();
            List<FuDeRulerBean.DataBean.SubBean> sub6 = dataBean3.getSub();
            if (sub6 != null) {
                FuDeRulerBean.DataBean.SubBean subBean6 = sub6.get(indexOfSegment);
                if (subBean6 != null) {
                    subDesc = subBean6.getSubDesc();
                }
            }
            description = desc3 + "\u3002" + subDesc;
        } else if (obj instanceof FengShuiRulerBean.DataBean) {
            // FengShui entries ignore the segment index. The heading is the entry name, and the
            // description joins desc and contentdesc.
            FengShuiRulerBean.DataBean dataBean4 = (FengShuiRulerBean.DataBean) obj;
            heading = dataBean4.getName() + "\uff1a";
            description = dataBean4.getDesc() + "\u3002" + dataBean4.getContentdesc();
        } else if (obj instanceof ZhenZhaiRulerBean.DataBean) {
            ZhenZhaiRulerBean.DataBean dataBean5 = (ZhenZhaiRulerBean.DataBean) obj;
            String name4 = dataBean5.getName();
            List<ZhenZhaiRulerBean.DataBean.LeftBean> left = dataBean5.getLeft();
            ZhenZhaiRulerBean.DataBean.LeftBean leftBean;
            String name5;
            if (left != null && (leftBean = left.get(indexOfSegment)) != null) {
                name5 = leftBean.getName();
            } else {
                name5 = null;
            }
            List<ZhenZhaiRulerBean.DataBean.RightBean> right = dataBean5.getRight();
            ZhenZhaiRulerBean.DataBean.RightBean rightBean;
            String name6;
            if (right != null && (rightBean = right.get(indexOfSegment)) != null) {
                name6 = rightBean.getName();
            } else {
                name6 = null;
            }
            heading = name4 + "-" + name5 + "-" + name6 + "\uff1a";
            String desc4 = dataBean5.getDesc();
            List<ZhenZhaiRulerBean.DataBean.LeftrightdescBean> leftrightdesc = dataBean5.getLeftrightdesc();
            if (leftrightdesc != null) {
                ZhenZhaiRulerBean.DataBean.LeftrightdescBean leftrightdescBean = leftrightdesc.get(indexOfSegment);
                if (leftrightdescBean != null) {
                    subDesc = leftrightdescBean.getSubdesc();
                }
            }
            description = desc4 + "\u3002" + subDesc;
        }
        // Only the heading span is bold. If the entry matched none of the bean types, heading and
        // description stay empty and the text is cleared.
        SpannableString spannableString = new SpannableString(heading);
        // Text appended afterwards does not inherit the bold style.
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.append(spannableString);
        builder.append(description);
        return builder;
    }

    /** Index of the equal part of {@code length} that contains {@code offset}; 0 when out of range. */
    private final int indexOfSegment(double offset, double length, int count) {
        // A negative offset, an offset past length, or a count of zero or less gives segment 0.
        if ((offset < 0.0d || offset > length) || count <= 0) {
            return 0;
        }
        double step = length / ((double) count);
        // The bounds are inclusive, and lower indices are checked first, so a boundary goes to the
        // lower segment. With length 12.5 and count 4, offset 6.25 returns 1, not 2. The last
        // segment ends at length itself, so rounding in step * count cannot leave the end
        // uncovered.
        for (int index = 0; index < count; index++) {
            double start = step * ((double) index);
            if (start <= offset && offset <= (index == count - 1 ? length : start + step)) {
                return index;
            }
        }
        // Reached when no segment matched. For example, a NaN offset passes the range guard but
        // fails every comparison, so it returns 0.
        return 0;
    }

    /**
     * Hides the set-length button and its tip first. Only the MODERNLUBANCHI branch shows them
     * again, so they are visible for that type alone.
     */
    private final void refreshRulers() {
        if (getViewBinding().rulerDataSetTv.getVisibility() == View.VISIBLE) {
            getViewBinding().rulerDataSetTv.setVisibility(View.GONE);
            getViewBinding().rulerDataSetTipTv.setVisibility(View.GONE);
        }
        switch (this.rulerType) {
            // Each gated type gets a new adapter stored in its field, which updateRulerDescription
            // reads from. If the data source returns null, topRuler keeps its previous adapter,
            // but the scale adapters are still reset.
            case FENGSHUICHI: {
                FengShuiRulerBean fengShuiRulerBean = RulerDataSource.getFengShuiRuler();
                if (fengShuiRulerBean != null) {
                    FengShuiRulerAdapter fengShuiRulerAdapter2 = new FengShuiRulerAdapter();
                    this.fengShuiRulerAdapter = fengShuiRulerAdapter2;
                    List<FengShuiRulerBean.DataBean> data = fengShuiRulerBean.getData();
                    fengShuiRulerAdapter2.setData(data);
                    getViewBinding().topRuler.setAdapter(this.fengShuiRulerAdapter);
                }
                updateScaleAdapters(LuBanRulerEnum.FENGSHUICHI);
                break;
            }
            case FUDECHI: {
                FuDeRulerBean fuDeRulerBean = RulerDataSource.getFuDeRuler();
                if (fuDeRulerBean != null) {
                    FuDeRulerAdapter fuDeRulerAdapter2 = new FuDeRulerAdapter();
                    this.fuDeRulerAdapter = fuDeRulerAdapter2;
                    List<FuDeRulerBean.DataBean> data = fuDeRulerBean.getData();
                    fuDeRulerAdapter2.setData(data);
                    getViewBinding().topRuler.setAdapter(this.fuDeRulerAdapter);
                }
                updateScaleAdapters(LuBanRulerEnum.FUDECHI);
                break;
            }
            case DINGLANCHI: {
                DingLanRulerBean dingLanRulerBean = RulerDataSource.getDingLanRuler();
                if (dingLanRulerBean != null) {
                    DingLanRulerAdapter dingLanRulerAdapter2 = new DingLanRulerAdapter();
                    this.dingLanRulerAdapter = dingLanRulerAdapter2;
                    List<DingLanRulerBean.DataBean> data = dingLanRulerBean.getData();
                    dingLanRulerAdapter2.setData(data);
                    getViewBinding().topRuler.setAdapter(this.dingLanRulerAdapter);
                }
                updateScaleAdapters(LuBanRulerEnum.DINGLANCHI);
                break;
            }
            // Both Luban types share luBanRulerAdapter, and setRuler(rulerType) tells it which one
            // to draw. They also refill bottomRuler with the combined Luban and DingLan data.
            case MODERNLUBANCHI: {
                LubanRulerBean luBanRulerBean = RulerDataSource.getLuBanRuler();
                if (luBanRulerBean != null) {
                    LuBanRulerAdapter luBanRulerAdapter2 = this.luBanRulerAdapter;
                    if (luBanRulerAdapter2 != null) {
                        luBanRulerAdapter2.setRuler(this.rulerType);
                    }
                    BaseRulerAdapter baseRulerAdapter = this.luBanRulerAdapter;
                    if (baseRulerAdapter != null) {
                        List<LubanRulerBean.DataBean> data = luBanRulerBean.getData();
                        baseRulerAdapter.setData(data);
                    }
                    getViewBinding().topRuler.setAdapter(this.luBanRulerAdapter);
                }
                LubanRulerBean withDingLanBean = RulerDataSource.getLuBanWithDingLanRuler();
                if (withDingLanBean != null) {
                    BaseRulerAdapter baseRulerAdapter2 = this.luBanWithDingLanRulerAdapter;
                    if (baseRulerAdapter2 != null) {
                        List<LubanRulerBean.DataBean> data = withDingLanBean.getData();
                        baseRulerAdapter2.setData(data);
                    }
                    getViewBinding().bottomRuler.setAdapter(this.luBanWithDingLanRulerAdapter);
                }
                updateScaleAdapters(LuBanRulerEnum.MODERNLUBANCHI);
                getViewBinding().rulerDataSetTv.setVisibility(View.VISIBLE);
                getViewBinding().rulerDataSetTipTv.setVisibility(View.VISIBLE);
                break;
            }
            case LUBANCHI: {
                LubanRulerBean luBanRulerBean = RulerDataSource.getLuBanRuler();
                if (luBanRulerBean != null) {
                    LuBanRulerAdapter luBanRulerAdapter2 = this.luBanRulerAdapter;
                    if (luBanRulerAdapter2 != null) {
                        luBanRulerAdapter2.setRuler(this.rulerType);
                    }
                    BaseRulerAdapter baseRulerAdapter = this.luBanRulerAdapter;
                    if (baseRulerAdapter != null) {
                        List<LubanRulerBean.DataBean> data = luBanRulerBean.getData();
                        baseRulerAdapter.setData(data);
                    }
                    getViewBinding().topRuler.setAdapter(this.luBanRulerAdapter);
                }
                LubanRulerBean withDingLanBean = RulerDataSource.getLuBanWithDingLanRuler();
                if (withDingLanBean != null) {
                    BaseRulerAdapter baseRulerAdapter2 = this.luBanWithDingLanRulerAdapter;
                    if (baseRulerAdapter2 != null) {
                        List<LubanRulerBean.DataBean> data = withDingLanBean.getData();
                        baseRulerAdapter2.setData(data);
                    }
                    getViewBinding().bottomRuler.setAdapter(this.luBanWithDingLanRulerAdapter);
                }
                updateScaleAdapters(LuBanRulerEnum.LUBANCHI);
                break;
            }
            case ZHENZHAICHI: {
                ZhenZhaiRulerBean zhenZhaiRulerBean = RulerDataSource.getZhenZhaiRuler();
                if (zhenZhaiRulerBean != null) {
                    ZhenZhaiRulerAdapter zhenZhaiRulerAdapter2 = new ZhenZhaiRulerAdapter();
                    this.zhenZhaiRulerAdapter = zhenZhaiRulerAdapter2;
                    List<ZhenZhaiRulerBean.DataBean> data = zhenZhaiRulerBean.getData();
                    zhenZhaiRulerAdapter2.setData(data);
                    getViewBinding().topRuler.setAdapter(this.zhenZhaiRulerAdapter);
                }
                updateScaleAdapters(LuBanRulerEnum.ZHENZHAICHI);
                break;
            }
            default:
                throw new NoWhenBranchMatchedException();
        }
        // The title and chooser icons are updated after the data for every type, including a type
        // whose data came back null.
        TextView textView = getViewBinding().topTitle;
        setTitleText(textView);
        highlightChooseIcon();
    }

    /**
     * Maps each type to its chooser position in updateChooseIcons, 1 to 6. This follows the order
     * of the chooser views there, not the order of the cases here.
     */
    private final void highlightChooseIcon() {
        switch (this.rulerType) {
            case FENGSHUICHI:
                updateChooseIcons(3);
                break;
            case FUDECHI:
                updateChooseIcons(6);
                break;
            case DINGLANCHI:
                updateChooseIcons(4);
                break;
            case MODERNLUBANCHI:
                updateChooseIcons(1);
                break;
            case LUBANCHI:
                updateChooseIcons(2);
                break;
            case ZHENZHAICHI:
                updateChooseIcons(5);
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /** Marks the chooser at {@code selected} (1 to 6) as selected and all others as unselected. */
    private final void updateChooseIcons(int selected) {
        // Does nothing while the fragment has no activity. Otherwise every chooser is redrawn, so
        // the previously selected one returns to its unselected icon.
        if (getActivity() != null) {
            // Both Luban choosers use the same pair of drawables and differ only in which index
            // selects them.
            int modernIcon = selected == 1 ? R.drawable.fslp_luban_selected_drawable : R.drawable.fslp_luban_unselected;
            int luBanIcon = selected == 2 ? R.drawable.fslp_luban_selected_drawable : R.drawable.fslp_luban_unselected;
            int fengShuiIcon = selected == 3 ? R.drawable.fslp_fengshui_ruler_selected_drawable : R.drawable.fslp_fengshui_ruler_unselected;
            int dingLanIcon = selected == 4 ? R.drawable.fslp_dinglan_selected_drawable : R.drawable.fslp_dinglan_unselected;
            int zhenZhaiIcon = selected == 5 ? R.drawable.fslp_zhenzhai_selected_drawable : R.drawable.fslp_zhenzhai_unselected;
            int fuDeIcon = selected == 6 ? R.drawable.fslp_fude_selected_drawable : R.drawable.fslp_fude_unselected;
            TextView textView = getViewBinding().modernLubanchiChooseTv;
            ViewClickUtils.setDrawable(textView, applyDrawableBounds(ResourceUtils.getDrawable(modernIcon)));
            TextView textView2 = getViewBinding().lubanchiChooseTv;
            ViewClickUtils.setDrawable(textView2, applyDrawableBounds(ResourceUtils.getDrawable(luBanIcon)));
            TextView textView3 = getViewBinding().fengshuichiChooseTv;
            ViewClickUtils.setDrawable(textView3, applyDrawableBounds(ResourceUtils.getDrawable(fengShuiIcon)));
            TextView textView4 = getViewBinding().dinglanchiChooseTv;
            ViewClickUtils.setDrawable(textView4, applyDrawableBounds(ResourceUtils.getDrawable(dingLanIcon)));
            TextView textView5 = getViewBinding().zhenzhaichiChooseTv;
            ViewClickUtils.setDrawable(textView5, applyDrawableBounds(ResourceUtils.getDrawable(zhenZhaiIcon)));
            TextView textView6 = getViewBinding().fudechiChooseTv;
            ViewClickUtils.setDrawable(textView6, applyDrawableBounds(ResourceUtils.getDrawable(fuDeIcon)));
        }
    }

    /**
     * A new Drawable has empty bounds. They are set to its minimum width and height here so that
     * code drawing it with its own bounds shows it at full size. A null drawable is returned
     * unchanged.
     */
    private final Drawable applyDrawableBounds(Drawable drawable) {
        if (drawable != null) {
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        }
        return drawable;
    }

    /**
     * The two Luban titles are read through ResourceUtils and the others through the fragment's
     * getString. Each type has its own title string.
     */
    private final void setTitleText(TextView textView) {
        switch (this.rulerType) {
            case FENGSHUICHI:
                textView.setText(getString(R.string.fslp_fengshuichi_title));
                break;
            case FUDECHI:
                textView.setText(getString(R.string.fslp_fude_title));
                break;
            case DINGLANCHI:
                textView.setText(getString(R.string.fslp_dinglan_title));
                break;
            case MODERNLUBANCHI:
                textView.setText(ResourceUtils.getString(R.string.fslp_modern_lubanchi_title));
                break;
            case LUBANCHI:
                textView.setText(ResourceUtils.getString(R.string.fslp_mingqing_lubanchi_title));
                break;
            case ZHENZHAICHI:
                textView.setText(getString(R.string.fslp_zhenzhai_title));
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Shown only when a gated type is tapped without the unlock. rulerType is left unchanged, so a
     * completed purchase takes effect the next time a chooser is tapped and isUnlocked is read
     * again.
     */
    private final void showTypeDialog(LuBanRulerEnum luBanRulerEnum) {
        new LuBanChiTypeDialog(this._mActivity, luBanRulerEnum, () -> onTypeDialogPurchase(this)).toggle();
    }

    /**
     * Returns Unit so the lambda fits the Kotlin function type the dialog takes for its purchase
     * action.
     */
    private static final Unit onTypeDialogPurchase(FslpLuBanChiFragment fslpLuBanChiFragment) {
        fslpLuBanChiFragment.startPurchase();
        return Unit.INSTANCE;
    }

    /**
     * Unlocks the same "lubanchi" key that onClick checks. Cancel and failure are passed to the
     * interface's default implementations, and success only shows a toast without changing the
     * selected ruler.
     */
    private final void startPurchase() {
        SettlementManager.Companion.getInstance().unlock(this._mActivity, "lubanchi", new PayCallback2() {
            @Override
            public void onPayCancel() {
                PayCallback2.DefaultImpls.onPayCancel(this);
            }

            @Override
            public void onPayFailed() {
                PayCallback2.DefaultImpls.onPayFailed(this);
            }

            @Override
            public final void onPaySuccess(PayOrderModel payOrderModel, String str) {
                ToastUtils.showToastRes(FslpLuBanChiFragment.this, R.string.service_pay_success);
            }
        });
    }
}
