/*
 * Centered popup offering two ways to proceed. One option closes the dialog and runs a
 * caller-supplied callback; the other closes it and opens the "vip" page through the home service.
 * The caller must set content and callback through the setters before the popup is created.
 * onCreate reads content once to fill both labels, and the click handlers read callback and act
 * only when tapped.
 */
package com.wz.platform.compass.ui.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.compose.runtime.internal.StabilityInferred;

import com.lxj.xpopup.core.CenterPopupView;
import com.wz.platform.compass.R;
import com.wz.platform.service.modules.HomeService;

import kotlin.jvm.functions.Function0;
import app.core.ModuleServiceLocator;
import kotlin.Unit;
import app.core.ViewClickUtils;

@StabilityInferred(parameters = 0)
public final class BuyCompassSelectDialog extends CenterPopupView {
   /**
    * Activity handed to the home service when the VIP option opens its page.
    */
   private Activity act;
   /**
    * Must be set before onCreate; it is read only there, so later changes do not update the
    * labels.
    */
   private String content;
   /**
    * Run when the compass option is tapped, so it must be non-null by the time that tap happens.
    */
   private Function0<Unit> callback;

   protected BuyCompassSelectDialog() {
      super(null);
   }

   public BuyCompassSelectDialog(Activity act) {
      super(act);
      this.act = act;
   }

   public final Activity getAct() {
      return this.act;
   }

   public final void setAct(Activity act) {
      this.act = act;
   }

   public final String getContent() {
      return this.content;
   }

   public final void setContent(String content) {
      this.content = content;
   }

   public final Function0<Unit> getCallback() {
      return this.callback;
   }

   public final void setCallback(Function0<Unit> callback) {
      this.callback = callback;
   }

   @Override
   protected int getImplLayoutId() {
      return R.layout.dialog_buy_compass_select;
   }

   @Override
   protected void onCreate() {
      super.onCreate();
      TextView vCompassSelectTitle = (TextView) this.findViewById(R.id.vCompassSelectTitle);
      LinearLayoutCompat vCompassSelect = (LinearLayoutCompat) this.findViewById(R.id.vCompassSelect);
      TextView vCompassSelectText = (TextView) this.findViewById(R.id.vCompassSelectText);
      LinearLayoutCompat vVipSelect = (LinearLayoutCompat) this.findViewById(R.id.vVipSelect);
      // For content "X" the title reads "·X·" and the second label reads "解锁X".
      vCompassSelectTitle.setText("·" + this.content + "·");
      vCompassSelectText.setText("解锁" + this.content);
      BuyCompassSelectDialog dialog = this;
      ViewClickUtils.setOnClick(vCompassSelect, view -> onCompassSelectClick(dialog, view));
      ViewClickUtils.setOnClick(vVipSelect, view -> onVipSelectClick(dialog, view));
   }

   private static final Unit onCompassSelectClick(BuyCompassSelectDialog this$0, View it) {
      // Dismiss is requested before the callback runs, so the callback starts while the popup is
      // already closing.
      this$0.dismiss();
      this$0.callback.invoke();
      return Unit.INSTANCE;
   }

   private static final Unit onVipSelectClick(BuyCompassSelectDialog this$0, View it) {
      this$0.dismiss();
      // The locator may have no home service registered; in that case the dialog just closes and
      // nothing opens.
      HomeService homeService = ModuleServiceLocator.companion.getInstance().getHomeService();
      if (homeService != null) {
         homeService.openUrl(this$0.act, "vip", "");
      }

      return Unit.INSTANCE;
   }
}
