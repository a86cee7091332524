/*
 * Hosts the MingShu analysis screen on top of BaZiCommonAnalysisActivity and supplies its panel
 * key, content fragment, guide menu and bottom button. There are two ways to unlock the content.
 * The tip action opens a pay dialog, or a separate guide page, whose callbacks start a plain or a
 * coupon payment through RelationPayManager. The comment prompt is timed on each return in
 * onResume. Every route that succeeds ends in refreshPayFragment, which reloads the content's
 * locked state.
 */
package com.wz.platform.bazi.ui.activity;

import android.view.View;

import androidx.compose.runtime.internal.StabilityInferred;

import app.core.ActivityUtils;
import app.core.CommentPrefs;
import kotlin.jvm.functions.Function0;
import app.core.PayParamsFactory;
import app.core.RelationPayManager;
import app.core.ResourceUtils;
import kotlin.Unit;

import com.talvavan.pay.model.CouponModel;
import com.talvavan.pay.model.PayOrderModel;
import com.talvavan.pay.model.PayParams;
import com.wz.platform.archive.bean.ContactArchive;
import com.wz.platform.bazi.R;
import com.wz.platform.bazi.ui.dialog.MingShuGuideCommentDialog;
import com.wz.platform.bazi.ui.fragment.BaZiMingShuFragment;
import com.wz.platform.bazi.util.BaZiIntentHelper;
import com.wz.platform.common.ui.QuanJieGuidePayActivity;
import com.wz.platform.common.ui.dialog.AnalysisUnlockPayDialog;

import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import me.yokeyword.fragmentation.SupportFragment;

@StabilityInferred(parameters = 0)
public final class BaZiAnalysisMingShuActivity extends BaZiCommonAnalysisActivity {
    /**
     * Wall-clock time in milliseconds when the comment dialog last finished. A value of 0 means it
     * has not finished during this instance's life, and checkCommentResult never unlocks on 0. It
     * is an ordinary instance field, so a recreated activity starts again from 0.
     */
    private long lastCommentTime;

    /**
     * Backs the first guide-menu entry. It returns Unit because it is called through a Kotlin
     * Function0.
     */
    private static final Unit openYearGuide(BaZiAnalysisMingShuActivity activity) {
        BaZiIntentHelper.INSTANCE.goYearAnalysis(activity, activity.getArchive());
        return Unit.INSTANCE;
    }

    private static final Unit openMonthGuide(BaZiAnalysisMingShuActivity activity) {
        BaZiIntentHelper.INSTANCE.goMonthAnalysis(activity, activity.getArchive());
        return Unit.INSTANCE;
    }

    /**
     * Does nothing when no archive is loaded. A missing record id is sent as an empty string, not
     * null. On success the manager calls onPaySuccess, and the argument slot after that callback
     * is left to the manager's default.
     */
    private final void payForAnalysis(final int payType, String couponIdStr) {
        ContactArchive archive2 = getArchive();
        if (archive2 != null) {
            PayParamsFactory paramsFactory = PayParamsFactory.INSTANCE;
            String recordId = archive2.getRecordId();
            PayParams payParams = paramsFactory.createPayParams(recordId == null ? "" : recordId, payType, null, couponIdStr);
            final BaZiAnalysisMingShuActivity baZiAnalysisMingShuActivity = this;
            RelationPayManager.payWithParams$default(RelationPayManager.companion.getInstance(), this, payParams, new Function1<PayOrderModel, Unit>() {
                public final Unit invoke(PayOrderModel it) {
                    return BaZiAnalysisMingShuActivity.onPaySuccess(baZiAnalysisMingShuActivity, it);
                }
            }, null, 8, null);
        }
    }

    /**
     * The order model is ignored; a successful order only triggers a refresh of the pay-locked
     * fragment.
     */
    private static final Unit onPaySuccess(BaZiAnalysisMingShuActivity activity, PayOrderModel payOrderModel) {
        activity.refreshPayFragment();
        return Unit.INSTANCE;
    }

    /**
     * Wired in onAlreadyAnalyzed, so it runs only after unlocking; it sends the user on to the
     * year analysis.
     */
    private static final void onMingShuGuideClick(BaZiAnalysisMingShuActivity activity, View view) {
        BaZiIntentHelper.INSTANCE.goYearAnalysis(activity, activity.getArchive());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The check has to run on resume because that is the moment a user comes back from the
        // comment prompt.
        checkCommentResult();
    }

    // Unlocks the content once the user comes back at least 10 seconds after leaving for the comment prompt.
    private final void checkCommentResult() {
        CommentPrefs.Companion companion = CommentPrefs.Companion;
        // Once the shared CommentPrefs flag is set, every later resume returns here, so this path
        // refreshes the fragment only once for each time the flag is set.
        if (companion.getInstance().isCommentSuccess()) {
            return;
        }
        // Example: the dialog finished at 1,000,000 ms and the resume comes at 1,012,000. The gap
        // is 12,000, which is at least 10,000, so the flag is set and the content refreshed. A
        // resume at 1,005,000 gives a gap of 5,000, so the content stays locked until a later
        // resume.
        if (lastCommentTime != 0L && System.currentTimeMillis() - lastCommentTime >= 10000L) {
            companion.getInstance().setCommentSuccess(true);
            refreshPayFragment();
        }
    }

    public final void showCommentDialog() {
        final BaZiAnalysisMingShuActivity baZiAnalysisMingShuActivity = this;
        // The dialog's finish callback records the prompt and the timestamp that
        // checkCommentResult measures from.
        new MingShuGuideCommentDialog(this, () -> onCommentDialogFinish(baZiAnalysisMingShuActivity)).show();
    }

    private static final Unit onCommentDialogFinish(BaZiAnalysisMingShuActivity activity) {
        ActivityUtils.markPrompted(activity);
        activity.lastCommentTime = System.currentTimeMillis();
        return Unit.INSTANCE;
    }

    /**
     * Uses the same archive guard and empty-string record id as payForAnalysis. The pay type is
     * passed as its decimal string, so type 3 becomes "3".
     */
    private final void payWithCoupon(ContactArchive archive2, int type, CouponModel coupon) {
        if (archive2 != null) {
            RelationPayManager payManager = RelationPayManager.companion.getInstance();
            String recordId = archive2.getRecordId();
            final BaZiAnalysisMingShuActivity baZiAnalysisMingShuActivity = this;
            RelationPayManager.payWithCoupon$default(payManager, this, recordId == null ? "" : recordId, coupon, String.valueOf(type), new Function1<PayOrderModel, Unit>() {
                public final Unit invoke(PayOrderModel it) {
                    return BaZiAnalysisMingShuActivity.onCouponPaySuccess(baZiAnalysisMingShuActivity, it);
                }
            }, null, 32, null);
        }
    }

    /**
     * Same result as onPaySuccess: the order model is unused and only the pay-locked fragment is
     * refreshed.
     */
    private static final Unit onCouponPaySuccess(BaZiAnalysisMingShuActivity activity, PayOrderModel payOrderModel) {
        activity.refreshPayFragment();
        return Unit.INSTANCE;
    }

    @Override
    protected void setupViews() {
        super.setupViews();
        setSubTitle(ResourceUtils.getString(R.string.bazi_mingshu_title));
    }

    @Override
    public String getPanelKey() {
        // Differs from the month and year screens' keys, "bazi_month" and "bazi_year".
        return "bazi_all_analysis";
    }

    @Override
    public SupportFragment createContentFragment() {
        BaZiMingShuFragment fragment = new BaZiMingShuFragment();
        fragment.setArguments(getIntent().getExtras());
        return fragment;
    }

    @Override
    public List<Pair<String, Function0<Unit>>> createMenuItems() {
        final BaZiAnalysisMingShuActivity baZiAnalysisMingShuActivity = this;
        return CollectionsKt.listOf(new Pair[]{new Pair(ResourceUtils.getString(R.string.bazi_analysis_menu_guide_year), new Function0() {
            public final Unit invoke() {
                return BaZiAnalysisMingShuActivity.openYearGuide(baZiAnalysisMingShuActivity);
            }
        }), new Pair(ResourceUtils.getString(R.string.bazi_analysis_menu_guide_month), new Function0() {
            public final Unit invoke() {
                return BaZiAnalysisMingShuActivity.openMonthGuide(baZiAnalysisMingShuActivity);
            }
        })});
    }

    @Override
    public String getTipText() {
        return ResourceUtils.getString(R.string.bazi_analysis_guide_pay_btn_str);
    }

    @Override
    public void onAlreadyAnalyzed() {
        // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so the unlocked button text is 19 sp. Its click is
        // replaced with the year-analysis jump.
        getViewBinding().ZiWeiCommonTvBottomBt.setTextSize(2, 19.0f);
        getViewBinding().ZiWeiCommonTvBottomBt.setText(ResourceUtils.getString(R.string.bazi_mingshu_bottom_guide_year));
        final BaZiAnalysisMingShuActivity baZiAnalysisMingShuActivity = this;
        getViewBinding().ZiWeiCommonTvBottomBt.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                BaZiAnalysisMingShuActivity.onMingShuGuideClick(baZiAnalysisMingShuActivity, view);
            }
        });
    }

    @Override
    public void onTipAction() {
        showPayDialog();
    }

    public final void showPayDialog() {
        QuanJieGuidePayActivity.Companion companion = QuanJieGuidePayActivity.Companion;
        // When QuanJieGuidePayActivity says not to jump, the unlock dialog is shown. Otherwise
        // that page is launched with the current archive instead.
        if (!companion.shouldJumpToPage()) {
            AnalysisUnlockPayDialog dialog = new AnalysisUnlockPayDialog(this, false);
            final BaZiAnalysisMingShuActivity baZiAnalysisMingShuActivity = this;
            // The plain pay choice: the second value is narrowed to int and becomes the coupon id
            // string, so 0 becomes "0".
            dialog.setClickPayTypeCallback((type, coupon) -> BaZiAnalysisMingShuActivity.onPayTypeClicked(baZiAnalysisMingShuActivity, (int) type, (int) coupon));
            // This callback delivers the coupon model first and the type second, the reverse of
            // the order used by the callback above.
            dialog.setUseQuanJieCouponCallback((coupon, type) -> BaZiAnalysisMingShuActivity.onCouponSelected(baZiAnalysisMingShuActivity, coupon, (int) type));
            dialog.show();
            return;
        }
        companion.launch(this, getArchive());
    }

    private static final Unit onPayTypeClicked(BaZiAnalysisMingShuActivity activity, int type, int coupon) {
        activity.payForAnalysis(type, String.valueOf(coupon));
        return Unit.INSTANCE;
    }

    private static final Unit onCouponSelected(final BaZiAnalysisMingShuActivity activity, CouponModel coupon, final int type) {
        activity.payWithCoupon(activity.getArchive(), type, coupon);
        return Unit.INSTANCE;
    }

    /** Reloads the pay-locked analysis (after a pay or unlock). */
    public final void reloadAnalysis() {
        refreshPayFragment();
    }

    /**
     * Has the same effect as reloadAnalysis.
     */
    public final void reloadResult() {
        refreshPayFragment();
    }
}
