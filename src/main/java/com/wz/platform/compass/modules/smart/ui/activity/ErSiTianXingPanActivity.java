/*
 * Shows a rotating compass panel whose data follows a spinner choice. setupViews fills the spinner
 * from a string array. It also points the confirm button at the base permission request and the
 * top bar's right area at the introduce screen. Each selection builds a model for that position
 * with TianxingModelBuilder and passes it to dataCompassView; afterInit first shows position 0. In
 * split-screen mode initialize shows a toast and finishes the activity.
 */
package com.wz.platform.compass.modules.smart.ui.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.compose.runtime.internal.StabilityInferred;

import app.core.AutoSizeHelper;
import app.core.ResourceUtils;
import app.core.ToastUtils;
import app.core.TianxingModelBuilder;
import app.core.ViewClickUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.wz.platform.base.view.WzPlatformFontTextView;
import com.wz.platform.compass.R;
import com.wz.platform.compass.databinding.ActivityErsiTianxingBinding;
import com.wz.platform.compass.modules.smart.entity.CompassDataModel;

import kotlin.Unit;

@Route(
   path = "/compass/ersitianxing"
)
@StabilityInferred(
   parameters = 1
)
public final class ErSiTianXingPanActivity extends BaseXingGuaPanActivity<ActivityErsiTianxingBinding> {

   private final void setupSpinner() {
      // Positions in this array go straight to TianxingModelBuilder.buildModel, so the array and
      // the builder must keep the same order and length.
      String[] items = ResourceUtils.getStringArray(R.array.ersi_tianxing_yun_items);
      ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, items);
      adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
      this.getViewBinding().spinner.setAdapter(adapter);
      this.getViewBinding().spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
         @Override
         public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            // Only the position is forwarded; for example, the second entry builds model 1.
            ErSiTianXingPanActivity.this.showDataForIndex(position);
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
      // "kaiyuntianxing" picks this panel's page in the shared introduce screen.
      this.openIntroduceActivity("kaiyuntianxing");
      return Unit.INSTANCE;
   }

   private final void showDataForIndex(int index) {
      CompassDataModel model = TianxingModelBuilder.INSTANCE.buildModel(index);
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
      // Runs after super.initialize, so the permission launcher and insets are already set up when
      // the activity finishes.
      if (AutoSizeHelper.isSplitScreenMode(this)) {
         ToastUtils.showToast(this, ResourceUtils.getString(R.string.fslp_split_screen_enable));
         this.finish();
      }

   }

   @Override
   protected void afterInit() {
      super.afterInit();
      // Loads the model for position 0 so the panel shows data before the user picks an entry.
      this.showDataForIndex(0);
   }

   @Override
   protected ActivityErsiTianxingBinding createViewBinding() {
      return ActivityErsiTianxingBinding.inflate(this.getLayoutInflater());
   }
}
