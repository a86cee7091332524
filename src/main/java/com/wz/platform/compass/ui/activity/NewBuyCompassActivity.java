/*
 * Routed at /compass/new_buy_compass, the activity supplies nothing but the hosted fragment class,
 * BuyCompassFragment, and leaves initialization to its base class untouched.
 */
package com.wz.platform.compass.ui.activity;

import androidx.compose.runtime.internal.StabilityInferred;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.wz.platform.base.ui.activity.BaseWzCommonActivity;
import com.wz.platform.compass.ui.fragment.BuyCompassFragment;

@StabilityInferred(parameters = 1)
@Route(path = "/compass/new_buy_compass")
public final class NewBuyCompassActivity extends BaseWzCommonActivity {

    @Override
    public Class<?> getFragmentClass() {
        return BuyCompassFragment.class;
    }
}
