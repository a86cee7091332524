/*
 * Fixes the type argument to CouponDataModel; CouponService reads its getType() to build the count
 * callback.
 */
package app.core;

import com.talvavan.pay.model.CouponDataModel;

public final class CouponDataTypeToken extends TypeToken<CouponDataModel> {
    CouponDataTypeToken() {}
}
