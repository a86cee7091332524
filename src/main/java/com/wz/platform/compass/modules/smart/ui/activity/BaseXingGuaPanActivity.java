/*
 * Base for the compass panel activities. At initialize it makes the status bar transparent,
 * creates the permission launcher and applies window insets to the root view. Subclasses call
 * requestCompassPermission from their confirm buttons and openIntroduceActivity from their top
 * bars.
 */
package com.wz.platform.compass.modules.smart.ui.activity;

import android.content.Intent;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.viewbinding.ViewBinding;

import app.core.PermissionHelper;
import app.core.StatusBarUtils;
import app.core.InsetsUtils;

import kotlin.Unit;

import oms.mmc.actresult.launcher.RequestPermissionLauncher;
import oms.mmc.fast.base.BaseFastActivity;

@StabilityInferred(
   parameters = 0
)
public abstract class BaseXingGuaPanActivity<VB extends ViewBinding> extends BaseFastActivity<VB> {
   /**
    * Created in initialize; requestCompassPermission relies on it being set first.
    */
   private RequestPermissionLauncher permissionLauncher;

   // Nothing further happens once the permission request succeeds.
   private final void onPermissionGranted() {
   }

   @Override
   protected void initialize() {
      super.initialize();
      StatusBarUtils.applyTransparentStatusBar(this);
      this.permissionLauncher = new RequestPermissionLauncher(this);
      InsetsUtils.applyInsets(this.getViewBinding().getRoot());
   }

   protected final void requestCompassPermission() {
      // The callback calls onPermissionGranted and returns Unit, as the Kotlin function type
      // requires.
      PermissionHelper.requestPermission(this, this.permissionLauncher, "compassxinggua", () -> {
         BaseXingGuaPanActivity.this.onPermissionGranted();
         return Unit.INSTANCE;
      });
   }

   protected final void openIntroduceActivity(String type) {
      Intent intent = new Intent(this, XingGuaIntroduceActivity.class);
      // Each subclass passes its own type string under this key, so one introduce screen serves
      // every panel.
      intent.putExtra("type", type);
      this.startActivity(intent);
   }
}
