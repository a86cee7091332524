/*
 * Shows a rotating compass panel with one fixed data model; unlike the other panels it has no
 * spinner. setupViews points the confirm button at the base permission request and the top bar's
 * right area at the introduce screen. afterInit takes the single model from LaiGongModelProvider
 * and hands it to dataCompassView. In split-screen mode initialize shows a toast and finishes the
 * activity.
 */
package com.wz.platform.compass.modules.smart.ui.activity;

import android.view.View;

import androidx.compose.runtime.internal.StabilityInferred;

import app.core.AutoSizeHelper;
import app.core.LaiGongModelProvider;
import app.core.ResourceUtils;
import app.core.ToastUtils;
import app.core.ViewClickUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.wz.platform.base.view.WzPlatformFontTextView;
import com.wz.platform.compass.R;
import com.wz.platform.compass.databinding.ActivityLaigongWuxingBinding;
import com.wz.platform.compass.modules.smart.entity.CompassDataModel;

import kotlin.Unit;

@Route(
   path = "/compass/laigongwuxing"
)
@StabilityInferred(
   parameters = 1
)
public final class LaiGongWuXingPanActivity extends BaseXingGuaPanActivity<ActivityLaigongWuxingBinding> {

   /**
    * Returns Unit because the click helper takes a Kotlin function.
    */
   private final Unit onConfirmClick(View it) {
      this.requestCompassPermission();
      return Unit.INSTANCE;
   }

   private final Unit onIntroClick(View it) {
      // "laigongwuxingpan" selects this panel's page in the shared introduce screen.
      this.openIntroduceActivity("laigongwuxingpan");
      return Unit.INSTANCE;
   }

   @Override
   protected void setupViews() {
      this.getViewBinding().dataCompassView.setIsNeedRotateEvent(true);
      WzPlatformFontTextView confirmText = this.getViewBinding().confirmText;
      ViewClickUtils.setOnClick(confirmText, view -> this.onConfirmClick(view));
      ViewClickUtils.setOnClick(this.getViewBinding().topBarView.getRightContainer(), view -> this.onIntroClick(view));
   }

   @Override
   protected void initialize() {
      super.initialize();
      // Runs after super.initialize, so the base setup has already happened when the activity
      // finishes.
      if (AutoSizeHelper.isSplitScreenMode(this)) {
         ToastUtils.showToast(this, ResourceUtils.getString(R.string.fslp_split_screen_enable));
         this.finish();
      }

   }

   @Override
   protected void afterInit() {
      super.afterInit();
      // Loaded once after initialization; nothing here replaces it later, so the panel keeps this
      // model.
      CompassDataModel model = LaiGongModelProvider.INSTANCE.getModel();
      this.getViewBinding().dataCompassView.setupData(model);
   }

   @Override
   protected ActivityLaigongWuxingBinding createViewBinding() {
      return ActivityLaigongWuxingBinding.inflate(this.getLayoutInflater());
   }
}
