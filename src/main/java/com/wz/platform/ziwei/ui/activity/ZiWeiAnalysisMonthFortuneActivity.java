/*
 * Shows the month fortune on top of ZiWeiCommonAnalysisActivity. The root fragment is
 * ZiWeiFortuneMonthFragment, built from the intent extras with the top archive info turned off,
 * and the menu links to the year fortune and the mingshu analysis screens.
 */
package com.wz.platform.ziwei.ui.activity;

import android.os.Bundle;

import androidx.compose.runtime.internal.StabilityInferred;

import com.wz.platform.ziwei.R;
import com.wz.platform.ziwei.ui.fragment.ZiWeiFortuneMonthFragment;
import com.wz.platform.ziwei.util.ZiWeiIntentHelper;

import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

import me.yokeyword.fragmentation.SupportFragment;

import kotlin.jvm.functions.Function0;
import app.core.ResourceUtils;
import kotlin.Unit;

@StabilityInferred(parameters = 1)
public final class ZiWeiAnalysisMonthFortuneActivity extends ZiWeiCommonAnalysisActivity {
    @Override
    protected void setupViews() {
        super.setupViews();
        // Appends the month fortune label to the title set by the base activity.
        setTitleSuffix(ResourceUtils.getString(R.string.ziwei_analysis_menu_fortune_month));
    }

    @Override
    public SupportFragment createRootFragment() {
        ZiWeiFortuneMonthFragment fragment = new ZiWeiFortuneMonthFragment();
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // The flag is added only when extras exist. Without extras the fragment receives null
            // arguments and no flag.
            extras.putBoolean("isNeedShowTopArchiveInfo", false);
        }
        fragment.setArguments(extras);
        return fragment;
    }

    @Override
    public List<Pair<String, Function0<Unit>>> createMenuItems() {
        return CollectionsKt.listOf(
                new Pair<>(ResourceUtils.getString(R.string.ziwei_analysis_menu_fortune_year), (Function0<Unit>) () -> {
                    ZiWeiIntentHelper.instance.openYearFortune(this, getArchive());
                    return Unit.INSTANCE;
                }),
                new Pair<>(ResourceUtils.getString(R.string.ziwei_analysis_menu_ming_pan_analysis), (Function0<Unit>) () -> {
                    // Opens the mingshu analysis for the current archive through the helper's
                    // defaults entry point.
                    ZiWeiIntentHelper.openMingShuDefaults(ZiWeiIntentHelper.instance, this, getArchive(), null, false, 12, null);
                    return Unit.INSTANCE;
                })
        );
    }
}
