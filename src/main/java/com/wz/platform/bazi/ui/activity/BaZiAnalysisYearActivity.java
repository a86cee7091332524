/*
 * Hosts the year fortune screen around BaZiFortuneYearFragment. The sub-panel label and the pay
 * action reach the fragment only through getYearFragment, which returns null until the fragment is
 * added, so both fall back or do nothing before then. Once unlocked, the bottom button and the
 * first menu entry both lead on to the month analysis.
 */
package com.wz.platform.bazi.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import app.core.ResourceUtils;
import kotlin.Unit;

import com.wz.platform.bazi.R;
import com.wz.platform.bazi.ui.fragment.BaZiFortuneYearFragment;
import com.wz.platform.bazi.util.BaZiIntentHelper;

import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

import me.yokeyword.fragmentation.SupportFragment;

@StabilityInferred(parameters = 1)
public final class BaZiAnalysisYearActivity extends BaZiCommonAnalysisActivity {
    private static final Unit openMonthGuide(BaZiAnalysisYearActivity activity) {
        BaZiIntentHelper.INSTANCE.goMonthAnalysis(activity, activity.getArchive());
        return Unit.INSTANCE;
    }

    private static final Unit openMingShuGuide(BaZiAnalysisYearActivity activity) {
        BaZiIntentHelper.INSTANCE.goMingShuAnalysis(activity, activity.getArchive());
        return Unit.INSTANCE;
    }

    /**
     * Returns the content fragment only when it is added and is a BaZiFortuneYearFragment, and
     * null otherwise.
     */
    private final BaZiFortuneYearFragment getYearFragment() {
        Fragment f = getContentFragment();
        return (f == null || !f.isAdded() || !(getContentFragment() instanceof BaZiFortuneYearFragment)) ? null : (BaZiFortuneYearFragment) getContentFragment();
    }

    /**
     * Opens the month analysis for the current archive, matching the bazi_year_bottom_guide_month
     * label set in onAlreadyAnalyzed.
     */
    private static final void onNextYearClick(BaZiAnalysisYearActivity activity, View view) {
        BaZiIntentHelper.INSTANCE.goMonthAnalysis(activity, activity.getArchive());
    }

    @Override
    protected void setupViews() {
        super.setupViews();
        setSubTitle(ResourceUtils.getString(R.string.bazi_year_analysis_title));
        // Makes the bottom menu background transparent, as the month screen does.
        getViewBinding().ZiWeiCommonFlBottomMenu.setBackgroundColor(ResourceUtils.getColor(R.color.oms_mmc_transparent));
    }

    @Override
    public String getPanelKey() {
        return "bazi_year";
    }

    @Override
    public String getSubPanelKey() {
        BaZiFortuneYearFragment yearFragment = getYearFragment();
        // Returns "" when the fragment is missing or has no year text, so this method never
        // returns null.
        String text = yearFragment == null ? null : yearFragment.getYearText();
        return text == null ? "" : text;
    }

    @Override
    public SupportFragment createContentFragment() {
        BaZiFortuneYearFragment fragment = new BaZiFortuneYearFragment();
        Bundle bundle2 = getIntent().getExtras();
        // Hides the fragment's top user-info view. Null extras leave the fragment with null
        // arguments.
        if (bundle2 != null) {
            bundle2.putBoolean("isShowTopUserInfoView", false);
        }
        fragment.setArguments(bundle2);
        return fragment;
    }

    @Override
    public List<Pair<String, Function0<Unit>>> createMenuItems() {
        final BaZiAnalysisYearActivity baZiAnalysisYearActivity = this;
        // Menu order: the month guide first, then the MingShu guide.
        return CollectionsKt.listOf(new Pair[]{new Pair(ResourceUtils.getString(R.string.bazi_analysis_menu_guide_month), new Function0() {
            public final Unit invoke() {
                return BaZiAnalysisYearActivity.openMonthGuide(baZiAnalysisYearActivity);
            }
        }), new Pair(ResourceUtils.getString(R.string.bazi_analysis_menu_guide_mingshu), new Function0() {
            public final Unit invoke() {
                return BaZiAnalysisYearActivity.openMingShuGuide(baZiAnalysisYearActivity);
            }
        })});
    }

    @Override
    public String getTipText() {
        return ResourceUtils.getString(R.string.bazi_year_analysis_guide_pay_btn_str);
    }

    @Override
    public void onAlreadyAnalyzed() {
        getViewBinding().ZiWeiCommonTvBottomBt.setTextSize(2, 19.0f);
        // Unit 2 is sp, so the text is 19 sp; the click is rewired to the month jump.
        getViewBinding().ZiWeiCommonTvBottomBt.setText(ResourceUtils.getString(R.string.bazi_year_bottom_guide_month));
        final BaZiAnalysisYearActivity baZiAnalysisYearActivity = this;
        getViewBinding().ZiWeiCommonTvBottomBt.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                BaZiAnalysisYearActivity.onNextYearClick(baZiAnalysisYearActivity, view);
            }
        });
    }

    @Override
    public void onTipAction() {
        // A tap before the fragment is added is dropped, and no purchase starts.
        BaZiFortuneYearFragment yearFragment = getYearFragment();
        if (yearFragment != null) {
            yearFragment.purchaseYearFortune();
        }
    }
}
