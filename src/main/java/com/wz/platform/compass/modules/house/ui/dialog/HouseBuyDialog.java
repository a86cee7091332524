/*
 * Shows a center popup with a remotely loaded image and a buy button; tapping the button runs the
 * callback given to the constructor and then dismisses the popup. The host activity serves as the
 * context for loading the image, and the getters expose both the activity and the callback.
 */
package com.wz.platform.compass.modules.house.ui.dialog;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentActivity;

import com.wz.platform.compass.R;
import com.wz.platform.compass.databinding.HouseDialogZhaiZhuBuyBinding;

import core.ImageLoaderManager;
import app.core.ViewClickUtils;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import oms.mmc.fastdialog.core.RCenterPopupView;

public final class HouseBuyDialog extends RCenterPopupView<HouseDialogZhaiZhuBuyBinding> {
   private final FragmentActivity activity;
   private final Function0<Unit> callback;

   public HouseBuyDialog(FragmentActivity activity, Function0<Unit> callback) {
      super(activity);
      this.activity = activity;
      this.callback = callback;
   }

   public final FragmentActivity getHostActivity() {
      return this.activity;
   }

   public final Function0<Unit> getCallback() {
      return this.callback;
   }

   @Override
   protected int getImplLayoutId() {
      return R.layout.house_dialog_zhai_zhu_buy;
   }

   @Override
   protected void onCreate() {
      super.onCreate();
      // Loads the picture into vZhaiZhuBuyImage each time onCreate runs, with the host activity as
      // the loading context.
      ImageLoaderManager.getInstance().load(this.activity, "https://images.example/image/ed3900cd48eb030f3aaf3521edcd4dfd-620x840.png", this.getViewBinding().vZhaiZhuBuyImage, 0);
      AppCompatTextView buyButton = this.getViewBinding().vZhaiZhuBuyInfoBtn;
      // Buying runs the callback, then closes the dialog
      ViewClickUtils.setOnClick(buyButton, view -> {
         // The callback runs before dismiss(), so its work starts while the dialog is still open.
         this.callback.invoke();
         this.dismiss();
         // The click handler is a Kotlin function returning Unit, so the Java lambda must return
         // Unit.INSTANCE.
         return Unit.INSTANCE;
      });
   }
}
