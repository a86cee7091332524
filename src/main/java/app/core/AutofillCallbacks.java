/*
 * Casts any object to an autofill callback; an argument of any other type throws
 * ClassCastException.
 */
package app.core;

import android.view.autofill.AutofillManager;

public final class AutofillCallbacks {
   public static AutofillManager.AutofillCallback asAutofillCallback(Object callback) {
      return (AutofillManager.AutofillCallback)callback;
   }
}
