package com.wz.platform.compass.modules.house.ui.dialog;

import android.app.Activity;
import android.widget.TextView;

import com.wz.platform.compass.R;
import com.wz.platform.compass.databinding.HouseDialogZhaizhuWanliuBinding;

import app.core.ViewClickUtils;

import com.lxj.xpopup.XPopup;
import kotlin.Unit;

import oms.mmc.fastdialog.core.RCenterPopupView;

/**
 * Dialog offering two choices: give up, which leaves the page, or continue, which stays on it.
 */
public final class HouseWanLiuDialog extends RCenterPopupView<HouseDialogZhaizhuWanliuBinding> {
   private Activity activity;

   public HouseWanLiuDialog(Activity context) {
      super(context);
      this.activity = context;
   }

   public final Activity getHostActivity() {
      return this.activity;
   }

   /**
    * Replaces the activity that give-up finishes and that toggle() builds the dialog with, for example
    * after the host activity is recreated.
    */
   public final void setContext(Activity activity) {
      this.activity = activity;
   }

   @Override
   protected int getImplLayoutId() {
      return R.layout.house_dialog_zhaizhu_wanliu;
   }

   @Override
   protected void onCreate() {
      super.onCreate();
      TextView giveUpView = this.getViewBinding().vDialogGiveUp;
      // Giving up closes the dialog and leaves the page
      ViewClickUtils.setOnClick(giveUpView, view -> {
         this.dismiss();
         // finish() goes to whatever activity is current at tap time, which setContext may have
         // replaced.
         this.activity.finish();
         return Unit.INSTANCE;
      });
      TextView continueView = this.getViewBinding().vDialogContinue;
      // Continue calls only dismiss() and leaves the host activity open.
      ViewClickUtils.setOnClick(continueView, view -> {
         this.dismiss();
         return Unit.INSTANCE;
      });
   }

   // Shows this dialog so that neither a touch outside nor the back key dismisses it
   @Override
   public void toggle() {
      (new XPopup.Builder(this.activity)).dismissOnTouchOutside(Boolean.FALSE).dismissOnBackPressed(Boolean.FALSE).asCustom(this).show();
   }
}
