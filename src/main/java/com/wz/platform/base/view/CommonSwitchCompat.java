package com.wz.platform.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.CompoundButton;

import androidx.appcompat.widget.SwitchCompat;
import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 0)
public class CommonSwitchCompat extends SwitchCompat {
   private boolean touched;

   public CommonSwitchCompat(Context context, AttributeSet attrs) {
      super(context, attrs);
   }

   /**
    * Use this instead of setChecked when code acts on the user's behalf, so listeners treat the
    * change as a user change.
    */
   public final void setCheckedByUser(boolean checked) {
      this.touched = true;
      this.setChecked(checked);
   }

   @Override
   public boolean onTouchEvent(MotionEvent event) {
      // The flag is set before the superclass toggles the state, so the
      // change listener sees it already set.
      if (event != null && event.getAction() == MotionEvent.ACTION_UP) {
         this.touched = true;
      }

      boolean handled = super.onTouchEvent(event);
      if (event != null && event.getAction() == MotionEvent.ACTION_UP) {
         // Cleared after the lift's own change (a tap's click is posted by super just before),
         // so a lift that changes nothing leaves no mark for a later programmatic change.
         this.post(() -> this.touched = false);
      }
      return handled;
   }

   public interface UserCheckListener extends OnCheckedChangeListener {
      void onUserCheckedChanged(CompoundButton buttonView, boolean isChecked);

      public final class UserCheckListenerDefaults {
         // Forwards the change only when it was caused by the user, then clears the flag.
         public static void dispatchCheckedChanged(UserCheckListener listener, CompoundButton buttonView, boolean isChecked) {
            // Programmatic changes leave the flag false and are dropped. The flag is cleared only
            // after a user change has been forwarded.
            if (buttonView instanceof CommonSwitchCompat && ((CommonSwitchCompat)buttonView).touched) {
               listener.onUserCheckedChanged(buttonView, isChecked);
               ((CommonSwitchCompat)buttonView).touched = false;
            }
         }
         /**
          * No-op variant for listeners that want to ignore every change.
          */
         public static void skipCheckedChanged(UserCheckListener listener, CompoundButton buttonView, boolean isChecked) {
         }
      }
   }
}
