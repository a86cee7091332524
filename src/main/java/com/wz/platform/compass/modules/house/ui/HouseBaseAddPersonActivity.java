/*
 * Abstract base for add-person screens. After the parent's onCreate sets up the view binding, it
 * shows the banner and the add view. It also leaves finishAfterAdd with an empty body and supplies
 * a fixed literal as the top-right text.
 */
package com.wz.platform.compass.modules.house.ui;

import android.os.Bundle;
import android.view.View;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 1)
public abstract class HouseBaseAddPersonActivity extends HouseBasePersonManagerActivity {
   @Override
   protected void finishAfterAdd() {
   }

   @Override
   protected String getTopRightText() {
      return "档案管理";
   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.getViewBinder().addPersonBanner.setVisibility(View.VISIBLE);
      this.getViewBinder().addPersonView.setVisibility(View.VISIBLE);
   }
}
