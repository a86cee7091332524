/*
 * Base for ziwei pages tied to a contact archive that may need payment. It loads data on lazy init
 * or on request and starts payments for the archive through RelationPayManager. When
 * RelationPayManager invokes the callback of a full payment or a coupon payment, the host activity
 * is told to refresh: refreshPayFragments on ZiWeiAnalysisActivity or refreshPayState on
 * ZiWeiCommonAnalysisActivity. Archive updates are also passed up to a ZiWeiAnalysisActivity host.
 */
package com.wz.platform.ziwei.base;

import androidx.compose.runtime.internal.StabilityInferred;

import com.talvavan.pay.model.CouponModel;
import com.talvavan.pay.model.PayOrderModel;
import com.talvavan.pay.model.PayParams;
import com.wz.platform.archive.bean.ContactArchive;
import com.wz.platform.common.ui.fragment.CommonNeedArchiveFragment;
import com.wz.platform.ziwei.ui.activity.ZiWeiAnalysisActivity;
import com.wz.platform.ziwei.ui.activity.ZiWeiCommonAnalysisActivity;

import kotlin.jvm.functions.Function1;

import me.yokeyword.fragmentation.SupportActivity;

import kotlin.jvm.internal.Intrinsics;
import app.core.PayParamsFactory;
import app.core.RelationPayManager;
import kotlin.Unit;

@StabilityInferred(parameters = 1)
public abstract class BaseWithNeedPayArchiveFragment extends CommonNeedArchiveFragment {
    private final void notifyActivityRefresh() {
        // Any other host, or a null activity, gets no refresh because instanceof fails.
        SupportActivity supportActivity = this._mActivity;
        if (supportActivity instanceof ZiWeiAnalysisActivity) {
            ((ZiWeiAnalysisActivity) supportActivity).refreshPayFragments();
        } else if (supportActivity instanceof ZiWeiCommonAnalysisActivity) {
            ((ZiWeiCommonAnalysisActivity) supportActivity).refreshPayState();
        }
    }

    /**
     * Result callback of payForArchive; the order model is unused, and only the host refresh
     * matters.
     */
    private final Unit refreshOnPay(PayOrderModel it) {
        notifyActivityRefresh();
        return Unit.INSTANCE;
    }

    private final Unit refreshAfterCoupon(PayOrderModel it) {
        notifyActivityRefresh();
        return Unit.INSTANCE;
    }

    @Override // com.wz.platform.common.ui.fragment.CommonNeedArchiveFragment
    public void updateArchive(ContactArchive newArchive) {
        Intrinsics.checkNotNullParameter(newArchive, "newArchive");
        super.updateArchive(newArchive);
        SupportActivity supportActivity = this._mActivity;
        if (supportActivity != null && (supportActivity instanceof ZiWeiAnalysisActivity)) {
            ((ZiWeiAnalysisActivity) supportActivity).updateArchive(newArchive);
        }
    }

    /**
     * Re-reads whether the current archive has paid for this page.
     */
    public abstract void refreshPayState();

    /**
     * Loads the page for the current archive; runs on first display and on requestArchiveRefresh.
     */
    public void loadData() {
    }

    @Override
    protected void onLazyInit() {
        super.onLazyInit();
        loadData();
    }

    /**
     * Reloads the page, e.g. after a purchase; skipped while the fragment is not attached.
     */
    public final void requestArchiveRefresh() {
        if (isAdded()) {
            loadData();
        }
    }

    /**
     * The host switched to another archive; subclasses reload after calling super.
     */
    public void onArchiveChanged(ContactArchive newArchive) {
        // Calls the parent's updateArchive directly and skips this class's override, so the host
        // activity is not sent the new archive.
        super.updateArchive(newArchive);
    }

    public final void refresh() {
        // As with requestArchiveRefresh, a detached fragment is skipped, so subclasses never
        // refresh pay state without a host.
        if (isAdded()) {
            refreshPayState();
        }
    }

    public void onPayReset() {
    }

    public final void payForArchive(int type, ContactArchive contactArchive, int biz) {
        // A null archive does nothing: no payment starts and no refresh follows.
        if (contactArchive != null) {
            PayParamsFactory payParamsFactory = PayParamsFactory.INSTANCE;
            String recordId = contactArchive.getRecordId();
            if (recordId == null) {
                // A missing record id is sent as an empty string rather than null.
                recordId = "";
            }
            PayParams params = payParamsFactory.createPayParams(recordId, type, null, String.valueOf(biz));
            RelationPayManager payManager = RelationPayManager.companion.getInstance();
            SupportActivity mActivity = this._mActivity;
            // Throws if the fragment has no activity, so call this only while the fragment is
            // attached.
            Intrinsics.checkNotNullExpressionValue(mActivity, "_mActivity");
            // Mask 8 leaves the argument after the callback at its Kotlin default, so the null
            // passed there is not used.
            RelationPayManager.payWithParams$default(payManager, mActivity, params, new Function1() {
                @Override // kotlin.jvm.functions.Function1
                public final Object invoke(Object obj) {
                    return refreshOnPay((PayOrderModel) obj);
                }
            }, null, 8, null);
        }
    }

    public final void payWithCoupon(ContactArchive contactArchive, int flag, CouponModel couponModel) {
        Intrinsics.checkNotNullParameter(couponModel, "couponModel");
        if (contactArchive != null) {
            RelationPayManager payManager = RelationPayManager.companion.getInstance();
            SupportActivity mActivity = this._mActivity;
            Intrinsics.checkNotNullExpressionValue(mActivity, "_mActivity");
            String recordId = contactArchive.getRecordId();
            if (recordId == null) {
                recordId = "";
            }
            // Mask 32 likewise defaults the argument after the callback. flag is passed as its
            // decimal string, so 5 becomes "5".
            RelationPayManager.payWithCoupon$default(payManager, mActivity, recordId, couponModel, String.valueOf(flag), new Function1() {
                @Override // kotlin.jvm.functions.Function1
                public final Object invoke(Object obj) {
                    return refreshAfterCoupon((PayOrderModel) obj);
                }
            }, null, 32, null);
        }
    }
}
