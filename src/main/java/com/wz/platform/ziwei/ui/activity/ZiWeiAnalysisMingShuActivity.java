/*
 * Shows the mingshu analysis on top of ZiWeiCommonAnalysisActivity: the root fragment is
 * ZiWeiMingShuNewFragment built from the intent extras, and the menu links to the month and year
 * fortune screens. The bottom button depends on the archive's payment state: it offers the year
 * guide, offers the month guide, or is hidden. Back presses, from the system or the top bar, may
 * first show a pay guide dialog. That dialog appears at most once per calendar day per record ID
 * and at most once per activity instance.
 */
package com.wz.platform.ziwei.ui.activity;

import android.icu.util.Calendar;
import android.util.TypedValue;

import androidx.compose.runtime.internal.StabilityInferred;

import com.wz.platform.archive.bean.ContactArchive;
import com.wz.platform.ziwei.R;
import com.wz.platform.ziwei.dialog.ZiWeiMingShuGuidePayDialog;
import com.wz.platform.ziwei.ui.fragment.ZiWeiMingShuFragment;
import com.wz.platform.ziwei.ui.fragment.ZiWeiMingShuNewFragment;
import com.wz.platform.ziwei.util.ZiWeiIntentHelper;

import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

import me.yokeyword.fragmentation.SupportFragment;

import app.core.AppPrefs;
import app.core.CalendarUtils;
import app.core.EventTracker;
import kotlin.jvm.functions.Function0;
import app.core.RelationPayManager;
import app.core.ResourceUtils;
import kotlin.Unit;

@StabilityInferred(parameters = 0)
public final class ZiWeiAnalysisMingShuActivity extends ZiWeiCommonAnalysisActivity {
    /**
     * Set to true only after the dialog is shown and never reset here. After that, every back
     * press goes straight to the default handling.
     */
    private boolean payDialogShowing;

    private boolean shouldShowPayGuide() {
        if (payDialogShowing) return false;
        ContactArchive archive = getArchive();
        if (archive != null) {
            AppPrefs prefs = AppPrefs.Companion.getInstance();
            // Timestamps are keyed by record ID. Archives without one all share the empty-string
            // key.
            long timeInMillis = prefs.getTimestamp(archive.getRecordId() != null ? archive.getRecordId() : "");
            long currentTime = Calendar.getInstance().getTimeInMillis();
            // Shown earlier on the same calendar day means skip. For example, a dialog shown in
            // the morning suppresses the one for a back press that evening.
            if (timeInMillis > 0 && CalendarUtils.isSameDay(timeInMillis, currentTime)) {
                return false;
            }

            // The dialog shows only when the "ziwei_all_analysis" service is unpaid and the
            // archive is not an example.
            boolean isShow = !RelationPayManager.isServicePaid$default(RelationPayManager.Companion.getInstance(), archive, "ziwei_all_analysis", null, 4, null) && !archive.isExample();
            if (isShow) {
                AppPrefs prefs2 = AppPrefs.Companion.getInstance();
                // The timestamp is written as soon as the method decides to show. Calling this
                // check therefore also records the day, which blocks a second dialog that day even
                // if the first is not acted on.
                prefs2.putTimestamp(archive.getRecordId() != null ? archive.getRecordId() : "", System.currentTimeMillis());
                return true;
            }
        }
        return false;
    }

    private void showPayGuideDialog() {
        // The dialog callback asks the current fragment to open the current year's analysis, using
        // whichever of the two mingshu fragment types is on screen. Any other fragment type gets
        // nothing.
        ZiWeiMingShuGuidePayDialog dialog = new ZiWeiMingShuGuidePayDialog(this, false, () -> {
            SupportFragment current = getCurrentFragment();
            if (current instanceof ZiWeiMingShuFragment) {
                ((ZiWeiMingShuFragment) current).openCurrentYearAnalysis();
            } else if (current instanceof ZiWeiMingShuNewFragment) {
                ((ZiWeiMingShuNewFragment) current).requestCurrentYearAnalysis();
            }
            return Unit.INSTANCE;
        });
        dialog.toggle();
    }

    @Override
    protected void setupViews() {
        super.setupViews();
        // The back icon is routed through onBackPressedSupport, so the pay guide check also
        // applies to the top bar.
        getViewBinding().topBarView.setBackIconClickCallback(it -> {
            onBackPressedSupport();
            return Unit.INSTANCE;
        });
        setTitleSuffix(ResourceUtils.getString(R.string.ziwei_analysis_menu_ming_pan_analysis));
    }

    @Override
    public SupportFragment createRootFragment() {
        ZiWeiMingShuNewFragment fragment = new ZiWeiMingShuNewFragment();
        // Passes the intent extras to the fragment as they are, including null when the intent
        // carries none.
        fragment.setArguments(getIntent().getExtras());
        return fragment;
    }

    @Override
    public List<Pair<String, Function0<Unit>>> createMenuItems() {
        return CollectionsKt.listOf(
                new Pair<>(ResourceUtils.getString(R.string.ziwei_analysis_menu_fortune_month), (Function0<Unit>) () -> {
                    ZiWeiIntentHelper.instance.openMonthFortune(this, getArchive());
                    return Unit.INSTANCE;
                }),
                new Pair<>(ResourceUtils.getString(R.string.ziwei_analysis_menu_fortune_year), (Function0<Unit>) () -> {
                    ZiWeiIntentHelper.instance.openYearFortune(this, getArchive());
                    return Unit.INSTANCE;
                })
        );
    }

    @Override
    public void hideBottomBar() {
        ContactArchive archive = getArchive();
        if (archive != null) {
            int year = Calendar.getInstance().get(Calendar.YEAR);

            // Checks the "ziwei_year" service, keyed by the current year written as a decimal
            // string.
            boolean isPaid = RelationPayManager.Companion.getInstance().isServicePaid(archive, "ziwei_year", String.valueOf(year));

            // The 19sp text size is applied before branching, so it is set even when the button
            // ends up hidden.
            getViewBinding().bottomButtonText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 19.0F);
            // The cases are: unpaid and not an example shows the year guide; paid shows the month
            // guide, whether or not the archive is an example; unpaid example archives hide the
            // button.
            if (!isPaid && !archive.isExample()) {
                getViewBinding().bottomButtonText.setText(ResourceUtils.getString(R.string.zw_mingshu_bottom_guide_year_btn));
                getViewBinding().bottomButtonText.setOnClickListener(v -> {
                    EventTracker.trackEvent("zw_mingshu_bottom_guide_year|命书底部点击年运势引导");
                    ZiWeiIntentHelper.instance.openYearFortune(this, getArchive());
                });
            } else if (isPaid) {
                getViewBinding().bottomButtonText.setText(ResourceUtils.getString(R.string.zw_mingshu_bottom_guide_month_btn));
                getViewBinding().bottomButtonText.setOnClickListener(v -> {
                    EventTracker.trackEvent("zw_mingshu_bottom_guide_month|命书底部点击月运势引导");
                    ZiWeiIntentHelper.instance.openMonthFortune(this, getArchive());
                });
            } else {
                hideBottomButton();
            }
        }
    }

    @Override
    public void onBackPressedSupport() {
        if (shouldShowPayGuide()) {
            showPayGuideDialog();
            // The flag is set after showing, so the next back press leaves the screen without
            // checking again.
            payDialogShowing = true;
        } else {
            super.onBackPressedSupport();
        }
    }
}
