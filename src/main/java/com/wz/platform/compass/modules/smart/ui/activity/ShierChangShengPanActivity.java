/*
 * Screen that shows a compass chart built from two dropdown choices: an option list from
 * ChangshengDataProvider and a two-item left/right choice read from string resources. Both
 * listeners write into the shared fields selectedIndex and leftSelected and then rebuild the chart
 * from both, so changing one choice keeps the other. afterInit draws the first chart from the
 * field defaults. The confirm text requests compass permission and the top bar's right area opens
 * an introduction page keyed "shierchangsheng", both through the base class. In split screen,
 * initialize shows a toast and finishes the activity.
 */
package com.wz.platform.compass.modules.smart.ui.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.compose.runtime.internal.StabilityInferred;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.wz.platform.base.view.WzPlatformFontTextView;
import com.wz.platform.compass.R;
import com.wz.platform.compass.databinding.ActivityShierChangshengBinding;
import com.wz.platform.compass.modules.smart.entity.CompassDataModel;

import java.util.List;

import app.core.AutoSizeHelper;
import app.core.ChangshengDataProvider;
import app.core.ResourceUtils;
import kotlin.jvm.internal.Intrinsics;
import app.core.ToastUtils;
import kotlin.Unit;
import app.core.ViewClickUtils;

@StabilityInferred(parameters = 0)
@Route(path = "/compass/shierchangsheng")
public final class ShierChangShengPanActivity extends BaseXingGuaPanActivity<ActivityShierChangshengBinding> {

    /**
     * Position in the enter spinner. It starts at 0, which is also the index the first chart uses.
     */
    private int selectedIndex = 0;
    /**
     * True for the first water option and false for the second. It starts true so the first chart
     * matches the adapter's first item.
     */
    private boolean leftSelected = true;

    /**
     * Spinner positions map straight onto selectedIndex and the boolean. The order of the water
     * array therefore matters: index 0 must stay the left option.
     */
    private final void setupSpinners() {
        List<String> enterOptions = ChangshengDataProvider.INSTANCE.getZuoXiangList();
        String[] waterLevelOptions = new String[]{ResourceUtils.getString(R.string.compass_changsheng_shuilu_left_in), ResourceUtils.getString(R.string.compass_changsheng_shuilu_right_in)};

        ArrayAdapter enterAdapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item, enterOptions);
        ArrayAdapter  waterLevelAdapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item, waterLevelOptions);

        enterAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        waterLevelAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        this.getViewBinding().waterSpinner.setAdapter(waterLevelAdapter);
        this.getViewBinding().enterSpinner.setAdapter(enterAdapter);

        this.getViewBinding().waterSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView parent, View view, int position, long id) {
                // Example: picking position 1 makes leftSelected false and redraws with
                // refreshChart(false, selectedIndex), keeping the current enter choice.
                leftSelected = position == 0;
                refreshChart(leftSelected, selectedIndex);
            }

            @Override
            public void onNothingSelected(AdapterView parent) {
            }
        });

        this.getViewBinding().enterSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView parent, View view, int position, long id) {
                // The position is passed on unchanged as the index into the provider's data, so
                // getZuoXiangList and buildCompassData must use the same order.
                selectedIndex = position;
                refreshChart(leftSelected, selectedIndex);
            }

            @Override
            public void onNothingSelected(AdapterView parent) {
            }
        });
    }

    /**
     * Returns Unit to fit the Kotlin function type the click helper expects. The checks throw if
     * either argument is null.
     */
    private static final Unit onConfirmClicked(ShierChangShengPanActivity this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        this$0.requestCompassPermission();
        return Unit.INSTANCE;
    }

    private static final Unit onDetailClicked(ShierChangShengPanActivity this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        this$0.openIntroduceActivity("shierchangsheng");
        return Unit.INSTANCE;
    }

    /**
     * Single path used by both spinners and afterInit: asks the provider for a complete model for
     * the current pair and replaces the compass view's data with it.
     */
    private final void refreshChart(boolean isLeft, int index) {
        CompassDataModel model = ChangshengDataProvider.INSTANCE.buildCompassData(isLeft, index);
        this.getViewBinding().compassView.setupData(model);
    }

    @Override
    protected void setupViews() {
        setupSpinners();
        this.getViewBinding().compassView.setIsNeedRotateEvent(true);
        WzPlatformFontTextView ChangShengTvConfirm = this.getViewBinding().confirmText;
        Intrinsics.checkNotNullExpressionValue(ChangShengTvConfirm, "ChangShengTvConfirm");
        ViewClickUtils.setClickHandler(ChangShengTvConfirm, (it) -> {
            return onConfirmClicked(this, it);});
        ViewClickUtils.setClickHandler(this.getViewBinding().topBar.getRightContainer(), (it) -> {
            return onDetailClicked(this, it);});
    }

    @Override
    protected void initialize() {
        super.initialize();
        // In split screen the activity tells the user and closes itself. super.initialize() has
        // already run by this point.
        if (AutoSizeHelper.isInSplitScreen(this)) {
            ToastUtils.show(this, ResourceUtils.getString(R.string.fslp_split_screen_enable));
            this.finish();
        }

    }

    @Override
    protected void afterInit() {
        super.afterInit();
        // Draws the starting chart from the defaults (left, index 0) before the user touches
        // either spinner.
        refreshChart(this.leftSelected, this.selectedIndex);
    }

    @Override
    protected ActivityShierChangshengBinding createViewBinding() {
        ActivityShierChangshengBinding binding = ActivityShierChangshengBinding.inflate(this.getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return binding;
    }
}
