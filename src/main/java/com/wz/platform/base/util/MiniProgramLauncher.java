/*
 * Opens mini-program pages through one shared instance. Each method reads a page path from the
 * online parameters under its own key, with a built-in path passed as the default. It then hands
 * that path to MiniProgramManager's open, always with false as the third argument. No state is
 * kept between calls, so the methods can run in any order.
 */
package com.wz.platform.base.util;

import android.content.Context;

import androidx.compose.runtime.internal.StabilityInferred;

import app.core.OnlineParamsManager;

@StabilityInferred(parameters = 1)
public final class MiniProgramLauncher {
   /**
    * Sole instance; the private constructor keeps callers on this one.
    */
   public static final MiniProgramLauncher instance = new MiniProgramLauncher();

   private MiniProgramLauncher() {
   }

   public final void openCompassAnalysis(Context context) {
      // openCompassAnalysis and openSmartCompassTipDialog read different keys but pass the same
      // default path, so they differ only when the online values differ.
      String path = OnlineParamsManager.getInstance().getParam("compass_analysis_h5", "pages/temp2/index?type=38");
      // false is the default value of open's third argument.
      MiniProgramManager.Companion.getInstance().open(context, path, false);
   }

   public final void openDailyQian(Context context) {
      String path = OnlineParamsManager.getInstance().getParam("mini_program_daily_qian", "pages/huangdaxian/index?type=3");
      MiniProgramManager.Companion.getInstance().open(context, path, false);
   }

   public final void openShijingCompassLock(Context context) {
      String path = OnlineParamsManager.getInstance().getParam("shijing_compass_lock", "pages/buju/index?type=14");
      MiniProgramManager.Companion.getInstance().open(context, path, false);
   }

   public final void openShijingCompassUnlock(Context context) {
      String path = OnlineParamsManager.getInstance().getParam("shijing_compass_unlock", "pages/buju/index?type=12");
      MiniProgramManager.Companion.getInstance().open(context, path, false);
   }

   public final void openShijingFit(Context context) {
      String path = OnlineParamsManager.getInstance().getParam("shijing_fit", "pages/buju/index?type=13");
      MiniProgramManager.Companion.getInstance().open(context, path, false);
   }

   public final void openSmartCompassTipDialog(Context context) {
      String path = OnlineParamsManager.getInstance().getParam("smart_compass_tip_dialog", "pages/temp2/index?type=38");
      MiniProgramManager.Companion.getInstance().open(context, path, false);
   }
}
