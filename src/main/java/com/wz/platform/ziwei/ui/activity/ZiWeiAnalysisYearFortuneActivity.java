/*
 * Shows the yearly-fortune analysis on top of the shared analysis activity. setupViews adds a
 * title suffix, and createRootFragment hosts the year fragment with the launching intent's extras.
 * The menu entries and the bottom button both lead to other screens: the monthly fortune or the
 * chart analysis. Each of these jumps passes the archive returned by getArchive.
 */
package com.wz.platform.ziwei.ui.activity;

import androidx.compose.runtime.internal.StabilityInferred;

import com.wz.platform.ziwei.R;
import com.wz.platform.ziwei.ui.fragment.ZiWeiFortuneYearFragment;
import com.wz.platform.ziwei.util.ZiWeiIntentHelper;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import me.yokeyword.fragmentation.SupportFragment;

import kotlin.jvm.functions.Function0;
import app.core.EventTracker;
import app.core.ResourceUtils;

/**
 * 紫微命盘解析Activity - 年运势
 */
@StabilityInferred(parameters = 1)
public final class ZiWeiAnalysisYearFortuneActivity extends ZiWeiCommonAnalysisActivity {

    @Override
    protected void setupViews() {
        super.setupViews();
        // The suffix is read from a string resource, so it follows the app's current locale.
        setTitleSuffix(ResourceUtils.getString(R.string.ziwei_analysis_menu_fortune_year));
    }

    @Override
    public SupportFragment createRootFragment() {
        ZiWeiFortuneYearFragment fragment = new ZiWeiFortuneYearFragment();
        // Every extra of the launching intent is handed on as the fragment's arguments; if the
        // intent carried no extras, the arguments are null.
        fragment.setArguments(getIntent().getExtras());
        return fragment;
    }

    @Override
    public List<Pair<String, Function0<Unit>>> createMenuItems() {
        // List order is menu order: each label is paired with a callback that returns Unit, as the
        // Kotlin menu API expects.
        return CollectionsKt.listOf(
            new Pair<>(ResourceUtils.getString(R.string.ziwei_analysis_menu_fortune_month), (Function0<Unit>) () -> {
                ZiWeiIntentHelper.instance.openMonthFortune(ZiWeiAnalysisYearFortuneActivity.this, getArchive());
                return Unit.INSTANCE;
            }),
            new Pair<>(ResourceUtils.getString(R.string.ziwei_analysis_menu_ming_pan_analysis), (Function0<Unit>) () -> {
                ZiWeiIntentHelper.openMingShuDefaults(ZiWeiIntentHelper.instance, ZiWeiAnalysisYearFortuneActivity.this, getArchive(), null, false, 12, null);
                return Unit.INSTANCE;
            })
        );
    }

    @Override
    public void hideBottomBar() {
        // Rather than hiding anything, this override gives the bottom button new text and a click
        // handler that leads to the monthly fortune.
        getViewBinding().bottomButtonText.setText(ResourceUtils.getString(R.string.zw_mingshu_bottom_guide_month_btn));
        getViewBinding().bottomButtonText.setOnClickListener(v -> {
            // The event is logged before navigating, so a tap is counted even if opening the month
            // screen fails.
            EventTracker.trackEvent("zw_year_fortune_bottom_guide_month|年运势底部点击月运势引导");
            ZiWeiIntentHelper.instance.openMonthFortune(ZiWeiAnalysisYearFortuneActivity.this, getArchive());
        });
    }
}
