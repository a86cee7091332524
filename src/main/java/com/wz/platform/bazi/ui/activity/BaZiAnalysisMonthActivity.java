/*
 * Hosts the month fortune screen: it embeds BaZiFortuneMonthFragment and forwards the base
 * activity's hooks to it. Saved state, the sub-panel label, the pay action and the unlocked bottom
 * button all reach the fragment through getMonthFragment. That method yields null until the
 * fragment is added, so each of these falls back or does nothing before then. The guide menu leads
 * to the year and MingShu analyses.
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
import com.wz.platform.bazi.ui.fragment.BaZiFortuneMonthFragment;
import com.wz.platform.bazi.util.BaZiIntentHelper;

import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

import me.yokeyword.fragmentation.SupportFragment;

@StabilityInferred(parameters = 1)
public final class BaZiAnalysisMonthActivity extends BaZiCommonAnalysisActivity {
    private static final Unit openYearGuide(BaZiAnalysisMonthActivity activity) {
        BaZiIntentHelper.INSTANCE.goYearAnalysis(activity, activity.getArchive());
        return Unit.INSTANCE;
    }

    private static final Unit openMingShuGuide(BaZiAnalysisMonthActivity activity) {
        BaZiIntentHelper.INSTANCE.goMingShuAnalysis(activity, activity.getArchive());
        return Unit.INSTANCE;
    }

    /**
     * Returns the content fragment only when it is added and is a BaZiFortuneMonthFragment, and
     * null otherwise. Every caller treats null as not ready.
     */
    private final BaZiFortuneMonthFragment getMonthFragment() {
        Fragment f = getContentFragment();
        return (f == null || !f.isAdded() || !(getContentFragment() instanceof BaZiFortuneMonthFragment)) ? null : (BaZiFortuneMonthFragment) getContentFragment();
    }

    /**
     * After unlocking, the bottom button keeps the user on this screen and asks the fragment to
     * validate and refresh. A tap is ignored while the fragment is not attached.
     */
    private static final void onNextMonthClick(BaZiAnalysisMonthActivity activity, View view) {
        BaZiFortuneMonthFragment monthFragment = activity.getMonthFragment();
        if (monthFragment != null) {
            monthFragment.validateAndRefresh();
        }
    }

    @Override
    public boolean isAnalysisSaved() {
        BaZiFortuneMonthFragment monthFragment = getMonthFragment();
        // The fragment's pay flag decides once the fragment is available; before that the base
        // class answers.
        return monthFragment != null ? monthFragment.isPayEnabled() : super.isAnalysisSaved();
    }

    @Override
    protected void setupViews() {
        super.setupViews();
        setSubTitle(ResourceUtils.getString(R.string.bazi_month_analysis_title));
        // Makes the bottom menu background transparent.
        getViewBinding().ZiWeiCommonFlBottomMenu.setBackgroundColor(ResourceUtils.getColor(R.color.oms_mmc_transparent));
    }

    @Override
    public String getPanelKey() {
        return "bazi_month";
    }

    @Override
    public String getSubPanelKey() {
        BaZiFortuneMonthFragment monthFragment = getMonthFragment();
        // Returns "" when the fragment is missing or has no label, so this method never returns
        // null.
        String text = monthFragment == null ? null : monthFragment.getMonthLabel();
        return text == null ? "" : text;
    }

    @Override
    public SupportFragment createContentFragment() {
        BaZiFortuneMonthFragment fragment = new BaZiFortuneMonthFragment();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Hides the fragment's top user-info view. With no extras, the fragment gets null
            // arguments and no flag at all.
            bundle.putBoolean("isShowTopUserInfoView", false);
        }
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public List<Pair<String, Function0<Unit>>> createMenuItems() {
        final BaZiAnalysisMonthActivity baZiAnalysisMonthActivity = this;
        // Menu order: the year guide first, then the MingShu guide.
        return CollectionsKt.listOf(new Pair[]{new Pair(ResourceUtils.getString(R.string.bazi_analysis_menu_guide_year), new Function0() {
            public final Unit invoke() {
                return BaZiAnalysisMonthActivity.openYearGuide(baZiAnalysisMonthActivity);
            }
        }), new Pair(ResourceUtils.getString(R.string.bazi_analysis_menu_guide_mingshu), new Function0() {
            public final Unit invoke() {
                return BaZiAnalysisMonthActivity.openMingShuGuide(baZiAnalysisMonthActivity);
            }
        })});
    }

    @Override
    public String getTipText() {
        return ResourceUtils.getString(R.string.bazi_month_analysis_guide_pay_btn_str);
    }

    @Override
    public void onAlreadyAnalyzed() {
        getViewBinding().ZiWeiCommonTvBottomBt.setTextSize(2, 19.0f);
        // Unit 2 is sp. The unlocked button now advances the month instead of showing the pay tip.
        getViewBinding().ZiWeiCommonTvBottomBt.setText(ResourceUtils.getString(R.string.bazi_fortune_month_bottom_guide_next_month));
        final BaZiAnalysisMonthActivity baZiAnalysisMonthActivity = this;
        getViewBinding().ZiWeiCommonTvBottomBt.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                BaZiAnalysisMonthActivity.onNextMonthClick(baZiAnalysisMonthActivity, view);
            }
        });
    }

    @Override
    public void onTipAction() {
        // A tap before the fragment is added is dropped, and no payment starts.
        BaZiFortuneMonthFragment monthFragment = getMonthFragment();
        if (monthFragment != null) {
            monthFragment.pay();
        }
    }
}
