/*
 * Measures the sound level for a screen. startMeasure asks for audio recording permission with a
 * tip and hands startDecibelMeter to the launcher as its callback. startDecibelMeter creates a
 * fresh meter whose readings are posted to decibelText as a whole number followed by "db". The
 * meter is kept in soundMeter so that a restart or onCleared can stop it.
 */
package com.wz.platform.tools.decibel.viewmodel;

import android.content.Context;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.MutableLiveData;

import app.core.AudioLevelMeter;
import kotlin.Unit;

import oms.mmc.actresult.launcher.RequestPermissionLauncher;
import oms.mmc.fast.vm.BaseViewModel;

@StabilityInferred(parameters = 0)
public final class DecibelViewModel extends BaseViewModel {
   private AudioLevelMeter soundMeter;
   
   /**
    * Starts as an empty string, so observers see "" until the first accepted reading.
    */
   private final MutableLiveData<String> decibelText = new MutableLiveData<>("");

   public final MutableLiveData<String> getDecibelText() {
      return this.decibelText;
   }

   public final void startMeasure(final Context context, RequestPermissionLauncher requestPermission) {
      // A null context returns early without asking for permission.
      if (context == null) {
         return;
      } else {
         requestPermission.launchByTip(
                 "android.permission.RECORD_AUDIO",
                 "录制检测分贝需要获取您的录制音频权限",
                 () -> {
            return startDecibelMeter(this, context);
         });
      }
   }

   private static final void onDecibelMeasured(DecibelViewModel viewModel, double decibel) {
      // Readings outside 0..200 dB are ignored
      if (!(decibel < 0.0D) && !(decibel > 200.0D)) {
         // The cast drops the fraction instead of rounding, so a reading of 73.9 is shown as
         // "73db".
         viewModel.decibelText.setValue((int) decibel + "db");
      }
   }

   @Override
   protected void onCleared() {
      super.onCleared();
      // Stopping here keeps the meter from running after the ViewModel is discarded.
      AudioLevelMeter meter = this.soundMeter;
      if (meter != null) {
         meter.stop();
      }
   }

    private static final Unit startDecibelMeter(DecibelViewModel viewModel, Context context){
        // Each call stops the previous meter before replacing it, so only one instance runs.
        AudioLevelMeter previous = viewModel.soundMeter;
        if (previous != null) {
            previous.stop();
        }
        viewModel.soundMeter = new AudioLevelMeter();
        AudioLevelMeter meter = viewModel.soundMeter;
        if (meter != null) {
            meter.setDebugEnabled(false);
        }

        meter = viewModel.soundMeter;
        if (meter != null) {
            // Each reading goes through onDecibelMeasured, which holds this ViewModel and applies
            // the 0 to 200 filter before updating the text.
            meter.setListener(decibel -> onDecibelMeasured(viewModel, decibel));
        }

        meter = viewModel.soundMeter;
        if (meter != null) {
            meter.start(context);
            return Unit.INSTANCE;
        } else {
            return Unit.INSTANCE;
        }
    }
}
