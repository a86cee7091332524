/*
 * Runs the paid flow for analysing a house record. startPayFlow takes the record from the extra
 * arguments, builds pay parameters carrying the record id, product key, point id and the business
 * type house, and hands them to goPay. launch is the typed entry point and passes the record as
 * the only extra argument.
 */
package app.core;

import com.google.gson.JsonObject;
import androidx.compose.runtime.internal.StabilityInferred;
import androidx.fragment.app.FragmentActivity;

import com.talvavan.pay.model.RecordModel;
import com.wz.platform.compass.modules.house.model.HouseRecordModel;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.Unit;

/**
 * 宅主分析支付流程管理器
 *
 * 用于处理宅主分析功能的付费流程
 */
@StabilityInferred(parameters = 1)
public final class ZhaiZhuAnalysisPayment extends BasePayFlow {
    /**
     * Holds no members; the public constructor takes a DefaultConstructorMarker, here null, and
     * just calls the private one.
     */
    public static final Companion companion = new Companion(null);

    @Override
    public String getProductKey() {
        return "fxlp_zhaizhu_analysis";
    }

    @Override
    public String getPointId() {
        return "103670034";
    }

    @Override
    public void startPayFlow(FragmentActivity activity, PayCallback2 callback, Object... extParams) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(callback, "callback");
        // The Intrinsics checks throw for null arguments before any work is done.
        Intrinsics.checkNotNullParameter(extParams, "extParams");

        // getOrNull yields null for an empty extParams, so a call with no extras ends at the null
        // check below.
        Object extraParam = kotlin.collections.ArraysKt.getOrNull(extParams, 0);

        RecordModel data = null;
        if (extraParam instanceof HouseRecordModel) {
            data = (HouseRecordModel) extraParam;
        }
        // Anything other than a HouseRecordModel, or a record without an id, returns quietly
        // without calling the callback.
        if (data == null) {
            return;
        }

        String id = data.getId();
        if (id == null) {
            return;
        }

        // The order is for the house record, without the user's coupons.
        goPay(activity, callback,
                buildPayParams(activity, this.getPointId(),
                        builder -> ZhaiZhuAnalysisPayment.putRecordIdParam(id, builder), getProductKey(),
                        "house", data),
                false);
    }

    public final void launch(FragmentActivity activity, HouseRecordModel recordModel, PayCallback2 callback) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(recordModel, "recordModel");
        Intrinsics.checkNotNullParameter(callback, "callback");

        this.startPayFlow(activity, callback, recordModel);
    }

    /**
     * Invoked with the pay params JsonObject; it adds the record id under housetype_record_id.
     */
    private static Unit putRecordIdParam(String recordId, JsonObject params) {
        Intrinsics.checkNotNullParameter(recordId, "$recordId");
        Intrinsics.checkNotNullParameter(params, "params");
        params.addProperty("housetype_record_id", recordId);

        return Unit.INSTANCE;
    }

    public static final class Companion {

        private Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
