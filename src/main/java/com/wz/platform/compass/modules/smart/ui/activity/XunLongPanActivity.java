/*
 * Screen that shows one compass chart chosen from a single dropdown of level labels supplied by
 * CompassDataFactory. The dropdown position goes straight to CompassDataFactory.createDataModel,
 * and the resulting model replaces the compass view's data; afterInit draws level 0 first. The
 * confirm text requests compass permission and the top bar's right area opens an introduction page
 * keyed "xunlongjue", both through the base class. In split screen, initialize shows a formatted
 * toast and finishes the activity.
 */
package com.wz.platform.compass.modules.smart.ui.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.compose.runtime.internal.StabilityInferred;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.wz.platform.base.view.WzPlatformFontTextView;
import com.wz.platform.compass.databinding.ActivityXunlongPanBinding;
import com.wz.platform.compass.modules.smart.entity.CompassDataModel;

import java.util.List;

import app.core.AutoSizeHelper;
import app.core.CompassDataFactory;
import app.core.ResourceUtils;
import kotlin.jvm.internal.Intrinsics;
import app.core.ToastUtils;
import kotlin.Unit;
import app.core.ViewClickUtils;

@StabilityInferred(parameters = 1)
@Route(
    path = "/compass/xunlong"
)
public final class XunLongPanActivity extends BaseXingGuaPanActivity<ActivityXunlongPanBinding> {

    /**
     * The spinner position is the index passed to createDataModel, so getLevelLabels and
     * createDataModel must list levels in the same order.
     */
    private final void setupSpinner() {
        List<String> levels = CompassDataFactory.INSTANCE.getLevelLabels();
        ArrayAdapter adapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item, levels);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        this.getViewBinding().spinner.setAdapter(adapter);
        this.getViewBinding().spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView parent, View view, int position, long id) {
                // Qualified with the outer class because a bare this inside the anonymous listener
                // would refer to the listener.
                XunLongPanActivity.this.updateChart(position);
            }

            @Override
            public void onNothingSelected(AdapterView parent) {
            }
        });
    }

    /**
     * Returns Unit to fit the Kotlin function type the click helper expects. The checks throw on a
     * null argument.
     */
    private static final Unit onConfirmClicked(XunLongPanActivity this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        this$0.requestCompassPermission();
        return Unit.INSTANCE;
    }

    private static final Unit onDetailClicked(XunLongPanActivity this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        this$0.openIntroduceActivity("xunlongjue");
        return Unit.INSTANCE;
    }

    /**
     * Asks the factory for a model for the given index and hands it to the compass view, replacing
     * what it showed.
     */
    private final void updateChart(int selectedIndex) {
        CompassDataModel model = CompassDataFactory.INSTANCE.createDataModel(selectedIndex);
        this.getViewBinding().dataCompassView.setupData(model);
    }

    @Override
    protected void setupViews() {
        setupSpinner();
        this.getViewBinding().dataCompassView.setIsNeedRotateEvent(true);
        WzPlatformFontTextView XunLongPanTvConfirm = this.getViewBinding().confirmText;
        Intrinsics.checkNotNullExpressionValue(XunLongPanTvConfirm, "XunLongPanTvConfirm");
        ViewClickUtils.setClickHandler(XunLongPanTvConfirm, (it) -> {
            return onConfirmClicked(this, it);});
        ViewClickUtils.setClickHandler(this.getViewBinding().topBarView.getRightContainer(), (it) -> {
            return onDetailClicked(this, it);});    }

    @Override
    protected void initialize() {
        super.initialize();
        if (AutoSizeHelper.isInSplitScreen(this)) {
            // The split-screen message is built with one format argument, the screen's display
            // name, passed through getStringWithArgs.
            ToastUtils.show(this, ResourceUtils.getStringWithArgs(com.wz.platform.compass.R.string.fslp_split_screen_enable, new Object[]{"寻龙诀"}));
            this.finish();
        }

    }

    @Override
    protected void afterInit() {
        super.afterInit();
        // Starts on the first level, matching the spinner's initial position 0.
        this.updateChart(0);
    }

    @Override
    protected ActivityXunlongPanBinding createViewBinding() {
        ActivityXunlongPanBinding binding = ActivityXunlongPanBinding.inflate(this.getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return binding;
    }
}
