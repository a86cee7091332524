/*
 * Binds a QuestionDetailHePanInfoBean into a list item that shows a collapsible chart area with a
 * choice between a BaZi chart and a ZiWei chart. The item's flags decide what is visible: whether
 * the chart area is expanded, which chart type is selected, and whether the expand toggle is
 * offered. The binder never changes the item itself. User clicks are reported through the two
 * constructor callbacks with the requested new state, and the owner then updates the item and
 * rebinds.
 */
package app.core;

import android.graphics.Typeface;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.compose.runtime.internal.StabilityInferred;

import com.velviria.bountycommunity.R;
import com.velviria.bountycommunity.bazi.bean.HePanPanInfoBean;
import com.velviria.bountycommunity.bazi.view.BaZiHePanView;
import com.velviria.bountycommunity.bazi.view.CommonRadioGroup;
import com.velviria.bountycommunity.bean.QuestionDetailHePanInfoBean;
import com.velviria.bountycommunity.ziwei.bean.ZiWeiHePanDataBean;
import com.velviria.bountycommunity.ziwei.view.ZiWeiHePanView;

import kotlin.jvm.functions.Function1;

import oms.mmc.fast.multitype.RViewHolder;
import kotlin.Unit;

@StabilityInferred(parameters = 1)
public final class HePanInfoBinder extends BaseItemAdapter<QuestionDetailHePanInfoBean> {
    /**
     * Receives the requested expanded state, which is always the opposite of the item's current
     * one.
     */
    private final Function1<Boolean, Unit> onShowStatusChanged;
    /**
     * Receives true when the user picks the BaZi button and false for any other button.
     */
    private final Function1<Boolean, Unit> onTypeChanged;

    public HePanInfoBinder(Function1<? super Boolean, Unit> panShowStatusChangeCallback,
            Function1<? super Boolean, Unit> panTypeChangeCallback) {
        super();
        // The unchecked narrowing is harmless here, because these callbacks are only ever invoked
        // with Boolean arguments.
        onShowStatusChanged = (Function1<Boolean, Unit>) panShowStatusChangeCallback;
        onTypeChanged = (Function1<Boolean, Unit>) panTypeChangeCallback;
    }

    private void onShowToggleClicked(QuestionDetailHePanInfoBean item, View view) {
        // A collapsed item (isShowPaiPanNow false) requests true, meaning expand, and an expanded
        // item requests false.
        onShowStatusChanged.invoke(!item.isShowPaiPanNow());
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.item_question_detail_he_pan;
    }

    @Override
    public void bindItem(RViewHolder rViewHolder, QuestionDetailHePanInfoBean item) {
        LinearLayout showHePanLayout = (LinearLayout) rViewHolder.getView(R.id.QuestionDetailItemHePanLlShowHePan);
        TextView showHePanText = (TextView) rViewHolder.getView(R.id.QuestionDetailItemHePanTvShowHePan);
        ImageView showHePanArrow = (ImageView) rViewHolder.getView(R.id.QuestionDetailItemHePanIvShowHePanArrow);
        CommonRadioGroup panTypeGroup = (CommonRadioGroup) rViewHolder.getView(R.id.QuestionDetailItemHePanRgPanType);
        FrameLayout panContainer = (FrameLayout) rViewHolder.getView(R.id.QuestionDetailItemHePanFlPanContainer);
        BaZiHePanView baZiPanView = (BaZiHePanView) rViewHolder.getView(R.id.QuestionDetailItemHePanFlPanBaZi);
        ZiWeiHePanView ziWeiPanView = (ZiWeiHePanView) rViewHolder.getView(R.id.QuestionDetailItemHePanFlPanZiWei);
        int baZiButtonId = R.id.QuestionDetailItemHePanRbBaZi;
        RadioButton baZiButton = (RadioButton) rViewHolder.getView(baZiButtonId);
        int ziWeiButtonId = R.id.QuestionDetailItemHePanRbZiWei;
        RadioButton ziWeiButton = (RadioButton) rViewHolder.getView(ziWeiButtonId);
        // Expanded: the hide label is shown, the type group and the chart container are visible,
        // and the arrow is rotated 90 degrees. Collapsed reverses all four, so a chart type can
        // only be chosen while the chart is shown.
        if (item.isShowPaiPanNow()) {
            showHePanText.setText(R.string.question_detail_hepan_hide_hepan);
            panTypeGroup.setVisibility(View.VISIBLE);
            panContainer.setVisibility(View.VISIBLE);
            showHePanArrow.setRotation(90.0F);
        } else {
            showHePanText.setText(R.string.question_detail_hepan_show_hepan);
            panTypeGroup.setVisibility(View.GONE);
            panContainer.setVisibility(View.GONE);
            showHePanArrow.setRotation(0.0F);
        }
        // Exactly one chart view is visible at a time, and the button of the visible chart is
        // bold.
        if (item.isShowBaZi()) {
            baZiPanView.setVisibility(View.VISIBLE);
            ziWeiPanView.setVisibility(View.GONE);
            baZiButton.setTypeface(Typeface.DEFAULT_BOLD);
            ziWeiButton.setTypeface(Typeface.DEFAULT);
            HePanPanInfoBean baZiPanDataBean = item.getBaZiPanDataBean();
            // With no BaZi data, setupHePanData is skipped and the view keeps whatever content it
            // already held.
            if (baZiPanDataBean != null) {
                baZiPanView.setupHePanData(baZiPanDataBean);
            }
            // check runs before setOnCheckedChangeListener below, so this bind's listener does not
            // receive this programmatic selection.
            panTypeGroup.check(baZiButtonId);
        } else {
            baZiPanView.setVisibility(View.GONE);
            ziWeiPanView.setVisibility(View.VISIBLE);
            ziWeiButton.setTypeface(Typeface.DEFAULT_BOLD);
            baZiButton.setTypeface(Typeface.DEFAULT);
            ZiWeiHePanDataBean ziWeiPanDataBean = item.getZiWeiPanDataBean();
            // With no ZiWei data, setupHePanData is skipped and the view keeps whatever content it
            // already held.
            if (ziWeiPanDataBean != null) {
                ziWeiPanView.setupHePanData(ziWeiPanDataBean);
            }
            panTypeGroup.check(ziWeiButtonId);
        }
        // A new listener replaces the previous one on every bind. Each change is passed through
        // UserCheckedListenerDefaults.dispatchUserChecked to onUserChecked.
        panTypeGroup.setOnCheckedChangeListener(new CommonRadioGroup.UserCheckedListener() {
            @Override
            public void onUserChecked(RadioGroup group, int checkedId) {
                CommonRadioGroup.UserCheckedListener.UserCheckedListenerDefaults.onCheckedChangedNoop(this, group, checkedId);
                // Reports true only for the BaZi button id; the ZiWei id yields false.
                onTypeChanged.invoke(checkedId == R.id.QuestionDetailItemHePanRbBaZi);
            }

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                CommonRadioGroup.UserCheckedListener.UserCheckedListenerDefaults.dispatchUserChecked(this, group, checkedId);
            }
        });
        // isShowExtentBtn returns a Boolean that may be null, and Boolean.TRUE.equals treats null
        // as false, so the toggle is hidden.
        if (Boolean.TRUE.equals(item.isShowExtentBtn())) {
            showHePanLayout.setVisibility(View.VISIBLE);
            // The lambda reads item.isShowPaiPanNow when the click happens, not at bind time.
            showHePanLayout.setOnClickListener(view -> onShowToggleClicked(item, view));
        } else {
            // The click listener from an earlier bind stays attached, but a GONE view receives no
            // clicks.
            showHePanLayout.setVisibility(View.GONE);
        }
    }
}
