/*
 * Activity reached by its router path that shows HdCompassIntroduceFragment as its content. It
 * applies a transparent status bar after the base initialize.
 */
package com.wz.platform.compass.modules.smart.ui.activity;

import androidx.compose.runtime.internal.StabilityInferred;

import app.core.StatusBarUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.wz.platform.compass.modules.smart.ui.fragment.HdCompassIntroduceFragment;

import oms.mmc.fast.base.BaseCommonActivity;

@Route(
   path = "/compass/compasses_intro"
)
@StabilityInferred(
   parameters = 1
)
public final class HdCompassIntroduceActivity extends BaseCommonActivity {

   @Override
   protected void initialize() {
      super.initialize();
      StatusBarUtils.applyTransparentStatusBar(this);
   }

   @Override
   public Class<?> getFragmentClass() {
      // The base activity creates its content fragment from this class.
      return HdCompassIntroduceFragment.class;
   }
}
