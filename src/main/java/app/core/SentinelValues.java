/*
 * Exposes one shared Symbol, NO_ELEMENT, through a static getter.
 */
package app.core;

import kotlinx.coroutines.internal.Symbol;

public final class SentinelValues {
   private static final Symbol NO_ELEMENT = new Symbol("NO_ELEMENT");

   public static final Symbol getNO_ELEMENT() {
      return NO_ELEMENT;
   }
}
