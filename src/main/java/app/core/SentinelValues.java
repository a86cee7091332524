package app.core;

public final class SentinelValues {
   /**
    * A single shared instance, so every caller gets the same object.
    */
   private static final BracketedText NO_ELEMENT = new BracketedText("NO_ELEMENT");

   public static final BracketedText getNO_ELEMENT() {
      return NO_ELEMENT;
   }
}
