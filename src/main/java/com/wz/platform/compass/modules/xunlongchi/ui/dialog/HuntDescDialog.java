package com.wz.platform.compass.modules.xunlongchi.ui.dialog;

import android.content.Context;

import com.wz.platform.compass.R;
import com.wz.platform.compass.databinding.HomeHuntDescDialogBinding;

import app.core.ViewClickUtils;

import kotlin.Unit;

import oms.mmc.fastdialog.core.RCenterPopupView;

/**
 * How the dowsing rod is used; the button closes it.
 */
public final class HuntDescDialog extends RCenterPopupView<HomeHuntDescDialogBinding> {
   public HuntDescDialog(Context context) {
      super(context);
   }

   @Override
   protected int getImplLayoutId() {
      return R.layout.home_hunt_desc_dialog;
   }

   @Override
   protected void onCreate() {
      super.onCreate();
      this.getViewBinding().description.setText(R.string.home_hunt_desc);
      ViewClickUtils.setOnClick(this.getViewBinding().buttonBackground, view -> {
         this.dismiss();
         return Unit.INSTANCE;
      });
   }
}
