/*
 * On every click, runs the owning panel's performAction and then its afterAction, always in that
 * order.
 */
package app.core;

import android.view.View;

final class ActionClickListener2 implements View.OnClickListener {
   final ActionPanel owner;

   ActionClickListener2(ActionPanel owner) {
      this.owner = owner;
   }

   @Override
   public final void onClick(View view) {
      this.owner.performAction();
      this.owner.afterAction();
   }
}
