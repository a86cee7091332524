/*
 * Activity reached by its router path that shows FengShuiXingGuaConfigAdFragment as its content.
 * It applies a transparent status bar after the base initialize.
 */
package com.wz.platform.compass.modules.smart.ui.activity;

import androidx.compose.runtime.internal.StabilityInferred;

import app.core.StatusBarUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.wz.platform.base.ui.activity.BaseWzCommonActivity;
import com.wz.platform.compass.modules.smart.ui.fragment.FengShuiXingGuaConfigAdFragment;

@Route(
   path = "/compass/xinggua_total"
)
@StabilityInferred(
   parameters = 1
)
public final class FengShuiXingGuaEnterActivity extends BaseWzCommonActivity {

   @Override
   protected void initialize() {
      super.initialize();
      StatusBarUtils.applyTransparentStatusBar(this);
   }

   @Override
   public Class<?> getFragmentClass() {
      // The base activity creates its content fragment from this class.
      return FengShuiXingGuaConfigAdFragment.class;
   }
}
