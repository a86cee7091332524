/*
 * Shows a rotating compass panel whose data follows a spinner choice. setupViews fills the
 * spinner, points the confirm button at the base permission request and points the top bar's right
 * area at the introduce screen. Each selection builds a model with CompassDataBuilder.model for
 * that position and passes it to dataCompassView. afterInit first shows position 0. In
 * split-screen mode initialize shows a toast and finishes the activity.
 */
package com.wz.platform.compass.modules.smart.ui.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.compose.runtime.internal.StabilityInferred;

import app.core.AutoSizeHelper;
import app.core.CompassDataBuilder;
import app.core.ResourceUtils;
import app.core.ToastUtils;
import app.core.ViewClickUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.wz.platform.compass.R;
import com.wz.platform.compass.databinding.ActivityFuxingFanguaBinding;
import com.wz.platform.compass.modules.smart.entity.CompassDataModel;

import kotlin.Unit;

@Route(
   path = "/compass/fuxingfangua"
)
@StabilityInferred(
   parameters = 1
)
public final class FuXingFanGuaPanActivity extends BaseXingGuaPanActivity<ActivityFuxingFanguaBinding> {

   private final void setupSpinner() {
      // The positions of this array are passed to CompassDataBuilder.model, so the two must
      // stay the same length and order.
      String[] items = ResourceUtils.getStringArray(R.array.changsheng_zuo_xiang);
      ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, items);
      adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
      this.getViewBinding().spinner.setAdapter(adapter);
      this.getViewBinding().spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
         @Override
         public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            // Forwards only the position; for example, the first entry builds model 0.
            FuXingFanGuaPanActivity.this.showDataForIndex(position);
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
      // "fuxingfangua" selects this panel's page in the shared introduce screen.
      this.openIntroduceActivity("fuxingfangua");
      return Unit.INSTANCE;
   }

   private final void showDataForIndex(int index) {
      // The same index is used whether it comes from the spinner or from afterInit.
      CompassDataModel model = CompassDataBuilder.INSTANCE.model(index);
      this.getViewBinding().dataCompassView.setupData(model);
   }

   @Override
   protected void setupViews() {
      this.setupSpinner();
      this.getViewBinding().dataCompassView.setIsNeedRotateEvent(true);
      // This binding exposes confirmText as a TextView, unlike the other panels' font text view.
      TextView confirmText = this.getViewBinding().confirmText;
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
      // Shows the model for position 0 so the panel has data before any selection.
      this.showDataForIndex(0);
   }

   @Override
   protected ActivityFuxingFanguaBinding createViewBinding() {
      return ActivityFuxingFanguaBinding.inflate(this.getLayoutInflater());
   }
}
