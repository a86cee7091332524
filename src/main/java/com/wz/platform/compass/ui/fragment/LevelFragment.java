/*
 * Level screen that shows two tilt angles as text and moves a level image. Both updates come from
 * orientation and position callbacks supplied by its base fragment, and the screen does not
 * request the camera.
 */
package com.wz.platform.compass.ui.fragment;

import androidx.compose.runtime.internal.StabilityInferred;

import com.wz.platform.compass.common.fragment.AbsOeientationPositionFragmentWithoutPayable;
import com.wz.platform.compass.databinding.FragmentLevelBinding;

@StabilityInferred(parameters = 1)
public final class LevelFragment extends AbsOeientationPositionFragmentWithoutPayable<FragmentLevelBinding> {
   private final void updateDial(float azimuth, double[] lo) {
      // Azimuth and the position array are passed unchanged to the level image view.
      this.getViewBinding().levelImage.updatePosition(azimuth, lo);
   }

   private final void updateAngleLabels(float p, float r) {
      // Each angle keeps one decimal with surrounding spaces, so 3.14159 becomes " 3.1  " and is
      // shown as " 3.1  °".
      String pText = String.format(" %.1f  ", Float.valueOf(p));
      String rText = String.format(" %.1f  ", Float.valueOf(r));
      this.getViewBinding().levelContentText.setText(pText + "°");
      this.getViewBinding().levelChuiZhiContentText.setText(rText + "°");
   }

   @Override
   protected boolean shouldRequestCamera() {
      return false;
   }

   @Override
   protected void onOrientationChanged(float azimuth, float p, float r) {
      // Only p and r are shown; azimuth is not used here.
      this.updateAngleLabels(p, r);
   }

   @Override
   protected void onPositionChanged(float azimuth, double[] pos) {
      this.updateDial(azimuth, pos);
   }

   @Override
   protected void loadData() {
   }

   @Override
   protected FragmentLevelBinding createViewBinding() {
      return FragmentLevelBinding.inflate(this.getLayoutInflater());
   }
}
