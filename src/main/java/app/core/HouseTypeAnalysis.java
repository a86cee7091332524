/*
 * A paid analysis flow for a house-type record, built on BasePayFlow. startAnalysis passes the
 * record ID as the first extra parameter. startPayFlow reads it back, adds it to the pay
 * parameters as "housetype_record_id" and starts payment for this flow's point ID. The product key
 * and point ID are fixed strings that the base class reads through the overrides.
 */
package app.core;

import com.google.gson.JsonObject;
import androidx.compose.runtime.internal.StabilityInferred;
import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.Unit;

@StabilityInferred(
   parameters = 1
)
public final class HouseTypeAnalysis extends BasePayFlow {
   public static final HouseTypeAnalysis.Companion Companion = new HouseTypeAnalysis.Companion(null);

   /**
    * Returns Unit so it can serve as the body of the Function1 that buildPayParams applies to the
    * JSON parameters.
    */
   private static final Unit putHousetypeRecordId(int housetypeRecordId, JsonObject params) {
      Intrinsics.checkNotNullParameter(params, "params");
      params.addProperty("housetype_record_id", housetypeRecordId);
      return Unit.INSTANCE;
   }

   @Override
   public String getProductKey() {
      return "fxlp_jiajv_analysis";
   }

   @Override
   public String getPointId() {
      return "103670033";
   }

   public final void startAnalysis(FragmentActivity activity, int housetypeRecordId, PayCallback2 callback) {
      Intrinsics.checkNotNullParameter(activity, "activity");
      Intrinsics.checkNotNullParameter(callback, "callback");
      // Boxing the ID into the varargs array lets the generic startPayFlow signature carry it.
      this.startPayFlow(activity, callback, new Object[]{housetypeRecordId});
   }

   @Override
   public void startPayFlow(FragmentActivity activity, PayCallback2 callback, Object... extParams) {
      Intrinsics.checkNotNullParameter(activity, "activity");
      Intrinsics.checkNotNullParameter(callback, "callback");
      Intrinsics.checkNotNullParameter(extParams, "extParams");
      // A missing first parameter, or one that is not an Integer, becomes null and then record ID
      // 0, so a bad call still places an order instead of throwing.
      Object firstParam = kotlin.collections.ArraysKt.getOrNull(extParams, 0);
      if (!(firstParam instanceof Integer)) {
         firstParam = null;
      }

      Integer recordIdParam = (Integer)firstParam;
      int housetypeRecordId = recordIdParam != null ? recordIdParam : 0;
      // The order carries the record id and is paid without the user's coupons.
      goPay(activity, callback, buildPayParams(activity, this.getPointId(), (Function1<JsonObject, Unit>) builder -> putHousetypeRecordId(housetypeRecordId, builder)), false);
   }

   /**
    * An empty Kotlin companion; the constructor that takes a marker exists only so the static
    * field can be created from outside.
    */
   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
