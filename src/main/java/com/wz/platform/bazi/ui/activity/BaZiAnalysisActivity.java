/*
 * Shows a four-tab pager of analysis pages for one contact archive: mingShu, then daily, monthly
 * and yearly fortune, each a pay-locked fragment. Every route that unlocks content ends in
 * refreshPayNeededFragments, which tells each attached tab that payment finished. These routes are
 * the unlock dialog's pay-type and coupon choices, the standalone unlock page, and a
 * comment-for-unlock flow. The comment flow shares lastLeaveTime between the guide dialog and
 * onResume: the dialog stamps the time the user leaves, and onResume grants the unlock once they
 * return late enough. A top-bar menu can jump straight to a tab by key.
 */
package com.wz.platform.bazi.ui.activity;

import android.os.Bundle;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.talvavan.pay.model.CouponModel;
import com.talvavan.pay.model.PayOrderModel;
import com.talvavan.pay.model.PayParams;
import com.wz.platform.archive.bean.ContactArchive;
import com.wz.platform.bazi.R;
import com.wz.platform.bazi.ui.dialog.MingShuGuideCommentDialog;
import com.wz.platform.bazi.ui.dialog.PanAnalysisMenuDialog;
import com.wz.platform.bazi.ui.fragment.BaZiFortuneDailyFragment;
import com.wz.platform.bazi.ui.fragment.BaZiFortuneMonthFragment;
import com.wz.platform.bazi.ui.fragment.BaZiFortuneYearFragment;
import com.wz.platform.bazi.ui.fragment.BaZiMingShuFragment;
import com.wz.platform.bazi.ui.fragment.paipan.BaZiPanBaseNeedPayFragment;
import com.wz.platform.bazi.util.BaZiIntentHelper;
import com.wz.platform.common.ui.QuanJieGuidePayActivity;
import com.wz.platform.common.ui.dialog.AnalysisUnlockPayDialog;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.core.ActivityUtils;
import app.core.CommentPrefs;
import app.core.ContactArchiveManager;
import app.core.PagerConfig;
import app.core.PagerTab;
import app.core.PayParamsFactory;
import app.core.RelationPayManager;
import app.core.ResourceUtils;
import app.core.TopBarHelper;
import kotlin.Unit;

import oms.mmc.fastlist.view.TopBarView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The tab indices used by selectTabByKey depend on the order in which getPageItems adds its tabs.
 * Reordering one without the other sends menu choices to the wrong page.
 */
@StabilityInferred(parameters = 0)
public final class BaZiAnalysisActivity extends BaZiCommonPagerActivity {
    /**
     * Zero means the user has not left to comment during this activity's life. It is never reset
     * after an unlock, which is harmless because the saved comment flag short-circuits later
     * checks.
     */
    private long lastLeaveTime;

    /**
     * Jumps to a tab without the page-scroll animation.
     */
    private final void selectTab(int index) {
        List<PagerTab> items = getItems();
        // When the pager has no items yet, the size is 0 and every index is rejected. The -1 that
        // selectTabByKey produces for an unknown key is likewise a silent no-op.
        int items_size = items != null ? items.size() : 0;
        if (index < 0 || index >= items_size) {
            return;
        }
        ViewPager2 viewPager2 = getViewPager();
        if (viewPager2 != null) {
            viewPager2.setCurrentItem(index, false);
        }
    }

    /**
     * Maps a menu key to a tab index: mingShu to 0, day to 1, month to 2, year to 3. Any other key
     * maps to -1 and is ignored.
     */
    private final void selectTabByKey(String key) {
        int tabIndex;
        // The switch uses the string's hash to pick one candidate, then confirms it with equals. A
        // different key that shares a hash still falls to -1 rather than opening the wrong tab.
        switch (key.hashCode()) {
            case 99228:
                if (!key.equals("day")) {
                    tabIndex = -1;
                    break;
                } else {
                    tabIndex = 1;
                    break;
                }
            case 3704893:
                if (!key.equals("year")) {
                    tabIndex = -1;
                    break;
                } else {
                    tabIndex = 3;
                    break;
                }
            case 104080000:
                if (!key.equals("month")) {
                    tabIndex = -1;
                    break;
                } else {
                    tabIndex = 2;
                    break;
                }
            case 1064453163:
                if (!key.equals("mingShu")) {
                    tabIndex = -1;
                    break;
                } else {
                    tabIndex = 0;
                    break;
                }
            default:
                tabIndex = -1;
                break;
        }
        selectTab(tabIndex);
    }

    /**
     * The archive comes from the launching intent's "archive" extra when one is present. Otherwise
     * it comes from the archive manager's current archive. If both are absent, null is passed on
     * to goPaiPan.
     */
    private final void openDefaultArchivePan() {
        ContactArchive contactArchive;
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // The cast to ContactArchive throws if the extra exists but holds another Serializable
            // type.
            contactArchive = (ContactArchive) extras.getSerializable("archive");
        } else {
            contactArchive = null;
        }
        if (contactArchive == null) {
            contactArchive = ContactArchiveManager.Companion.getInstance().getCurrentArchive();
        }
        BaZiIntentHelper.INSTANCE.goPaiPan(this, contactArchive);
    }

    /**
     * Does nothing when the activity has no archive. A null record id is sent as an empty string,
     * so the pay parameters always get a non-null id.
     */
    private final void startPay(int type, String couponId) {
        ContactArchive archive = getArchive();
        if (archive != null) {
            PayParamsFactory payParamsFactory = PayParamsFactory.INSTANCE;
            String recordId = archive.getRecordId();
            PayParams params = payParamsFactory.createPayParams(recordId == null ? "" : recordId, type, null, couponId);
            BaZiAnalysisActivity baZiAnalysisActivity = this;
            // The callback receives a possibly null order and refreshes the locked tabs regardless
            // of its contents.
            RelationPayManager.payWithParams$default(RelationPayManager.Companion.getInstance(), baZiAnalysisActivity, params, new Function1() {
                @Override
                public Object invoke(Object obj) {
                    return invoke((PayOrderModel) obj);
                }

                @NotNull
                public final Unit invoke(@Nullable PayOrderModel payOrderModel) {
                    BaZiAnalysisActivity.this.refreshPayNeededFragments();
                    return Unit.INSTANCE;
                }
            }, null, 8, null);
        }
    }

    /**
     * Grants the comment unlock only once. It returns early if the saved flag already says the
     * comment succeeded, or if the user never left to comment.
     */
    private final void checkUnlockOnResume() {
        CommentPrefs.Companion companion = CommentPrefs.Companion;
        if (companion.getInstance().isCommentSuccess()) {
            return;
        }
        long j2 = this.lastLeaveTime;
        // The unlock needs at least 10000 ms away. For example, leaving at t and resuming at
        // t+12000 unlocks, while resuming at t+5000 does not. lastLeaveTime is kept, so a later
        // resume can still pass.
        if (j2 == 0 || System.currentTimeMillis() - j2 < 10000) {
            return;
        }
        // The flag is saved before the refresh, so the early return at the top blocks any further
        // unlock on later resumes.
        companion.getInstance().setCommentSuccess(true);
        refreshPayNeededFragments();
    }

    @Override
    protected void configure(@NotNull PagerConfig config) {
        super.configure(config);
        config.setOption(1);
    }

    @Override
    @NotNull
    public String getChangeButtonText() {
        return ResourceUtils.getString(R.string.bazi_analysis_change_paipan);
    }

    /**
     * Builds a fresh set of four fragments on each call, and runs passArguments on every one
     * before it is wrapped in a tab. Tab ids run from 1 to 4 in the same order as the indices that
     * selectTabByKey uses.
     */
    @Override
    @NotNull
    public List<PagerTab> getPageItems() {
        ArrayList arrayList = new ArrayList();
        BaZiMingShuFragment baZiMingShuFragment = new BaZiMingShuFragment();
        BaZiFortuneDailyFragment baZiFortuneDailyFragment = new BaZiFortuneDailyFragment(false);
        BaZiFortuneMonthFragment baZiFortuneMonthFragment = new BaZiFortuneMonthFragment();
        BaZiFortuneYearFragment baZiFortuneYearFragment = new BaZiFortuneYearFragment();
        BaZiPanBaseNeedPayFragment[] fragments = {baZiMingShuFragment, baZiFortuneDailyFragment, baZiFortuneMonthFragment, baZiFortuneYearFragment};
        List<BaZiPanBaseNeedPayFragment> list = CollectionsKt.listOf(fragments);
        for (BaZiPanBaseNeedPayFragment baZiPanBaseNeedPayFragment : list) {
            passArguments(baZiPanBaseNeedPayFragment);
        }
        arrayList.add(new PagerTab(baZiMingShuFragment, ResourceUtils.getString(R.string.bazi_analysis_total_tab_mingshu), 1L));
        arrayList.add(new PagerTab(baZiFortuneDailyFragment, ResourceUtils.getString(R.string.bazi_analysis_total_tab_daily), 2L));
        arrayList.add(new PagerTab(baZiFortuneMonthFragment, ResourceUtils.getString(R.string.bazi_analysis_total_tab_month), 3L));
        arrayList.add(new PagerTab(baZiFortuneYearFragment, ResourceUtils.getString(R.string.bazi_analysis_total_tab_year), 4L));
        return arrayList;
    }

    /**
     * After the archive changes, the pan is reopened through openDefaultArchivePan. That method
     * still prefers an archive from the launching intent over the newly current one.
     */
    @Override
    protected void onArchiveChanged() {
        super.onArchiveChanged();
        openDefaultArchivePan();
    }

    /**
     * Puts the more-menu icon on the top bar's left action. It keeps whatever the parent setup
     * already configured.
     */
    @Override
    protected void setupTopBar(@NotNull final TopBarView topBarView) {
        super.setupTopBar(topBarView);
        final BaZiAnalysisActivity baZiAnalysisActivity = this;
        TopBarHelper.INSTANCE.setLeftAction(topBarView, R.drawable.bazi_top_menu_more, new Function0() {
            @Override
            public final Object invoke() {
                return showMoreMenu(baZiAnalysisActivity, topBarView);
            }
        });
    }

    /**
     * Tapping the dialog's comment action runs onGuideCommentClicked, which starts the timer that
     * checkUnlockOnResume reads.
     */
    public final void showGuideDialog() {
        final BaZiAnalysisActivity baZiAnalysisActivity = this;
        new MingShuGuideCommentDialog(this, new Function0() {
            @Override
            public final Object invoke() {
                return BaZiAnalysisActivity.onGuideCommentClicked(baZiAnalysisActivity);
            }
        }).toggle();
    }

    // Remembers when the user left to comment so the unlock can be granted on return
    private static final Unit onGuideCommentClicked(BaZiAnalysisActivity baZiAnalysisActivity) {
        ActivityUtils.openAppComment(baZiAnalysisActivity);
        baZiAnalysisActivity.lastLeaveTime = System.currentTimeMillis();
        return Unit.INSTANCE;
    }

    /**
     * Opens the menu anchored under the top bar. Choosing a fortune entry passes its key to
     * selectTabByKey.
     */
    private static final Unit showMoreMenu(final BaZiAnalysisActivity baZiAnalysisActivity, TopBarView topBarView) {
        PanAnalysisMenuDialog panAnalysisMenuDialog = new PanAnalysisMenuDialog(baZiAnalysisActivity);
        panAnalysisMenuDialog.setClickFortuneCallback(new Function1<String, Unit>() {
            @Override
            @NotNull
            public final Unit invoke(@NotNull String tab) {
                baZiAnalysisActivity.selectTabByKey(tab);
                return Unit.INSTANCE;
            }
        });
        panAnalysisMenuDialog.showAtView(topBarView);
        return Unit.INSTANCE;
    }

    /**
     * Does nothing for a null archive. A null record id becomes an empty string, and payType is
     * sent as its decimal string, for example 3 becomes "3".
     */
    public final void payWithCoupon(@Nullable ContactArchive archive, int payType, @NotNull CouponModel couponModel) {
        String str;
        if (archive != null) {
            RelationPayManager payManager = RelationPayManager.Companion.getInstance();
            String recordId = archive.getRecordId();
            if (recordId == null) {
                str = "";
            } else {
                str = recordId;
            }
            RelationPayManager.payWithCoupon$default(payManager, this, str, couponModel, String.valueOf(payType), new Function1() {
                @Override
                public Object invoke(Object obj) {
                    return invoke((PayOrderModel) obj);
                }

                @NotNull
                public final Unit invoke(@Nullable PayOrderModel payOrderModel) {
                    BaZiAnalysisActivity.this.refreshPayNeededFragments();
                    return Unit.INSTANCE;
                }
            }, null, 32, null);
        }
    }

    /**
     * When the unlock page should be shown, it is launched with the current archive and no dialog
     * appears. Otherwise the dialog routes a plain pay choice to startPay and a coupon choice to
     * payWithCoupon.
     */
    public final void showUnlockDialog() {
        QuanJieGuidePayActivity.Companion companion = QuanJieGuidePayActivity.Companion;
        if (companion.shouldJumpToPage()) {
            companion.launch(this, getArchive());
            return;
        }
        AnalysisUnlockPayDialog analysisUnlockPayDialog = new AnalysisUnlockPayDialog(this, false);
        final BaZiAnalysisActivity baZiAnalysisActivity = this;
        analysisUnlockPayDialog.setClickPayTypeCallback(new Function2() {
            @Override
            public final Object invoke(Object obj, Object obj2) {
                // The dialog hands back boxed Integers, which are unboxed here. A null value would
                // throw at this point.
                return BaZiAnalysisActivity.onPayTypeClicked(baZiAnalysisActivity, ((Integer) obj).intValue(), ((Integer) obj2).intValue());
            }
        });
        analysisUnlockPayDialog.setUseQuanJieCouponCallback(new Function2() {
            @Override
            public final Object invoke(Object obj, Object obj2) {
                return BaZiAnalysisActivity.onQuanJieCouponUsed(baZiAnalysisActivity, (CouponModel) obj, ((Integer) obj2).intValue());
            }
        });
        analysisUnlockPayDialog.toggle();
    }

    /**
     * The second value is sent to startPay as a coupon id string. For example, (2, 7) becomes
     * startPay(2, "7").
     */
    private static final Unit onPayTypeClicked(BaZiAnalysisActivity baZiAnalysisActivity, int i2, int i3) {
        baZiAnalysisActivity.startPay(i2, String.valueOf(i3));
        return Unit.INSTANCE;
    }

    /**
     * The archive is read when the coupon is chosen, not when the dialog opens, so a change made
     * in between is honoured.
     */
    private static final Unit onQuanJieCouponUsed(BaZiAnalysisActivity baZiAnalysisActivity, CouponModel coupon, int i2) {
        baZiAnalysisActivity.payWithCoupon(baZiAnalysisActivity.getArchive(), i2, coupon);
        return Unit.INSTANCE;
    }

    /**
     * Runs the comment check on every resume, including the one right after the user returns from
     * the comment screen.
     */
    @Override
    protected void onResume() {
        super.onResume();
        checkUnlockOnResume();
    }

    /**
     * Only fragments already attached to the activity are told that payment finished. Tabs never
     * created by the pager, or detached ones, are skipped. When the pager has no items, nothing
     * happens.
     */
    private final void refreshPayNeededFragments() {
        List<PagerTab> items = getItems();
        if (items != null) {
            for (PagerTab pagerTab : items) {
                Fragment fragment = pagerTab.getFragment();
                if (fragment.isAdded() && (fragment instanceof BaZiPanBaseNeedPayFragment)) {
                    ((BaZiPanBaseNeedPayFragment) fragment).onPayFinished();
                }
            }
        }
    }

    /** Reloads the pay-locked tabs (after a pay or unlock). */
    public final void reloadAnalysis() {
        refreshPayNeededFragments();
    }

    /**
     * Has the same effect as reloadAnalysis: both only refresh the pay-locked tabs.
     */
    public final void reloadResult() {
        refreshPayNeededFragments();
    }
}
