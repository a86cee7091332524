/*
 * Handles a click on an item in a payment activity's adapter. It first records a click event with
 * the item's position and pay type, then opens the stored URL through the adapter's enclosing
 * activity.
 */
package app.core;

import android.view.View;

final class PaySuccessClickListener implements View.OnClickListener {
   final int position;
   final PayActivity2.ActivityAdapter adapter;
   final String url;
   final String payType;

   PaySuccessClickListener(PayActivity2.ActivityAdapter adapter, int position, String payType, String url) {
      this.adapter = adapter;
      this.position = position;
      this.payType = payType;
      this.url = url;
   }

   @Override
   public final void onClick(View view) {
      Analytics.track(this.adapter.this$0.context, "pay_success_click_activity", EventTypes.CLICK, new Object[]{this.position, this.payType});
      this.adapter.this$0.openUrl("", this.url);
   }
}
