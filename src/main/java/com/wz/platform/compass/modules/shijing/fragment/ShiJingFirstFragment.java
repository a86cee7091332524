/*
 * Shows a compass-info panel and a guide image, keeps the latest azimuth from orientation
 * callbacks, and sends two buttons to other screens. onCreate reads the "isInHomeTab" argument and
 * the guide image address from online parameters. onViewCreated then calls setupViews, which uses
 * both values, so onCreate must run first. onOrientationChanged overwrites azimuth on every sensor
 * update, and the feng shui button passes the most recent value to the screen it opens.
 * shouldRequestCamera returns false, so the camera is not requested.
 */
package com.wz.platform.compass.modules.shijing.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.fragment.app.FragmentActivity;

import app.core.OnlineParamsManager;
import core.ImageLoaderManager;

import com.wz.platform.common.util.CompassSensorManager;
import com.wz.platform.compass.R;
import com.wz.platform.compass.common.fragment.AbsOeientationPositionFragmentWithoutPayable;
import com.wz.platform.compass.databinding.FragmentShijingFirstBinding;
import com.wz.platform.compass.util.CompassIntentHelper;

import me.yokeyword.fragmentation.SupportActivity;

@StabilityInferred(
   parameters = 0
)
public final class ShiJingFirstFragment extends AbsOeientationPositionFragmentWithoutPayable<FragmentShijingFirstBinding> implements View.OnClickListener {
   /**
    * Last azimuth from onOrientationChanged; it stays 0 until the first update arrives, so a click
    * before that passes 0.
    */
   private float azimuth;
   private String guideImageUrl;
   /**
    * Set to true here and replaced in onCreate from the arguments; true hides the back icon in
    * setupViews.
    */
   private boolean inHomeTab;

   public ShiJingFirstFragment() {
      this.inHomeTab = true;
   }

   private final void setupViews() {
      int visibility;
      // Inside the home tab the back icon is hidden; launched on its own it shows.
      if (this.inHomeTab) {
         visibility = View.GONE;
      } else {
         visibility = View.VISIBLE;
      }

      this.getViewBinding().topBarView.setBackIconVisibility(visibility);
      this.getViewBinding().fengShuiAnalysisButton.setOnClickListener(this);
      this.getViewBinding().teacherAnalysisButton.setOnClickListener(this);
      // Uses guideImageUrl, which onCreate sets before onViewCreated calls this method.
      ImageLoaderManager.getInstance().loadImage(this.getActivity(), this.guideImageUrl, this.getViewBinding().guideImage, 0);
      // Binds the panel to the host activity and to the sensor manager held by the base fragment.
      this.getViewBinding().smartCompassInfo.bind(this._mActivity, this.compassSensorManager);
      // The panel's go button is looked up inside the bound view and hidden, so the panel only
      // shows readings here.
      this.getViewBinding().smartCompassInfo.findViewById(R.id.vCompassInfoGoBtn).setVisibility(View.GONE);
   }

   @Override
   protected void loadData() {
   }

   @Override
   protected boolean shouldRequestCamera() {
      return false;
   }

   @Override
   protected void onOrientationChanged(float azimuth, float pitch, float roll) {
      this.azimuth = azimuth;
   }

   @Override
   protected void onPositionChanged(float value, double[] values) {
   }

   @Override
   protected FragmentShijingFirstBinding createViewBinding() {
      return FragmentShijingFirstBinding.inflate(this.getLayoutInflater());
   }

   @Override
   public void onClick(View view) {
      if (view == this.getViewBinding().fengShuiAnalysisButton) {
         FragmentActivity hostActivity = this.requireActivity();
         // A fresh sensor check runs on every click; with no usable compass the click does nothing
         // beyond the manager's no-sensor notice.
         if (!(new CompassSensorManager(hostActivity)).initSensors()) {
            return;
         }

         CompassIntentHelper helper = CompassIntentHelper.INSTANCE;
         SupportActivity activity = this._mActivity;
         // Passes the stored azimuth, so the direction sent is the one from the latest sensor
         // callback, not a fresh reading.
         helper.openShiJing(activity, 10, this.azimuth, null, Boolean.FALSE, "看风水");
      } else if (view == this.getViewBinding().teacherAnalysisButton) {
         CompassIntentHelper helper = CompassIntentHelper.INSTANCE;
         SupportActivity activity = this._mActivity;
         // The teacher button needs no sensor check and opens its page directly.
         helper.openWebOptimization(activity);
      }

   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      Bundle arguments = this.getArguments();
      // With no arguments bundle the fragment acts as if it were in the home tab. A bundle without
      // the key makes getBoolean return false, so the back icon shows.
      boolean inHomeTab;
      if (arguments != null) {
         inHomeTab = arguments.getBoolean("isInHomeTab");
      } else {
         inHomeTab = true;
      }

      this.inHomeTab = inHomeTab;
      // Resolved once per onCreate, so a changed online value only appears after the fragment is
      // created again.
      this.guideImageUrl = OnlineParamsManager.getInstance().getParamLegacy(this.getActivity(), "shijing_guide_img", "https://cdn.example/image/2fa6b1bf-9d7f-493e-ab73-841984ec08d4.png");
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      this.setupViews();
   }
}
