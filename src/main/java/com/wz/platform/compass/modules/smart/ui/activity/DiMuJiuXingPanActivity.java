/*
 * Shows a rotating compass panel whose data follows a spinner choice. setupViews fills the spinner
 * from a string array. It also wires the confirm button to the base permission request and the top
 * bar's right area to the introduce screen. Each selection builds a model for that position with
 * CompassDimuModelFactory and hands it to dataCompassView; afterInit shows position 0 first. In
 * split-screen mode initialize shows a toast and finishes the activity.
 */
package com.wz.platform.compass.modules.smart.ui.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.compose.runtime.internal.StabilityInferred;

import app.core.AutoSizeHelper;
import app.core.CompassDimuModelFactory;
import app.core.ResourceUtils;
import app.core.ToastUtils;
import app.core.ViewClickUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.wz.platform.base.view.WzPlatformFontTextView;
import com.wz.platform.compass.R;
import com.wz.platform.compass.databinding.ActivityDimuJiuxingBinding;
import com.wz.platform.compass.modules.smart.entity.CompassDataModel;

import kotlin.Unit;

@Route(
   path = "/compass/dimujiuxing"
)
@StabilityInferred(
   parameters = 1
)
public final class DiMuJiuXingPanActivity extends BaseXingGuaPanActivity<ActivityDimuJiuxingBinding> {

   private final void setupSpinner() {
      // Spinner positions go straight to CompassDimuModelFactory.buildModel, so this array's order
      // must match the factory's indices.
      String[] items = ResourceUtils.getStringArray(R.array.dimu_zuo_xiang);
      ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, items);
      adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
      this.getViewBinding().spinner.setAdapter(adapter);
      this.getViewBinding().spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
         @Override
         public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            // The position is the only thing passed on, so selecting the third entry builds model
            // 2.
            DiMuJiuXingPanActivity.this.showDataForIndex(position);
         }

         @Override
         public void onNothingSelected(AdapterView<?> parent) {
         }
      });
   }

   /**
    * Returns Unit because the click helper takes a Kotlin function.
    */
   private final Unit onConfirmClick(View it) {
      this.requestCompassPermission();
      return Unit.INSTANCE;
   }

   private final Unit onIntroClick(View it) {
      // "dimujiuxingfangua" tells the shared introduce screen which panel to describe.
      this.openIntroduceActivity("dimujiuxingfangua");
      return Unit.INSTANCE;
   }

   private final void showDataForIndex(int index) {
      CompassDataModel model = CompassDimuModelFactory.INSTANCE.buildModel(index);
      this.getViewBinding().dataCompassView.setupData(model);
   }

   @Override
   protected void setupViews() {
      this.setupSpinner();
      this.getViewBinding().dataCompassView.setIsNeedRotateEvent(true);
      WzPlatformFontTextView confirmText = this.getViewBinding().confirmText;
      ViewClickUtils.setOnClick(confirmText, view -> this.onConfirmClick(view));
      ViewClickUtils.setOnClick(this.getViewBinding().topBarView.getRightContainer(), view -> this.onIntroClick(view));
   }

   @Override
   protected void initialize() {
      super.initialize();
      // Checked after super.initialize, so the base setup has already run when the activity
      // finishes.
      if (AutoSizeHelper.isSplitScreenMode(this)) {
         ToastUtils.showToast(this, ResourceUtils.getString(R.string.fslp_split_screen_enable));
         this.finish();
      }

   }

   @Override
   protected void afterInit() {
      super.afterInit();
      // Fills the panel with the model for position 0 so it is not empty before any selection is
      // made.
      this.showDataForIndex(0);
   }

   @Override
   protected ActivityDimuJiuxingBinding createViewBinding() {
      return ActivityDimuJiuxingBinding.inflate(this.getLayoutInflater());
   }
}
