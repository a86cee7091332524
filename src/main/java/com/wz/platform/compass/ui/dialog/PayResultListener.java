/*
 * Reacts to the outcome of the advanced compass payment started from SubscribeNotifyDialog. Cancel
 * and failure both run the interface defaults and log the same failure event. Success logs an
 * event, marks the user as subscribed, unlocks the feature locally and navigates to the smart
 * compass route.
 */
package com.wz.platform.compass.ui.dialog;

import com.talvavan.pay.model.PayOrderModel;
import com.wz.platform.pay.user.SettlementManager;

import app.core.ChatSettingRoute;
import app.core.EventTracker;
import app.core.PayCallback2;
import app.core.LuopanSubscriptionManager;

public final class PayResultListener implements PayCallback2 {
   /**
    * Read at success time to get the dialog's current activity for the local unlock.
    */
   final SubscribeNotifyDialog dialog;

   PayResultListener(SubscribeNotifyDialog dialog) {
      this.dialog = dialog;
   }

   @Override
   public void onPayCancel() {
      PayCallback2.DefaultImpls.onPayCancel(this);
      EventTracker.trackEvent("v419luopan_gaoji_putong_lose|实用罗盘-高级罗盘普通购买失败");
   }

   @Override
   public void onPayFailed() {
      PayCallback2.DefaultImpls.onPayFailed(this);
      EventTracker.trackEvent("v419luopan_gaoji_putong_lose|实用罗盘-高级罗盘普通购买失败");
   }

   @Override
   public void onPaySuccess(PayOrderModel order, String msg) {
      EventTracker.trackEvent("v419luopan_gaoji_putong_succed|实用罗盘-高级罗盘普通购买成功");
      LuopanSubscriptionManager.Companion.getInstance().setVip(true);
      LuopanSubscriptionManager.Companion.getInstance().checkSubscriptionNoCallback();
      SettlementManager.getInstance().localUnlock(this.dialog.getActivity(), "gaoji_luopan_subscribe", false);
      ChatSettingRoute.navigate("/compass/smart_compass");
   }
}
