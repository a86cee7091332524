/*
 * Click listener that calls the owning ClickHost's onPreClick, then ClickHost.access$7200 on that
 * same host.
 */
package app.core;

import android.view.View;

final class ClickRelay implements View.OnClickListener {
   final ClickHost owner;

   ClickRelay(ClickHost host) {
      this.owner = host;
   }

   @Override
   public final void onClick(View view) {
      this.owner.onPreClick();
      ClickHost.access$7200(this.owner);
   }
}
