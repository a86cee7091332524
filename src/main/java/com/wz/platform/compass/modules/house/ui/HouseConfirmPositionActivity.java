/*
 * Plain host activity at route /house/confirm_position. BaseCommonActivity shows the fragment
 * class returned by getFragmentClass, and setupViews applies the default status-bar style after
 * the base setup has run.
 */
package com.wz.platform.compass.modules.house.ui;

import androidx.compose.runtime.internal.StabilityInferred;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.wz.platform.compass.modules.house.ui.fragment.HouseConfirmPositionFragment;

import app.core.StatusBarHelper;

import oms.mmc.fast.base.BaseCommonActivity;

@Route(
   path = "/house/confirm_position"
)
@StabilityInferred(parameters = 1)
public final class HouseConfirmPositionActivity extends BaseCommonActivity {
   @Override
   protected void setupViews() {
      super.setupViews();
      StatusBarHelper.applyStatusBarDefault(this, false, false, 6, null);
   }

   @Override
   public Class<?> getFragmentClass() {
      return HouseConfirmPositionFragment.class;
   }
}
